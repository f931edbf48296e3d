/*
 * Click handler on the selection screen that retargets the host's shared intent at PensionActivity
 * and starts it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.PensionActivity;
import com.belsaza.SelectionActivity;

public final class SelectionToPensionClickListener implements View.OnClickListener {
    public final SelectionActivity host;

    public SelectionToPensionClickListener(SelectionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // setClass overwrites the component left by any earlier launch through the same intent
        // object.
        host.intent.setClass(host.getApplicationContext(), PensionActivity.class);
        host.startActivity(host.intent);
    }
}
