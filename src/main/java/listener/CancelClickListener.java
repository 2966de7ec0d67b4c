package listener;

import android.content.DialogInterface;
import android.util.Log;

/**
 * The cancel button of the setup wizard's age dialogs: it only closes the dialog. kind tells the
 * dialogs apart in the log (1 and 2: the parent-consent screen, 3 and 4: its fragment, 8: the
 * "can't use in-ear detection for calls" dialog of InEarDetection4Buds3Activity).
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("Paran_AskParent", "cancel clicked : " + this.kind);
        dialog.dismiss();
    }
}
