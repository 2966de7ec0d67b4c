package app.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.provider2.DeviceSession;

import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardActivity;

/**
 * Clicks of DeviceDashboardActivity. Action 0 (the add-device image) starts the setup wizard
 * welcome screen; action 1 (the "try Galaxy Watch faces" button) opens the watch-face page of the
 * Galaxy Store.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public static final String WATCH_FACE_STORE_URI = "samsungapps://CategoryList/0000005309";

    public final DeviceDashboardActivity activity;
    public final int action;

    public DashboardClickListener(DeviceDashboardActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            DeviceSession.startSetupWizardWelcomeActivity(activity, true);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WATCH_FACE_STORE_URI));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("Paran_DashBoardActivity", "no store for " + intent);
        }
    }
}
