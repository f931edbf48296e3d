/*
 * Click handler on the selection screen that retargets the host's shared intent at Normal and
 * starts it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.Normal;
import com.belsaza.SelectionActivity;

public final class SelectionToNormalClickListener implements View.OnClickListener {
    public final SelectionActivity host;

    public SelectionToNormalClickListener(SelectionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // setClass overwrites the component left by any earlier launch through the same intent
        // object.
        host.intent.setClass(host.getApplicationContext(), Normal.class);
        host.startActivity(host.intent);
    }
}
