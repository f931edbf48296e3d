/*
 * Robolectric checks of MaterialRadioButton's button tint. A button built in a GuideActivity is
 * added to the content view so that it attaches to the window. The tint list is then read back and
 * probed with state sets.
 */
package app.material;

import static androidx.core.widget.CompoundButtonCompat.getButtonTintList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.belsaza.GuideActivity;
import com.belsaza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Theme-coloured tint once attached to a window, unless an explicit button tint is set. */
@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {

    /**
     * A new activity for each test, since JUnit creates one test instance per test method.
     */
    private final Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();

    private ColorStateList attachedTint(AttributeSet attrs) {
        MaterialRadioButton button = new MaterialRadioButton(activity, attrs);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button);
        return getButtonTintList(button);
    }

    /**
     * Returns zero when no entry of the list matches the given states.
     */
    private static int colorFor(ColorStateList tint, int... states) {
        return tint.getColorForState(states, 0);
    }

    @Test
    public void takesTheThemeColoursForCheckedUncheckedAndDisabled() {
        TypedValue activated = new TypedValue();
        // Resolving with references followed leaves the final colour int in data.
        activity.getTheme().resolveAttribute(R.attr.colorControlActivated, activated, true);
        ColorStateList tint = attachedTint(Robolectric.buildAttributeSet().build());

        int checked = colorFor(tint, attr.state_enabled, attr.state_checked);
        assertEquals(activated.data, checked);
        assertNotEquals(checked, colorFor(tint, attr.state_enabled));
        // Neither state set has state_enabled, and both must give the same colour whether checked
        // or not.
        assertEquals(colorFor(tint, attr.state_checked), colorFor(tint));
    }

    @Test
    public void anExplicitTintStays() {
        // #FF0000 equals Color.RED, so this shows the explicit tint is kept for checked and
        // unchecked states alike.
        ColorStateList tint = attachedTint(Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#FF0000").build());
        assertEquals(Color.RED, colorFor(tint, attr.state_enabled, attr.state_checked));
        assertEquals(Color.RED, colorFor(tint, attr.state_enabled));
    }
}
