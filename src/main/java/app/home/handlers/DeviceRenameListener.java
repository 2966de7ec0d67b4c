/*
 * Handles a dialog button click on the home screen: kind 0 confirms a device rename, and any other
 * kind unpairs the device through HomeOneUI8xActivity.unpairDevice. The rename path stores the
 * typed text in the activity and logs whether it passes validateToken for the current address. It
 * then reads the name back for that address, shows it in appNameText and cancels the dialog.
 */
package app.home.handlers;

import app.base.AppTaskBase;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.provider2.DeviceSession;
import app.resources.StringRes;

import accessory.AddressFormatter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

public final class DeviceRenameListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final HomeOneUI8xActivity activity;

    public DeviceRenameListener(HomeOneUI8xActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0 -> {
                HomeOneUI8xActivity s = this.activity;
                s.deviceName = s.deviceNameEdit.getText().toString();

                CommonUtils2.logInfo("Paran_HomeOneUI8xActivity", "editDialog() : rename : " + AppTaskBase.forAddress(DeviceSession.currentAddress()).validateToken(s.deviceName));
                String address = DeviceSession.currentAddress();
                String deviceDisplayName = AppTaskBase.forAddress(address).toString();

                // A name of the literal text "null" counts as no name, so the alias lookup is
                // tried instead.
                if (deviceDisplayName.equals("null")) {
                    deviceDisplayName = app.device.DeviceAlias.getDeviceAliasName(address);
                }

                if (!TextUtils.isEmpty(deviceDisplayName)) {
                    // Only a non-empty name is reported. The status value is a when the name
                    // equals the address's default device name from AddressFormatter, and b
                    // otherwise.
                    boolean isDefaultName = deviceDisplayName.equals(AddressFormatter.getDeviceName(DeviceSession.currentAddress()));
                    Util.setStatusString2("2214", isDefaultName ? "a" : "b");
                }

                CommonUtils2.logInfo("Paran_HomeOneUI8xActivity", "updateDeviceName() : name = " + deviceDisplayName);

                // An empty name after both lookups falls back to the device_name string resource,
                // so the label shows that text instead of an empty name.
                if (TextUtils.isEmpty(deviceDisplayName)) {
                    deviceDisplayName = s.getString(StringRes.device_name);
                }

                s.appNameText.setText(deviceDisplayName);
                dialogInterface.cancel();
            }
            default -> {
                HomeOneUI8xActivity.unpairDevice(this.activity);
            }
        }
    }
}
