/*
 * Reacts to the tap-target prompt on the pension screen. When the prompt is pressed, on its target
 * or elsewhere, this starts LeaveActivity and finishes PensionActivity; every other prompt state
 * does nothing.
 */
package app.listeners;

import android.content.Intent;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import com.belsaza.LeaveActivity;
import com.belsaza.PensionActivity;

/**
 * Receives an int result on PensionActivity and may hand off to the leave screen.
 */
public final class PensionToLeavePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    /**
     * Serves as the Intent's context and as the activity that starts the next screen and is then
     * finished.
     */
    public final PensionActivity host;

    public PensionToLeavePromptListener(PensionActivity host) {
        this.host = host;
    }

    @Override
    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int n) {
        if (n == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || n == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
            // finish() after starting LeaveActivity removes this screen, so back skips it.
            host.startActivity(new Intent(host, LeaveActivity.class));
            host.finish();
        }
    }
}
