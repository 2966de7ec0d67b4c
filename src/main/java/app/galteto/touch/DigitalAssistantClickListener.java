/*
 * Handles a dialog button that switches touch-and-hold to the digital assistant: it stores the
 * option, reports success or failure through the callback, and dismisses the dialog.
 */
package app.galteto.touch;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function1;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.change.ChangeDaCallback;

public final class DigitalAssistantClickListener implements View.OnClickListener {
    public final int option;
    public final Function1 callback;
    public final AlertDialog dialog;

    public DigitalAssistantClickListener(int i, ChangeDaCallback changeDaCallback, AlertDialog alertDialog) {
        this.option = i;
        this.callback = changeDaCallback;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        CommonUtils2.logDebug("Paran_TouchAndHoldUtil", "Change to digital assistant");
        int i = this.option;
        TouchAndHoldUtil.setTouchAndHoldOption(102, i);
        try {
            // If this call or the event send throws, the catch invokes the callback a second time
            // with FALSE; option 0 sends event 2317, any other value sends 2318.
            callback.invoke(Boolean.TRUE);
            Util.sendEvent2(i == 0 ? "2317" : "2318", "268", null, null);
        } catch (Exception e) {
            Log.i("Paran_TouchAndHoldUtil", "Change to digital assistant: Exception : " + e);
            e.printStackTrace();
            Boolean bool = Boolean.FALSE;
            callback.invoke(bool);
        }
        // Runs after both the success path and a handled exception, so the dialog closes either
        // way.
        this.dialog.dismiss();
    }
}
