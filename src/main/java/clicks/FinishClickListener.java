package clicks;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button listener that closes the dialog's activity. kind tells which dialog it serves
 * (2: the routine error dialog's OK button); every kind finishes the activity.
 */
public final class FinishClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public FinishClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
