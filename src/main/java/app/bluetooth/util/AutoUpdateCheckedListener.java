/*
 * Persists the chosen auto-update option when one of the dialog's radio buttons becomes checked.
 * The index given at construction picks the branch: 0 stores the value 0, and every other index
 * stores 1. EarbudsUpdateRowClickListener attaches index 0 to the never button and 1 to the
 * Wi-Fi-only button. Each branch writes its int under FOTAPROVIDER_AUTO_UPDATE, passes the same
 * int to c_2.v0, then calls activity.updateAutoUpdateOptions with a flag triple whose true
 * position matches the option.
 */
package app.bluetooth.util;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.core2.AppHelper;
import app.galteto.text.StringUtil;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;

import logging.Logger2;

public final class AutoUpdateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EarbudsSoftwareUpdateActivity activity;
    public final int optionIndex;

    public AutoUpdateCheckedListener(EarbudsSoftwareUpdateActivity activity, int optionIndex) {
        this.optionIndex = optionIndex;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EarbudsSoftwareUpdateActivity activity = this.activity;
        switch (this.optionIndex) {
            case 0:
                // Only the newly checked button acts; the callback for a button being unchecked (z
                // false) does nothing, so one switch causes one write.
                if (z) {
                    // The state name is looked up with 1 while the stored value is 0; the default
                    // branch likewise pairs name 2 with stored 1.
                    Logger2.debug("set autoUpdateState to ".concat(StringUtil.autoUpdateStateName(1)));
                    SharedPreferences sharedPreferences = AppHelper.context.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Within one editor the later putInt on the same key overrides the pending
                        // remove, so the key ends up holding 0.
                        editor.remove("FOTAPROVIDER_AUTO_UPDATE");
                        editor.putInt("FOTAPROVIDER_AUTO_UPDATE", 0);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so a write failure is not reported here.
                        editor.apply();
                    }
                    c_2.v0("preference_fota_process.auto_update_state", 0);
                    activity.updateAutoUpdateOptions(true, false, false);
                }
                return;
            default:
                if (z) {
                    Logger2.debug("set autoUpdateState to ".concat(StringUtil.autoUpdateStateName(2)));
                    SharedPreferences sharedPreferences = AppHelper.context.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("FOTAPROVIDER_AUTO_UPDATE");
                        editor.putInt("FOTAPROVIDER_AUTO_UPDATE", 1);
                        editor.apply();
                    }
                    c_2.v0("preference_fota_process.auto_update_state", 1);
                    activity.updateAutoUpdateOptions(false, true, false);
                }
                return;
        }
    }
}
