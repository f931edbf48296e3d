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
        // Only options 3 and 8 open PensionActivity; all others are ignored.
        if (i != 3 && i != 8) {
            return;
        }
        // Reuses the activity's shared intent, so whatever it already carries is passed along.
        act.intent.setClass(act.getApplicationContext(), PensionActivity.class);
        act.startActivity(act.intent);
        act.finish();
    }
}
