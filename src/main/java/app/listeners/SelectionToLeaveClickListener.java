/*
 * Click handler on the selection screen that retargets the host's shared intent at LeaveActivity
 * and starts it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LeaveActivity;
import com.belsaza.SelectionActivity;

public final class SelectionToLeaveClickListener implements View.OnClickListener {
    public final SelectionActivity host;

    public SelectionToLeaveClickListener(SelectionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // setClass overwrites the component left by any earlier launch through the same intent
        // object.
        host.intent.setClass(host.getApplicationContext(), LeaveActivity.class);
        host.startActivity(host.intent);
    }
}
