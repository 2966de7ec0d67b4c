/*
 * Handles numbered local broadcast actions for either a GraphView (nonzero type) or a
 * HearingPreviewActivity (type 0), cast according to type. Action 1 redraws the graph, 2
 * re-enables the two preview buttons, and 3 closes the preview with a toast; each path first logs
 * a readable action name. The graph target reacts only to action 1, and the preview target only to
 * 2 and 3.
 */
package app.hearing.ui;

import android.app.Application;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.resources.StringRes;
import app.resources.ViewIds;
import chartui.GraphView;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingPreviewActivity;

public final class BroadcastActionHandler {
    
    public final int type;
    /**
     * Held as KeyEvent.Callback so either a View or an Activity fits; its concrete class must
     * match type.
     */
    public final KeyEvent.Callback target;

    public BroadcastActionHandler(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    /**
     * application is used only as the Context for the action 3 toast.
     */
    public final void onReceiveLocalBroadcast2(Application application, int action_id) {
        if (this.type != 0) {
            // The label is used only for logging. For example, action_id 2 logs "enable preview
            // buttons (2)", and anything outside 1 to 3 logs "unknown".
            String message = "draw graph";
            if (action_id == 1) {
                message = "draw graph";
            } else if (action_id == 2) {
                message = "enable preview buttons";
            } else if (action_id == 3) {
                message = "finish activity with unavailable audio path";
            } else {
                message = "unknown";
            }

            Log.i("GraphView", "onReceiveLocalBroadcast() : action is " + message + " (" + action_id + ")");
            if (action_id == 1) {
                GraphView view = (GraphView) this.target;
                // invalidate only schedules a new onDraw pass; it does not draw immediately.
                view.invalidate();
            }
            return;
        }

        String message2 = "onReceiveLocalBroadcast() : action is ";
        String statusMessage;
        switch (action_id) {
            case 1:
                statusMessage = "draw graph";
                break;
            case 2:
                statusMessage = "enable preview buttons";
                break;
            case 3:
                statusMessage = "finish activity with unavailable audio path";
                break;
            default:
                statusMessage = "unknown";
                break;
        }

        Log.i("HearingPreviewActivity", message2 + statusMessage + " (" + action_id + ")");
        
        HearingPreviewActivity activity = (HearingPreviewActivity) this.target;
        
        if (action_id == 2) {
            View originalButton = (Button) activity.findViewById(ViewIds.button_original);
            View personalizedButton = (Button) activity.findViewById(ViewIds.button_personalized);

            // Both buttons must be found; if either lookup fails, neither is enabled.
            if (originalButton == null || personalizedButton == null) {
                Log.e("HearingPreviewActivity", "enableAllButtons() : some resources are null");
                return;
            }

            originalButton.setEnabled(true);
            // Full alpha goes with the enabled state; SoundModeClickListener dims a disabled
            // button to 0.4.
            originalButton.setAlpha(1.0f);
            personalizedButton.setEnabled(true);
            personalizedButton.setAlpha(1.0f);
            return;
        }

        if (action_id == 3) {
            Log.i("HearingPreviewActivity", "onReceiveLocalBroadcast() : audio path has changed to unavailable one, so finish it with toast message");
            // Duration 0 is Toast.LENGTH_SHORT. The toast is built on the application context, so
            // it does not depend on the activity that finish is about to close.
            Toast.makeText(application, activity.getString(StringRes.DREAM_ST_TPOP_CONNECT_HEADPHONES_TO_START), 0).show();
            activity.finish();
        }
    }
}
