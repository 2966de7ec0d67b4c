/*
 * Finishes the given activity when a dialog is dismissed. The action code chosen at construction
 * picks a switch branch, but both branches do the same null check and finish, so every code ends
 * the activity.
 */
package app.routine;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    public final Activity activity;
    public final int action;

    public ActivityDismissListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (action) {
            case 0:
                // Throws if the activity is null, before finish is reached.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.finish();
                break;
        }
    }
}
