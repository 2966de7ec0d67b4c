/*
 * Sends a tap on a home card menu row to a screen, with the row chosen by the index fixed at
 * construction. Each instance holds one CardMenu and one index, and onSingleClick starts
 * activities from that CardMenu's activity field, so the field must be set before a tap arrives.
 * Index 0 runs the find-earbuds flow, which tries three routes in order. Index 1 opens settings,
 * and any other value opens tips and manual. Every path sends an analytics event through
 * Util.sendEvent2.
 */
package app.home.cards;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import accessory.AddressFormatter;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.provider2.DeviceSession;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.ui3.SingleClickListener;
import app.util3.AppUtil;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenu;
import com.samsung.accessory.hearablemgr.module.mainmenu.FindMyEarbudsActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;

public final class CardMenuClickListener2 extends SingleClickListener {

    /**
     * Chooses the switch branch; every value other than 0 and 1 falls through to the
     * tips-and-manual branch.
     */
    public final int index;
    public final CardMenu cardMenu;

    public CardMenuClickListener2(CardMenu cardMenu, int i) {
        this.index = i;
        this.cardMenu = cardMenu;
    }

    @Override
    public final void onSingleClick(View view) {
        CardMenu cardMenu = this.cardMenu;
        switch (this.index) {
            case 0:
                CommonUtils2.logDebug("Paran_CardMenu", "mOnClickItemFindMyEarbuds");
                CommonUtils2.logDebug("Paran_CardMenu", "setOnClickItemFindEarBuds");
                Activity activity = cardMenu.activity;
                Application context = Application.instance;
                // The first route needs both conditions: the last launched address is registered
                // for finding, and offline finding is supported. If either fails, the FME
                // readiness check is tried next, and if that fails too, FindMyEarbudsActivity
                // opens. The last analytics argument (a, null or b) shows which of the three
                // routes ran.
                if (Util.isDeviceRegisteredFinding(context, DeviceSession.getLastLaunchAddress()) && CoreServiceModel.isSupported(AccessoryFeature.OFFLINE_FINDING)) {
                    Util.sendEvent2("2307", "102", null, "a");
                    BluetoothDevice connectedDevice = Application.coreService.getConnectedDevice();
                    // Uses the address of the connected device when there is one; with nothing
                    // connected, the last launched address is used so the find screen still gets a
                    // target.
                    String address = connectedDevice == null
                            ? DeviceSession.getLastLaunchAddress()
                            : connectedDevice.getAddress();
                    if (connectedDevice == null) {
                        // Logs the address only through AddressFormatter, and the message text
                        // shows which source it came from.
                        Log.i("Paran_CardMenu", "Latest launch device: " + AddressFormatter.formatAddress(address));
                    } else {
                        Log.i("Paran_CardMenu", "Current device: " + AddressFormatter.formatAddress(address));
                    }
                    Util.startSmartThingsFind(activity, address);
                    return;
                } else if (AppUtil.checkFmeServiceReady2(false)) {
                    Util.sendEvent2("2307", "102", null, null);
                    AppUtil.startSmartThingsFind3(activity, DeviceSession.getLastLaunchAddress());
                    return;
                } else {
                    Util.sendEvent2("2307", "102", null, "b");
                    activity.startActivity(new Intent(activity, FindMyEarbudsActivity.class));
                    return;
                }
            case 1:
                CommonUtils2.logDebug("Paran_CardMenu", "mOnClickItemEarbudsSettings");
                cardMenu.activity.startActivity(new Intent(cardMenu.activity, SettingsActivity.class));
                Util.sendEvent2("1020", "102", null, null);
                return;
            default:
                CommonUtils2.logDebug("Paran_CardMenu", "mOnClickItemTipsAndManual");
                Util.sendEvent2("2261", "102", null, null);
                cardMenu.activity.startActivity(new Intent(cardMenu.activity, TipsListActivity.class));
                return;
        }
    }
}
