/*
 * Handles a dialog button on the fit test screen, with the outcome chosen by the action fixed at
 * construction. Both paths cancel the dialog and stop the test sound. Action 0 then resets the
 * screen state. Any other action sends command 4 when currentState is 1, clears pending UI work
 * and closes the activity.
 */
package ralvavio;

import android.content.DialogInterface;

import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;

public final class DialogClickListener  implements DialogInterface.OnClickListener
{
    public final    int action;
    public final RalvaVioActivity activity;

    public DialogClickListener(RalvaVioActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int ignored)
    {
        switch (action)
        {
            case 0:
            {
                dialogInterface.cancel();
                activity.stopTestSound();
                RalvaVioActivity.resetState(activity);
                break;
            }
            default:
            {
                dialogInterface.cancel();
                activity.stopTestSound();
                var thisActivity = activity;
                if (thisActivity.currentState == 1)
                {
                    RalvaVioActivity.sendRalvaVioCommand(4);
                }
                // Pending UI callbacks are dropped so that none of them runs after the activity
                // finishes.
                thisActivity.uiHandler.removeCallbacksAndMessages(null);
                thisActivity.finish();
            }
        }
    }
}
