package app.connection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import java.util.Collections;
import java.util.HashSet;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens the home screen from the start, as the phone's Bluetooth settings do (the device row shows). */
public final class HomeScreen {
    static final String PAIRED_NAME = "Stand-in Buds";

    private HomeScreen() {
    }


    /**
     * The earbuds are paired (bonded) with the phone, as set-up earbuds are; the phone knows them by the
     * name they gave when paired, which is also their alias until the user renames them.
     */
    public static BluetoothDevice bond() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(EarbudLinkTest.ADDRESS);
        shadowOf(device).setName(PAIRED_NAME);
        shadowOf(device).setAlias(PAIRED_NAME);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singleton(device)));
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setCreatedBond(true);
        return device;
    }

    /** The launcher opened from the phone's Bluetooth settings starts the home; the home opens. */
    static ActivityController<HomeOneUI8xActivity> openHome() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("FROM", "BLUETOOTH_SETTING");
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeOneUI8xActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeOneUI8xActivity.class, next).setup();
    }

    static String text(HomeOneUI8xActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

}
