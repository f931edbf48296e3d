/*
 * Reacts to the tap-target prompt on the selection screen. When the prompt is pressed, on its
 * target or outside it, this sends the activity's shared intent to PensionActivity and finishes
 * the selection screen; other states return early.
 */
package app.listeners;

import com.belsaza.PensionActivity;
import com.belsaza.SelectionActivity;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class SelectionToPensionPromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {

    public final SelectionActivity activity;
    public SelectionToPensionPromptListener(SelectionActivity sel) {
        this.activity = sel;
    }

    @Override
    public final void onPromptStateChanged (MaterialTapTargetPrompt prompt, int i) {
        SelectionActivity act = activity;
        // Any state other than the two pressed ones ends here without navigating.
        if (i != MaterialTapTargetPrompt.STATE_FOCAL_PRESSED && i != MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
            return;
        }
        // Reuses the activity's shared intent, so whatever it already carries is passed along.
        act.intent.setClass(act.getApplicationContext(), PensionActivity.class);
        act.startActivity(act.intent);
        act.finish();
    }
}
