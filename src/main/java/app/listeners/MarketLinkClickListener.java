/*
 * Click handler in the selection screen's drawer that closes the drawers and opens the developer's
 * page in a store app through a market: URI. When no activity can handle that URI, it starts a
 * view intent for the web store page instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belsaza.SelectionActivity;

public final class MarketLinkClickListener implements View.OnClickListener {

    public final SelectionActivity activity;
    public MarketLinkClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view) {
        this.activity.drawerLayout.closeDrawers();
        Uri uri = Uri.parse("market://dev?id=DEVELOPER_ID");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The store opens in its own task that leaves no history entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // The fallback intent carries none of the flags above, so it opens in the usual way.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        }
    }
}
