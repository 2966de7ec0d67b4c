/*
 * Brings up a paired, connected earbud under Robolectric and checks the connect path through to
 * the home screen. connectStandIn prepares the shadow Bluetooth adapter, device and profiles, then
 * opens the profiles. It waits for the core service's SPP socket, attaches a StandInEarbud to that
 * socket's streams, and waits for the service to be ready. pump is the shared wait loop, and
 * bindMessenger waits through it.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.os.ParcelUuid;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * From the start: set-up earbuds whose headset and A2DP profiles are connected get their SPP link from the core
 * service; battery and version come from the stand-in earbud's frames; the launcher then opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EarbudLinkTest {
    /**
     * The one device address, used for the shadow remote device and for both stored preferences
     * below.
     */
    static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    /** Binds one of the app's services as another app would, and returns its Messenger once bound. */
    public static android.os.Messenger bindMessenger(Class<?> serviceClass) throws InterruptedException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous connection store the Messenger from its callback
        // while the method reads it after pump.
        android.os.Messenger[] service = new android.os.Messenger[1];
        context.bindService(new Intent().setComponent(new android.content.ComponentName(context, serviceClass)),
                new android.content.ServiceConnection() {
                    @Override
                    public void onServiceConnected(android.content.ComponentName name, android.os.IBinder binder) {
                        service[0] = new android.os.Messenger(binder);
                    }

                    @Override
                    public void onServiceDisconnected(android.content.ComponentName name) {
                    }
                }, android.content.Context.BIND_AUTO_CREATE);
        // The connection callback runs on the main looper, so pump idles it until the Messenger is
        // set; if 3000 ms pass first, the assertion fails.
        pump(3000, () -> service[0] != null);
        assertNotNull(service[0]);
        return service[0];
    }

    /**
     * Polls done against the wall clock, idling the main looper and sleeping 20 ms each round, so
     * that work on other threads can make progress. It stops as soon as done is true, checked
     * before each idle, or when time runs out, without failing; callers assert afterwards.
     */
    public static void pump(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Pairs and connects the stand-in earbud as the program does (see the test below); returns it running. */
    public static StandInEarbud connectStandIn(int left, int right, int caseBattery) throws InterruptedException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        // The device's only UUID is the app's SPP service UUID.
        shadowOf(device).setUuids(new ParcelUuid[]{new ParcelUuid(DeviceManager.SPP_SERVICE_UUID)});
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", ADDRESS, "manager", true);
        com.bumptech.glide.c_2.x0("preference_setup_wizard.done", Boolean.TRUE, ADDRESS, true);
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        // Headset and A2DP both report the device connected, and the adapter hands out these
        // shadows as its profile proxies.
        shadowOf(headset).addConnectedDevice(device);
        shadowOf(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        // Bluetooth was off when the Application started: the profiles open now, and their arrival connects SPP.
        Application.bluetoothManager.openProfiles();

        DeviceManager core = Application.coreService;
        // The socket appears from the core service's own work, so pump waits for it; if 5000 ms
        // pass, the assertion fails the setup.
        pump(5000, () -> core.sppConnectionManager.socket != null);
        assertNotNull(core.sppConnectionManager.socket);
        StandInEarbud earbud = new StandInEarbud(shadowOf(core.sppConnectionManager.socket).getOutputStreamSink(),
                shadowOf(core.sppConnectionManager.socket).getInputStreamFeeder());
        earbud.setBattery(left, right, caseBattery);
        earbud.start();
        // Readiness is not asserted here; the test below asserts it, and other callers simply go
        // on after at most 8000 ms.
        pump(8000, core::isReady);
        return earbud;
    }

    @Test
    public void connectsReadsTheEarbudsAndOpensTheHome() throws Exception {
        // Three distinct levels, so a left, right or case value landing in the wrong field is
        // caught.
        StandInEarbud earbud = connectStandIn(64, 57, 33);
        DeviceManager core = Application.coreService;
        try {
            assertTrue(core.isReady());
            assertEquals(2, core.getConnectionState());
            assertEquals(64, core.earBudsInfo.batteryLeft);
            assertEquals(57, core.earBudsInfo.batteryRight);
            assertEquals(33, core.earBudsInfo.batteryCase);
            assertTrue(core.earBudsInfo.swVersion != null && !core.earBudsInfo.swVersion.isEmpty());
            assertEquals("12", core.earBudsInfo.touchFirmwareVersion);

            // With the link up, setting up the launcher must start the home activity as its next
            // started activity.
            Robolectric.buildActivity(LaunchActivity.class).setup();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(HomeOneUI8xActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            earbud.stop();
        }
    }
}
