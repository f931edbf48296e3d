/*
 * A ViewGroup that sizes and places only its first child, the view at index 0, centered in its own
 * bounds. The framework calls onMeasure before onLayout. When that child exists and is not GONE,
 * onMeasure measures it against the parent's specs; otherwise the size comes from getAdSize
 * converted to pixels, or stays zero if that lookup fails. onLayout then centers the child using
 * the measured size from that pass.
 */
package app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import adsinternal.AdLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class BannerAdView extends ViewGroup {

    protected BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public String getAdUnitId () {
        throw new NullPointerException();
    }

    public void setAdUnitId (String adUnitId) {
        throw new NullPointerException();
    }

    public void setAdListener (AdListener listener) {
        throw new NullPointerException();
    }

    public void setAdSize (AdSize adSize) {
        throw new NullPointerException();
    }

    public AdListener getAdListener () {
        throw new NullPointerException();
    }

    public AdSize getAdSize () {
        throw new NullPointerException();
    }


    // Centers the first visible child inside this container.
    @Override
    public final void onLayout (boolean changed, int left, int top, int right, int bottom) {
        // Only index 0 is considered, so any further children are never laid out here; getChildAt
        // returns null when the group is empty.
        View child = this.getChildAt(0);
        // An invisible child still takes space and is centered.
        if (child != null && child.getVisibility() != View.GONE) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Coordinates are relative to this view, so the free space is halved. For example,
            // width 320 with a 300-wide child gives childLeft 10. With an odd gap, such as 321,
            // the spare pixel ends up on the right. A child wider than this view gets a negative
            // offset and overflows equally on both sides.
            int childLeft = (right - left - childWidth) / 2;
            int childTop = (bottom - top - childHeight) / 2;
            child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
        }
    }


    /**
     * Measures from the child when it is present and not GONE; otherwise it reserves the pixel
     * size of the ad size, so an empty container still takes that space.
     */
    @Override
    public final void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        View child = this.getChildAt(0);
        int width = 0;
        int height = 0;
        if (child != null && child.getVisibility() != View.GONE) {
            // measureChild folds this view's padding and the child's layout params into the parent
            // specs before the child measures itself.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            AdSize adSize;
            try {
                adSize = this.getAdSize();
            }
            catch (NullPointerException e) {
                // A NullPointerException from getAdSize is logged and treated as no ad size,
                // leaving width and height at 0 so only the suggested minimums apply.
                AdLogger.logError("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = this.getContext();
                // AdSize converts its density-independent dimensions to pixels for this context's
                // display.
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        }
        // The size is never smaller than the background or minimum size. resolveSize then fits it
        // to the spec: EXACTLY returns the spec size, AT_MOST caps at it, and UNSPECIFIED keeps
        // the value. For example, 320 against AT_MOST 300 gives 300.
        int measuredWidth = Math.max(width, this.getSuggestedMinimumWidth());
        int measuredHeight = Math.max(height, this.getSuggestedMinimumHeight());
        this.setMeasuredDimension(View.resolveSize(measuredWidth, widthMeasureSpec), View.resolveSize(measuredHeight, heightMeasureSpec));
    }
}
