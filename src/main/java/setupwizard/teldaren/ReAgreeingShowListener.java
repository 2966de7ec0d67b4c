/*
 * Once the dialog is shown, enables link movement on its message view. Without it, the clickable
 * spans in the message would not respond to taps.
 */
package setupwizard.teldaren;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

public final class ReAgreeingShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Log.d("Paran_ReAgreeingDialog", "mOnShow.onShow()");
        Dialog dialog = (Dialog) dialogInterface;
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
