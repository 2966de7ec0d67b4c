/*
 * Handles the positive button of a dialog that offers to open a mindfulness player in a health
 * app. It records the event, reports success through the callback, then launches a deep link
 * limited to one package. Any exception, such as no matching app being installed, is logged and
 * reported by calling the callback with FALSE.
 */
package app.galteto.touch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.samsung.accessory.hearablemgr.module.touchcontrols.SupportAppsActivity;
import kotlin.jvm.functions.Function1;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import callback.ProgressCallback;

public final class MindfulnessDialogClickListener implements DialogInterface.OnClickListener {
    public final int option;
    public final Function1 callback;
    public final Context context;

    public MindfulnessDialogClickListener(int i, ProgressCallback progressCallback, SupportAppsActivity supportAppsActivity) {
        this.option = i;
        this.callback = progressCallback;
        this.context = supportAppsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 callback = this.callback;
        Context context = this.context;
        CommonUtils2.logDebug("Paran_TouchAndHoldUtil", "show mindfulnessDialog: open app");
        int i2 = this.option;
        try {
            Util.sendEvent2(i2 == 0 ? "2317" : "2318", "268", null, null);
            Boolean bool = Boolean.TRUE;
            // The callback gets TRUE before the launch, so a failed startActivity leads to a
            // second call with FALSE.
            callback.invoke(bool);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://shealth.samsung.com/deepLink?sc_id=mindfulness&action=view&destination=player&recent_contents=true"));
            intent.setPackage("com.sec.android.app.shealth");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the target app starts in its own task.
            intent.setFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.i("Paran_TouchAndHoldUtil", "showMindfulnessDialog: Exception : " + e);
            e.printStackTrace();
            Boolean bool2 = Boolean.FALSE;
            callback.invoke(bool2);
        }
    }
}
