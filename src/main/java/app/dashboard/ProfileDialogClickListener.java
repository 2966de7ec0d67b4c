/*
 * Dialog button listener for the settings screen that first dismisses the dialog and then opens
 * another screen. Kind 0 starts SaWebViewRelayActivity in sign_out mode. Any other kind opens a
 * fixed account web page through a view intent, and it logs an error instead of crashing when no
 * app can handle that intent.
 */
package app.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.samsung.accessory.hearablemgr.module.elsanor.view.webview.SaWebViewRelayActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    /**
     * The settings activity is kept as the context that starts both activities.
     */
    public ProfileDialogClickListener(SettingsActivity clickListener, int kind) {
        this.kind = kind;
        this.context = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            Context context = this.context;
            dialog.dismiss();
            Intent intent = new Intent((Context) context, SaWebViewRelayActivity.class);
            intent.putExtra("mode", "sign_out");
            context.startActivity(intent);
        } else {
            Context context = this.context;
            dialog.dismiss();

            try {
                Uri uri = Uri.parse("https://account.samsung.com");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AccountLog.error("SaUiUtils", "showProfileClickPopUp: No browser apps is available");
            }
        }
    }
}
