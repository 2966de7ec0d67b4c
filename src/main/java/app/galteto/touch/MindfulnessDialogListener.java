/*
 * Handles the dialog button that opens the mindfulness player. First it records the option change
 * on the activity: it updates the option-state arrays for the given position, then assigns option
 * 4 to the side the activity is editing. It then sends an analytics event whose screen id depends
 * on variant. Last, it fires a VIEW deep link aimed at one specific health app package. The option
 * change is applied before the launch is attempted, so it stays in effect even if the launch
 * fails.
 */
package app.galteto.touch;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.galteto.analytics.Util;
import app.galteto.log.AppLog;

import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;

public final class MindfulnessDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final int variant;
    public final TouchAndHoldActivity activity;

    public MindfulnessDialogListener(TouchAndHoldActivity activity, int position, int variant) {
        this.activity = activity;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TouchAndHoldActivity activity = this.activity;
        AppLog.logDebug("Paran_TouchAndHoldActivity", "show mindfulnessDialog: open app");
        // The activity's two option-state arrays are updated in place for this listener's
        // position.
        TouchAndHoldActivity.updateOptionStates(activity.primaryOptionStates, activity.secondaryOptionStates, position);
        // Side 0 means the left earbud, and any other value the right.
        if (activity.side == 0) {
            activity.setLeftOption(4);
        } else {
            activity.setRightOption(4);
        }
        // Variant 0 reports "2317", and every other variant reports "2318".
        String shu = variant == 0 ? "2317" : "2318";
        try {
            Util.sendEvent2(shu, "268", null, null);
            Intent deepLinkIntent = new Intent("android.intent.action.VIEW");
            deepLinkIntent.setData(Uri.parse("https://shealth.samsung.com/deepLink?sc_id=mindfulness&action=view&destination=player&recent_contents=true"));
            // Pinning the package means only that app can resolve the link; without it the system
            // could offer other handlers.
            deepLinkIntent.setPackage("com.sec.android.app.shealth");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            deepLinkIntent.setFlags(268435456);
            activity.startActivity(deepLinkIntent);
        } catch (Exception e) {
            Log.i("Paran_TouchAndHoldActivity", "showMindfulnessDialog: Exception : e");
            e.printStackTrace();
        }
    }
}
