/*
 * Click handler on the selection screen that retargets the host's shared intent at LI and starts
 * it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LI;
import com.belsaza.SelectionActivity;

public final class SelectionToLiClickListener implements View.OnClickListener {
    public final SelectionActivity host;

    @Override
    public final void onClick(View view) {
        // setClass overwrites the component left by any earlier launch through the same intent
        // object.
        host.intent.setClass(host.getApplicationContext(), LI.class);
        host.startActivity(host.intent);
    }

    public SelectionToLiClickListener(SelectionActivity host) {
        this.host = host;
    }
}
