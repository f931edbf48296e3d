/*
 * Reacts to the tap-target prompt on the leave screen. When the prompt is pressed, on its target
 * or outside it, this opens DialogStyleActivity and closes the leave screen; every other prompt
 * state is ignored.
 */
package app.listeners;

import android.content.Intent;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import com.belsaza.DialogStyleActivity;
import com.belsaza.LeaveActivity;

/**
 * Receives an int result on LeaveActivity and may hand off to the dialog screen.
 */
public final class LeaveToDialogStylePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    /**
     * Used both as the Context for the Intent and as the activity that starts the next screen and
     * finishes.
     */
    public final LeaveActivity host;

    public LeaveToDialogStylePromptListener(LeaveActivity host) {
        this.host = host;
    }

    @Override
    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int n) {
        if (n == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || n == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
            // finish() after the launch removes this screen, so back does not return here.
            host.startActivity(new Intent(host, DialogStyleActivity.class));
            host.finish();
        }
    }
}
