/*
 * Handles clicks on the health verification debug screen, with one `action` value per button or
 * control. Most branches do one of three things: send a debug-command broadcast to the plugin,
 * send raw command bytes through `VerificationHealthActivity.sendDebugCommand`, or hand the work
 * to a helper method on the activity. Toggle actions keep their state in the activity's
 * `SharedPreferences`. They read the old value, write its inverse, and then send or display the
 * new value.
 */
package app.ui.settings;

import app.galteto.text.StringUtil;

import accessory.DeviceFeatures;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationHealthActivity;

import app.galteto.log.CommonUtils2;

import app.galteto.logutil.LogUtil;

public final class VerificationHealthClickListener implements View.OnClickListener {
    public final int action;
    public final VerificationHealthActivity activity;

    public VerificationHealthClickListener(VerificationHealthActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VerificationHealthActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // The flag starts as false when it has never been stored, so the first click turns
                // the log dump on.
                boolean logDumpEnabled = activity.preferences.getBoolean("KEY_HEALTH_DATA_LOG_DUMP_ON_OFF", false);
                StringUtil.logWithValue("Health Data LogDump enable status before: ", "Paran_VerificationHealthActivity", logDumpEnabled);
                SharedPreferences.Editor editor = activity.preferences.edit();
                boolean newLogDumpEnabled = !logDumpEnabled;
                // `commit()` writes synchronously, so the new value is stored before the broadcast
                // sends that same value to the plugin.
                editor.putBoolean("KEY_HEALTH_DATA_LOG_DUMP_ON_OFF", newLogDumpEnabled).commit();
                Intent intent = new Intent("com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.ACTION_PLUGIN_DEBUG_CMD");
                intent.putExtra("KEY_PLUGIN_DEBUG_CMD", 1);
                intent.putExtra("KEY_HEALTH_DATA_LOG_DUMP_ON_OFF", newLogDumpEnabled);
                DeviceFeatures.sendBroadcast(Application.coreService.context, intent);
                return;
            }
            case 1:
                activity.pickRequestDate((byte) 9, 1);
                return;
            case 2: {
                Intent intent = new Intent("com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.ACTION_PLUGIN_DEBUG_CMD");
                intent.putExtra("KEY_PLUGIN_DEBUG_CMD", 2);
                DeviceFeatures.sendBroadcast(Application.coreService.context, intent);
                VerificationHealthActivity.showToast(VerificationHealthActivity.getDebugMessage(36));
                return;
            }
            case 3: {
                boolean wearOn = activity.preferences.getBoolean("KEY_WEAR_ON_OFF_EVENT", false);
                SharedPreferences.Editor editor = activity.preferences.edit();
                boolean newWearOn = !wearOn;
                editor.putBoolean("KEY_WEAR_ON_OFF_EVENT", newWearOn).apply();
                // Only the last byte changes. It always equals the new state: 1 when the event is
                // turned on and 0 when it is turned off.
                byte[] commandData = new byte[]{54, 4, 2, 0};
                if (wearOn) {
                    commandData[3] = 0;
                    // The label names the new state. If the stored value was true, it becomes
                    // false and the button reads "Wear Off".
                    activity.wearOnOffButton.setText("Wear Off");
                } else {
                    commandData[3] = 1;
                    activity.wearOnOffButton.setText("Wear On");
                }

                VerificationHealthActivity.sendDebugCommand(commandData);
                Log.i("Paran_VerificationHealthActivity", "isWearOnUpdated: " + newWearOn);
                return;
            }
            case 4: {
                // Selected buds: 0, 1 or 2 depending on the checked radio button.
                int selectedBuds;
                if (activity.rightBudsRadio.isChecked()) {
                    selectedBuds = 0;
                } else if (activity.leftBudsRadio.isChecked()) {
                    selectedBuds = 1;
                } else {
                    selectedBuds = 2;
                }

                // The third byte carries the selected buds (0, 1 or 2). In this command the second
                // byte is 1, which starts the raw event; case 5 sends 2 to end it.
                VerificationHealthActivity.sendDebugCommand(new byte[]{53, 1, (byte) selectedBuds});
                activity.preferences.edit().putInt("KEY_HRM_RAW_SELECTED_BUDS", selectedBuds).commit();
                Log.i("Paran_VerificationHealthActivity",
                        "HrmRawEvent after start: " + activity.preferences.edit().putBoolean("KEY_HRM_RAW_EVENT", true).commit());
                // This call runs only after both the buds choice and the raw event flag have been
                // committed.
                activity.updateRawButtons();
                VerificationHealthActivity.showToast(VerificationHealthActivity.getDebugMessage(32));
                return;
            }
            case 5: {
                int selectedBuds;
                if (activity.rightBudsRadio.isChecked()) {
                    selectedBuds = 0;
                } else if (activity.leftBudsRadio.isChecked()) {
                    selectedBuds = 1;
                } else {
                    selectedBuds = 2;
                }

                // This branch repeats case 4's buds selection but sends 2 in the second byte and
                // clears `KEY_HRM_RAW_EVENT`.
                VerificationHealthActivity.sendDebugCommand(new byte[]{53, 2, (byte) selectedBuds});
                activity.preferences.edit().putInt("KEY_HRM_RAW_SELECTED_BUDS", selectedBuds).commit();
                Log.i("Paran_VerificationHealthActivity",
                        "HrmRawEvent after end: " + activity.preferences.edit().putBoolean("KEY_HRM_RAW_EVENT", false).commit());
                activity.updateRawButtons();
                VerificationHealthActivity.showToast(VerificationHealthActivity.getDebugMessage(33));
                return;
            }
            case 6: {
                Intent intent = new Intent("com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.ACTION_PLUGIN_DEBUG_CMD");
                intent.putExtra("KEY_PLUGIN_DEBUG_CMD", 3);
                DeviceFeatures.sendBroadcast(Application.coreService.context, intent);
                VerificationHealthActivity.showToast(VerificationHealthActivity.getDebugMessage(34));
                return;
            }
            case 7: {
                Intent intent = new Intent("com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.ACTION_PLUGIN_DEBUG_CMD");
                intent.putExtra("KEY_PLUGIN_DEBUG_CMD", 4);
                DeviceFeatures.sendBroadcast(Application.coreService.context, intent);
                VerificationHealthActivity.showToast(VerificationHealthActivity.getDebugMessage(35));
                return;
            }
            case 8:
                // Cases 8 to 13 differ only in the request code passed on, and those codes are not
                // in order. Case 11 sends 10, case 12 sends 5 and case 13 sends 9.
                activity.sendDebugRequest(1);
                return;
            case 9:
                activity.sendDebugRequest(2);
                return;
            case 10:
                activity.sendDebugRequest(3);
                return;
            case 11:
                activity.sendDebugRequest(10);
                return;
            case 12:
                activity.sendDebugRequest(5);
                return;
            case 13:
                activity.sendDebugRequest(9);
                return;
            case 14: {
                CommonUtils2.logDebug("Paran_VerificationHealthActivity", "handleSpinnerSensorRegisterItem");
                int selectedPosition = activity.sensorRegisterSpinner.getSelectedItemPosition();
                // Position 0 is treated as no choice, as is the spinner's invalid position (-1).
                // Both cases only show a toast and send no command.
                if (selectedPosition > 0) {
                    String selectedItem = (String) activity.sensorRegisterSpinner.getItemAtPosition(selectedPosition);
                    // The fourth byte carries the spinner position. For example, if position 3 is
                    // unregistered the command is {54, 6, 2, 3}, and if it is already registered
                    // it becomes {54, 7, 2, 3}.
                    byte[] commandData = new byte[]{54, 6, 2, (byte) selectedPosition};
                    String registeredKey = LogUtil.concat(selectedPosition, "keyRegisterSensor_");
                    boolean registered = activity.preferences.getBoolean(registeredKey, false);
                    // An already registered sensor gets the unregister sub-command.
                    if (registered) {
                        commandData[1] = 7;
                    }

                    VerificationHealthActivity.sendDebugCommand(commandData);
                    String toggledKey = "keyRegisterSensor_" + selectedPosition;
                    // The registered flag is stored per position under "keyRegisterSensor_" plus
                    // the position, and each click flips it.
                    activity.preferences.edit().putBoolean(toggledKey, !registered).apply();
                    String currentKey = "keyRegisterSensor_" + selectedPosition;
                    // `apply()` updates the in-memory preferences at once, so this read already
                    // returns the flipped value and the button label matches the new state.
                    if (activity.preferences.getBoolean(currentKey, false)) {
                        activity.readSensorRegisterButton.setText("Unregister");
                    } else {
                        activity.readSensorRegisterButton.setText("Register");
                    }

                    // The toast uses the value from before the flip: a sensor that was registered
                    // reports "unregistered".
                    if (registered) {
                        VerificationHealthActivity.showToast(selectedItem + " unregistered");
                    } else {
                        VerificationHealthActivity.showToast(selectedItem + " registered");
                    }
                } else {
                    VerificationHealthActivity.showToast("Selected an item");
                }
                return;
            }
            case 15:
                activity.toggleFeature(0);
                return;
            case 16:
                activity.toggleFeature(1);
                return;
            case 17:
                // Cases 17 and 18 pick the start and end date for feature 1. Case 1 and the default
                // form the same pair for feature 9.
                activity.pickRequestDate((byte) 1, 0);
                return;
            case 18:
                activity.pickRequestDate((byte) 1, 1);
                return;
            default:
                activity.pickRequestDate((byte) 9, 0);
        }
    }
}
