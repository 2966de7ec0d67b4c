/*
 * Dispatches the fit test screen's clicks by the action index fixed at construction. Action 0
 * opens the tips and manual screen, and action 1 drives the main button by the activity's current
 * FitTestState. Action 2 forwards a click to activity.buttonText. Any other action opens the
 * how-to-wear web page or, with no network, shows an error dialog. Analytics events accompany most
 * of these paths.
 */
package app.bluetooth.util;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.resources.StringRes;
import app.ui4.AlertDialogParams;
import app.util3.AppUtil;

import dialog.AlertDialogBuilder;

import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HowToWearWebViewActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity;

import kotlin.NotImplementedError;

import app.dashboard.DialogDismissListener;

public final class FitTestClickListener implements View.OnClickListener {
    public final int action;
    public final FitTestActivity activity;

    public FitTestClickListener(FitTestActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FitTestActivity fitTestActivity;
        FitTestActivity activity = this.activity;
        int i = this.action;
        switch (i) {
            case 0:
                Util.sendEvent2("2391", "269", null, null);
                Intent intent = new Intent(activity, (Class<?>) TipsAndUserManualActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            case 1:
                FitTestState fitTestState = activity.currentState;
                FitTestState fitTestState2 = FitTestState.READY;
                // A null state ends in a NotImplementedError rather than a silent return.
                if (fitTestState == null) {
                    throw new NotImplementedError("An operation is not implemented.");
                }
                switch (fitTestState) {
                    // A retry restarts the test only when both earbuds are connected; otherwise
                    // the state is set to READY instead.
                    case RESULT:
                        AppLog.logDebug("Paran_FitTestActivity", "Checking retry");
                        Util.sendEvent2(SA.Event.INSTANCE.getEARBUDS_FIT_TEST_RETRY(), "269", null, null);
                        if (FitTestActivity.areBothEarbudsConnected()) {
                            activity.startFitTest2();
                            return;
                        } else {
                            activity.setState(fitTestState2);
                            return;
                        }
                    // Stopping a running check clears progress and then leaves the switch to reach
                    // updateInitialState. It is the only case that gets to the call after the
                    // switch.
                    case CHECKING:
                        AppLog.logDebug("Paran_FitTestActivity", "Checking stop");
                        activity.clearProgress2();
                        fitTestActivity = activity;
                        break;
                    case READY:
                        AppLog.logDebug("Paran_FitTestActivity", "Checking start");
                        Util.sendEvent2("2389", "269", null, null);
                        activity.startFitTest2();
                        return;
                    // Ending the tutorial uses the same connection check as a retry, and its
                    // analytics event is sent whether or not the test starts.
                    case TUTORIAL:
                        AppLog.logDebug("Paran_FitTestActivity", "Tutorial end");
                        if (FitTestActivity.areBothEarbudsConnected()) {
                            activity.startFitTest2();
                        } else {
                            activity.setState(fitTestState2);
                        }
                        Util.sendEvent2("2393", "269", null, null);
                        return;
                    default:
                        return;
                }
                fitTestActivity.updateInitialState();
                return;
            case 2:
                // Action 2 turns this tap into a click on buttonText, so whatever listener
                // buttonText has runs as if it were tapped.
                TextView textView = activity.buttonText;
                textView.performClick();
                return;
            default:
                // A network type below 0 counts as no connection: the dialog reports it, and its
                // OK button gets DialogDismissListener(21). With a network, the web view activity
                // opens instead.
                if (AppUtil.getNetworkType() < 0) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    String title = activity.getString(StringRes.no_network_connect);
                    AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
                    params.title = title;
                    params.message = activity.getString(StringRes.couldnt_find_networks);
                    alertDialogBuilder.setPositiveButton(activity.getString(StringRes.ok), new DialogDismissListener(21));
                    alertDialogBuilder.show();
                } else {
                    activity.startActivity(new Intent(activity, (Class<?>) HowToWearWebViewActivity.class));
                }
                // This event is sent on both branches, whether or not the page opened.
                Util.sendEvent2("2392", "269", null, null);
                return;
        }
    }
}
