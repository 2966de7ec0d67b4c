/*
 * Handles clicks on the rows of the auto-update dialog and on its cancel button. For indices 0, 1
 * and 2 it writes 0, 1 or 2 under FOTAPROVIDER_AUTO_UPDATE and to c_2.v0. It then sends the SET52
 * analytics status with "a", "b" or "c" and clicks the matching radio button stored on the
 * activity. Those radio fields and activity.downloadDialog are assigned by
 * EarbudsUpdateRowClickListener when it builds the dialog, so this listener depends on that dialog
 * existing first.
 */
package app.bluetooth.util;

import android.content.SharedPreferences;
import android.view.View;

import app.core2.AppHelper;
import app.galteto.analytics.Util;
import app.galteto.text.StringUtil;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;

import logging.Logger2;

public final class AutoUpdateOptionClickListener implements View.OnClickListener {
    public final EarbudsSoftwareUpdateActivity activity;
    public final int optionIndex;

    public AutoUpdateOptionClickListener(EarbudsSoftwareUpdateActivity activity, int optionIndex) {
        this.optionIndex = optionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EarbudsSoftwareUpdateActivity activity = this.activity;
        switch (this.optionIndex) {
            case 0:
                {
                    Logger2.debug("set autoUpdateState to ".concat(StringUtil.autoUpdateStateName(1)));
                    SharedPreferences sharedPreferences = AppHelper.context.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("FOTAPROVIDER_AUTO_UPDATE");
                        editor.putInt("FOTAPROVIDER_AUTO_UPDATE", 0);
                        editor.apply();
                    }
                    c_2.v0("preference_fota_process.auto_update_state", 0);
                    Util.setStatusString2("SET52", "a");
                    // performClick checks the radio button if it was not already checked, which
                    // fires its checked-change listener. For the never and Wi-Fi-only buttons that
                    // listener is AutoUpdateCheckedListener, which writes the same value again and
                    // updates the option flags.
                    activity.neverRadioButton.performClick();
                    return;
                }
            case 1:
                {
                    Logger2.debug("set autoUpdateState to ".concat(StringUtil.autoUpdateStateName(2)));
                    SharedPreferences sharedPreferences = AppHelper.context.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("FOTAPROVIDER_AUTO_UPDATE");
                        editor.putInt("FOTAPROVIDER_AUTO_UPDATE", 1);
                        editor.apply();
                    }
                    c_2.v0("preference_fota_process.auto_update_state", 1);
                    Util.setStatusString2("SET52", "b");
                    activity.wifiOnlyRadioButton.performClick();
                    return;
                }
            case 2:
                {
                    Logger2.debug("set autoUpdateState to ".concat(StringUtil.autoUpdateStateName(3)));
                    SharedPreferences sharedPreferences = AppHelper.context.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("FOTAPROVIDER_AUTO_UPDATE");
                        editor.putInt("FOTAPROVIDER_AUTO_UPDATE", 2);
                        editor.apply();
                    }
                    c_2.v0("preference_fota_process.auto_update_state", 2);
                    Util.setStatusString2("SET52", "c");
                    // The Wi-Fi-and-mobile button carries a CheckedChangeHandler instead, so what
                    // checking it triggers is decided there.
                    activity.mobileRadioButton.performClick();
                    return;
                }
            // Reached by any index other than 0 to 2. The dialog is built with cancelable false,
            // so closing it goes through explicit calls such as this one.
            default:
                // Cancel button of the auto-update dialog
                activity.downloadDialog.cancel();
                return;
        }
    }
}
