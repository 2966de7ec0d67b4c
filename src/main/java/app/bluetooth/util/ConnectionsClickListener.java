/*
 * Handles clicks on the connections screen's rows and dialog buttons, with the branch picked by
 * the mode given at construction. Mode 0 starts an earbud reset, choosing between the reset dialog
 * and a low-battery dialog. Modes 1 and 4 forward the click to the audio or calls switch, and mode
 * 2 cancels the reset dialog. Mode 3 opens the system auto switch settings by intent action, and
 * any other mode opens SeamlessConnectionActivity.
 */
package app.bluetooth.util;

import app.galteto.analytics.Util;
import app.earbuds.EarBudsInfo;
import app.galteto.log.CommonUtils2;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.SeamlessConnectionActivity;

import android.content.Intent;
import android.view.View;

public final class ConnectionsClickListener implements View.OnClickListener {

    public final int mode;
    public final ConnectionsActivity activity;

    public ConnectionsClickListener(ConnectionsActivity connectionsActivity, int i) {
        this.mode = i;
        this.activity = connectionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ConnectionsActivity connectionsActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = ConnectionsActivity.defaultFlag;
                connectionsActivity.getClass();
                CommonUtils2.logDebug("Paran_ConnectionsActivity", "mOnClickItemReset");
                Util.sendEvent2(SA.Event.RESET_EARBUDS, SA.Screen.EARBUDS_SETTINGS, null, null);
                EarBudsInfo earBudsInfo = connectionsActivity.settings;
                // Stays null when the device reports -1, so the left and right levels decide
                // instead.
                Integer batteryIntegrated = null;
                int i4 = earBudsInfo.batteryIntegrated;
                // -1 means no single battery level; fall back to left/right
                if (i4 != -1) {
                    batteryIntegrated = i4;
                }
                // At least 15 is needed on one side. With integrated -1, L = 10 and R = 20 show
                // the reset dialog, while L = 10 and R = 14 show the low-battery dialog. With
                // integrated 15, the reset dialog shows whatever L and R are.
                if ((batteryIntegrated == null && (earBudsInfo.batteryL >= 15 || earBudsInfo.batteryR >= 15)) || (batteryIntegrated != null && batteryIntegrated.intValue() >= 15)) {
                    connectionsActivity.resetDialog(view);
                    break;
                } else {
                    connectionsActivity.batteryLowDialog(view);
                    break;
                }
            case 1:
                // performClick toggles the switch, so its check-change listener sees the new
                // state.
                connectionsActivity.audioSwitch.performClick();
                break;
            case 2:
                // resetAlertDialog must already exist; a null field throws NullPointerException.
                connectionsActivity.resetAlertDialog.cancel();
                break;
            case 3:
                int i5 = ConnectionsActivity.defaultFlag;
                connectionsActivity.getClass();
                CommonUtils2.logDebug("Paran_ConnectionsActivity", "mOnClickItemAutoSwitch");
                Util.sendEvent2("event8144", "SET801", null, null);
                // Implicit intent by action. If no installed app handles it, startActivity throws
                // ActivityNotFoundException.
                connectionsActivity.startActivity(new Intent("com.samsung.settings.AUTOSWITCH_SETTINGS"));
                break;
            case 4:
                connectionsActivity.callsSwitch.performClick();
                break;
            // Mode 5 and any other unmatched value.
            default:
                int i6 = ConnectionsActivity.defaultFlag;
                connectionsActivity.getClass();
                CommonUtils2.logDebug("Paran_ConnectionsActivity", "mOnClickItemSeamless");
                connectionsActivity.startActivity(new Intent(connectionsActivity, (Class<?>) SeamlessConnectionActivity.class));
                break;
        }
    }
}
