package app.ui.settings;

import android.view.View;

import app.ui.about.AboutClickListener;

import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.AboutGalaxyWearableActivity;

/**
 * Clicks of AboutGalaxyWearableActivity, the same four rows as the Buds About screen (see
 * AboutClickListener.handle): 0 and 1 update, 2 app info, 3 open source licenses.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final AboutGalaxyWearableActivity activity;
    public final int kind;

    public SettingsClickListener(AboutGalaxyWearableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AboutClickListener.handle(activity, kind, activity.hasUpdate, activity.appUpdateButton, activity.updateStateText, activity::requestAppUpdateCheck);
    }
}
