package app.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;

/**
 * Clicks of AboutGalaxyBudsActivity. 0 (plugin name and version row) and 1 (update button) open
 * this app's Galaxy Store page while an update is available, and otherwise start a new update
 * check; 2 (info icon) opens the system's app info page; 3 opens the legal information with the
 * open source licenses.
 */
public final class AboutClickListener implements View.OnClickListener {
    public static final String STORE_DETAIL_URI = "samsungapps://ProductDetail/";

    public final AboutGalaxyBudsActivity activity;
    public final int kind;

    public AboutClickListener(AboutGalaxyBudsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        handle(activity, kind, activity.hasUpdate, activity.appUpdateButton, activity.updateStateText, activity::requestAppUpdateCheck);
    }

    /**
     * The four About rows, shared with the About Galaxy Wearable screen. An update counts as known
     * when the last check succeeded and the state text shows "update available".
     */
    public static void handle(android.app.Activity activity, int kind, boolean hasUpdate, View updateButton,
            android.widget.TextView updateStateText, Runnable recheck) {
        switch (kind) {
            case 0:
            case 1:
                if (hasUpdate && updateButton.getVisibility() == View.VISIBLE
                        && activity.getString(app.resources.StringRes.update_available).contentEquals(updateStateText.getText())) {
                    Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_DETAIL_URI + activity.getPackageName()));
                    store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    start(activity, store);
                } else {
                    recheck.run();
                }
                return;
            case 2:
                start(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
                return;
            default:
                start(activity, new Intent(activity, LegalInformationActivity.class));
        }
    }

    private static void start(android.app.Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("Paran_About", "cannot start " + intent + ": " + e);
        }
    }
}
