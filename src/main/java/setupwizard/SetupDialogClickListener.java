/*
 * Handles dialog clicks in the setup flow by kind: kinds 0 and 1 both open the adult-verification
 * web page for a result and close the dialog, and any other kind just finishes the activity the
 * listener was built with.
 */
package setupwizard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.samsung.accessory.hearablemgr.module.setupwizard.AdultVerifyWebViewActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.AskParentActivity;

public final class SetupDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Starts the verification page and receives its result, or is finished outright for other
     * kinds.
     */
    public final Activity activity;
    /**
     * Chooses the branch in onClick; 0 and 1 behave the same, and every other value finishes the
     * activity.
     */
    public final int kind;

    public SetupDialogClickListener(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                String[] keys = AskParentActivity.accountInfoKeys;
                // Kotlin's null check on the captured activity throws before any intent is built
                // if the activity is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$it");
                Intent intent = new Intent(activity, AdultVerifyWebViewActivity.class);
                intent.putExtra("extra.client_ids", "CLIENT_ID_PLACEHOLDER");
                // The request code is AdultVerifyWebViewActivity.REQUEST_CODE, so the result is
                // matched by that code. The verification page sets RESULT_OK only for an adult.
                activity.startActivityForResult(intent, AdultVerifyWebViewActivity.REQUEST_CODE);
                // The dialog is closed right after the launch, in both verification kinds.
                dialogInterface.dismiss();
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$it");
                Intent intent2 = new Intent(activity, AdultVerifyWebViewActivity.class);
                intent2.putExtra("extra.client_ids", "CLIENT_ID_PLACEHOLDER");
                activity.startActivityForResult(intent2, AdultVerifyWebViewActivity.REQUEST_CODE);
                dialogInterface.dismiss();
                break;
            default:
                // For every kind other than 0 and 1 the click ends the whole activity, and the
                // dialog is not dismissed explicitly here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.finish();
                break;
        }
    }
}
