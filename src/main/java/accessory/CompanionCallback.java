/*
 * Receives the outcome of a companion-device association request for one device, identified by
 * tag, and reports it as text to an optional AppTaskBase: null on success, an error description on
 * failure. When a device is found, it launches the system chooser from the given activity.
 */
package accessory;

import android.app.Activity;
import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

import kotlin.jvm.internal.Intrinsics;
import app.base.AppTaskBase;
import app.galteto.log.CommonUtils2;

public final class CompanionCallback extends CompanionDeviceManager.Callback {
    public final Activity activity;
    public final AppTaskBase callback;
    /**
     * Device tag; it is only logged, after formatting with AddressFormatter.format.
     */
    public final String tag;

    public CompanionCallback(AppTaskBase appTaskBase, Activity activity, String str) {
        this.tag = str;
        this.activity = activity;
        this.callback = appTaskBase;
    }

    @Override
    public final void onDeviceFound(IntentSender intentSender) {
        AppTaskBase appTaskBase = this.callback;
        Intrinsics.checkNotNullParameter(intentSender, "chooserLauncher");
        CommonUtils2.logDebug("Paran_CompanionDeviceUtil", "onDeviceFound(" + AddressFormatter.format(this.tag) + " )");
        try {
            // The chooser result comes back to the activity's onActivityResult under
            // CompanionDeviceUtil.REQUEST_CODE; the null fill-in intent and zero flags send the
            // IntentSender as it is.
            this.activity.startIntentSenderForResult(intentSender, CompanionDeviceUtil.REQUEST_CODE, null, 0, 0, 0);
            if (appTaskBase != null) {
                // Null text tells the callback that the chooser was launched.
                appTaskBase.onResultText(null);
            }
        } catch (IntentSender.SendIntentException e) {
            if (appTaskBase != null) {
                appTaskBase.onResultText(e.toString());
            }
        }
    }

    @Override
    public final void onFailure(CharSequence charSequence) {
        CommonUtils2.logDebug("Paran_CompanionDeviceUtil", "onFailure(" + AddressFormatter.format(this.tag) + " ) : " + ((Object) charSequence));
        AppTaskBase appTaskBase = this.callback;
        if (appTaskBase != null) {
            // String.valueOf turns a null failure message into the text "null", so the callback
            // never gets null here.
            appTaskBase.onResultText(String.valueOf(charSequence));
        }
    }
}
