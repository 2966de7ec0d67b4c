/*
 * Switches the comparison between the standard and the customized sound on the fit test screen.
 * Action 0 selects standard (adaptation mode 0), and any other action selects customized (mode 1).
 * Each path stops the test sound, stores the mode in the shared earbuds info and updates both
 * radio buttons. 400 ms later it runs a TaskRunnable that holds this listener, with id 16 for
 * standard and 17 for customized.
 */
package ralvavio;

import app.ui3.SingleClickListener;

import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;

import app.galteto.log.AppLog;

import app.runnable.TaskRunnable;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;

public final class RadioButtonClickListener extends SingleClickListener
{
    public final   int action;
    public final   RadioButton standardRadio;
    public final RadioButton customizedRadio;
    public final RalvaVioActivity activity;

    public RadioButtonClickListener(RalvaVioActivity activity, RadioButton standard, RadioButton customized, int action)
    {
        this.action = action;
        this.activity = activity;
        this.standardRadio = standard;
        this.customizedRadio = customized;
    }

    @Override
    public final void onSingleClick(View view)
    {
        switch (action)
        {
            case 0:
            {
                AppLog.logDebug("Paran_RalvaVioActivity", "standardButton : ");
                activity.stopTestSound();
                // The mode is written straight to the earbuds info on the global core service, not
                // kept in the activity.
                Application.coreService.earBudsInfo.adaptationMode = 0;
                RalvaVioActivity.updateCompareSelection(activity, standardRadio, customizedRadio, true, false, true);
                // A Handler built without arguments uses the calling thread's looper, so the task
                // runs on the click thread after 400 ms. Each click creates a new Handler, so a
                // delayed task is not cancelled by a later click.
                new Handler().postDelayed(new TaskRunnable(16, this), 400L);
                break;
            }
            default:
            {
                AppLog.logDebug("Paran_RalvaVioActivity", "customizedButton : ");
                activity.stopTestSound();
                Application.coreService.earBudsInfo.adaptationMode = 1;
                RalvaVioActivity.updateCompareSelection(activity, standardRadio, customizedRadio, false, true, false);
                new Handler().postDelayed(new TaskRunnable(17, this), 400L);
            }
        }
    }
}
