/*
 * Reacts to the audio switch (mode 0) and the calls switch (any other mode) on the connections
 * screen. Each change is first recorded in analytics. Turning a switch on while
 * Application.coreService reports no connection unchecks it again and calls requestConnect. Every
 * other change goes to a content provider through ContentResolver.call on bluetoothSupportUri,
 * with the device address as the argument and the new value in a Bundle.
 */
package app.bluetooth.util;

import app.galteto.analytics.Util;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;

import android.os.Bundle;
import android.widget.CompoundButton;

public final class ConnectionsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects the audio switch case; every other value is treated as the calls switch.
     */
    public final int mode;
    public final ConnectionsActivity activity;

    public ConnectionsCheckedChangeListener(ConnectionsActivity connectionsActivity, int i) {
        this.mode = i;
        this.activity = connectionsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        ConnectionsActivity connectionsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ConnectionsActivity.defaultFlag;
                connectionsActivity.getClass();
                // The last argument is the new state as the string "1" or "0"; setStatusInt2 gets
                // the same value as an int.
                Util.sendEvent2("event8143", "SET801", null, z ? "1" : "0");
                Util.setStatusInt2(z ? 1 : 0, "status8106");
                Bundle bundle = new Bundle();
                // Only turning on needs a connection. Turning off while disconnected still goes to
                // the provider call.
                if (z && !Application.coreService.isConnected()) {
                    connectionsActivity.audioSwitch.setChecked(false);
                    connectionsActivity.requestConnect();
                } else {
                    // 100 when the switch is on, 0 when off. The Bundle key matches the method
                    // name passed to call.
                    bundle.putInt("semSetPriorityA2dp", !z ? 0 : 100);
                    // ContentResolver.call takes the URI, a method name, a string argument and
                    // extras; here the argument is the address from DeviceSession.
                    connectionsActivity.getContentResolver().call(connectionsActivity.bluetoothSupportUri, "semSetPriorityA2dp", DeviceSession.getDeviceAddress(), bundle);
                }
                DebugLog.logValue("onClicked mAudioSwitchCompat : ", "Paran_ConnectionsActivity", z);
                break;
            // Same flow for the calls switch, with its own event id, status key and method name.
            default:
                int i4 = ConnectionsActivity.defaultFlag;
                connectionsActivity.getClass();
                Util.sendEvent2("event8142", "SET801", null, z ? "1" : "0");
                Util.setStatusInt2(z ? 1 : 0, "status8105");
                Bundle bundle2 = new Bundle();
                if (z && !Application.coreService.isConnected()) {
                    connectionsActivity.callsSwitch.setChecked(false);
                    connectionsActivity.requestConnect();
                } else {
                    bundle2.putInt("semSetPriorityHeadset", !z ? 0 : 100);
                    connectionsActivity.getContentResolver().call(connectionsActivity.bluetoothSupportUri, "semSetPriorityHeadset", DeviceSession.getDeviceAddress(), bundle2);
                }
                DebugLog.logValue("onClicked mCallsSwitchCompat : ", "Paran_ConnectionsActivity", z);
                break;
        }
    }
}
