/*
 * Dialog button handler whose type picks the outcome reported to a boolean callback. Type 0
 * reports false and dismisses the dialog, and type 1 reports true and leaves the dialog open. Any
 * other type logs, cancels the dialog and then reports false.
 */
package fenravo;

import functional.marker.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import app.galteto.log.CommonUtils2;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final UnaryFunction callBack;

    public DialogClickListener(int type, UnaryFunction callBack) {
        this.type = type;
        this.callBack = callBack;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (type) {
            case 0: {
                UnaryFunction callBack = this.callBack;
                // Throws if the callback is null, before anything is invoked or dismissed; the
                // other branches check it the same way.
                Intrinsics.checkNotNullParameter(callBack, "$myCallBack");
                callBack.invoke(Boolean.FALSE);
                dialog.dismiss();
                break;
            }
            case 1: {
                UnaryFunction callBack = this.callBack;
                Intrinsics.checkNotNullParameter(callBack, "$myCallBack");
                callBack.invoke(Boolean.TRUE);
                break;
            }
            default: {
                UnaryFunction callBack = this.callBack;
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                CommonUtils2.logDebug("Paran_TouchAndHoldUtil", "show mindfulnessDialog: cancel");
                // Cancel runs before the callback, so the callback sees a dialog that is already
                // cancelled.
                dialog.cancel();
                callBack.invoke(Boolean.FALSE);
                break;
            }
        }
    }

}
