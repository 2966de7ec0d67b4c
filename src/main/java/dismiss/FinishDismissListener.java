package dismiss;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog dismiss listener that closes the dialog's activity. kind tells which dialog it serves
 * (1: the routine error dialog); every kind finishes the activity.
 */
public final class FinishDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final int kind;

    public FinishDismissListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
