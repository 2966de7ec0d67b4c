package app.menus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.connection.AdvancedSettingsTest;
import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;
import gameservice.StandInGameService;
import gaming.GamingModeSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's own broadcasts reach the app's receivers: the headset and A2DP profiles going down stop the link,
 * the headset coming back starts it again; on each connection gaming mode binds the phone's game service, whose
 * game events then reach the earbuds while the user's gaming mode (switched in Labs) is on, also after a pause.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBroadcastsTest {
    @Test
    public void profileBroadcastsStopAndStartTheLinkAndGameEventsReachTheEarbuds() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo gos = new PackageInfo();
        gos.packageName = GamingModeSupport.GOS_PACKAGE;
        // Gaming support looks for this package, so it is installed before the earbuds connect.
        shadowOf(app.getPackageManager()).installPackage(gos);
        StandInGameService games = new StandInGameService();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(GamingModeSupport.GOS_SERVICE).setPackage(GamingModeSupport.GOS_PACKAGE),
                new ComponentName(GamingModeSupport.GOS_PACKAGE, "GosService"), games);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 70, 50);
        DeviceManager core = Application.coreService;
        // The first socket and its remote device identify the session's device for the profile
        // broadcasts below.
        BluetoothSocket first = core.sppConnectionManager.socket;
        BluetoothDevice device = first.getRemoteDevice();
        StandInEarbud back = null;
        try {
            // Pumps for up to 3000 ms until the app has subscribed to game events after
            // connecting.
            EarbudLinkTest.pump(3000, () -> games.subscriber != null);
            assertEquals(app.getPackageName(), games.subscriber);
            assertTrue(core.gameModeManager.isRegistered);
            // The user turns gaming mode on in Labs: it follows the game, and a pause keeps the user's choice.
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            AdvancedSettingsTest.featuresCard(home).getAdvancedFeaturesListener().onClick(home.recyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            AdvancedFeatureActivity advanced = Robolectric.buildActivity(AdvancedFeatureActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            AdvancedSettingsTest.opens(advanced.findViewById(ViewIds.layout_item_labs), LabsActivity.class)
                    .gamingModeSwitch.performClick();
            // Each step waits for the earbuds' status that answers it (adjustSoundSync), so none crosses the next.
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.adjustSoundSync);
            games.post(app, "GAME_RESUMED");
            EarbudLinkTest.pump(5000, () -> core.gameModeManager.gameRunning);
            assertTrue(earbud.isGamingMode());
            games.post(app, "GAME_PAUSED");
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.adjustSoundSync);
            assertFalse(earbud.isGamingMode());
            games.post(app, "GAME_RESUMED");
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.adjustSoundSync);
            assertTrue(earbud.isGamingMode());
            LabsActivity labs = AdvancedSettingsTest.opens(advanced.findViewById(ViewIds.layout_item_labs), LabsActivity.class);
            assertTrue(labs.gamingModeSwitch.isChecked());
            labs.gamingModeSwitch.performClick(); // switched off by the user: a resumed game leaves it off
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.adjustSoundSync);
            games.post(app, "GAME_PAUSED");
            games.post(app, "GAME_RESUMED");
            // The 1000 ms wait gives a wrong switch-on time to happen before the assertion that it
            // did not.
            EarbudLinkTest.pump(1000, earbud::isGamingMode);
            assertFalse(earbud.isGamingMode());
            // On again, held off by a pause, then switched on and off by the user: a resumed game leaves it off.
            labs.gamingModeSwitch.performClick();
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.adjustSoundSync);
            games.post(app, "GAME_PAUSED");
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.adjustSoundSync);
            // The user turns the switch on and then off again, each time waiting for the earbuds'
            // status.
            labs.gamingModeSwitch.performClick();
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.adjustSoundSync);
            labs.gamingModeSwitch.performClick();
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.adjustSoundSync);
            games.post(app, "GAME_RESUMED");
            EarbudLinkTest.pump(1000, earbud::isGamingMode);
            assertFalse(earbud.isGamingMode());

            // The A2DP profile reports the device disconnected while the headset profile still has
            // it, so the link is kept and the socket is unchanged.
            shadowOf(Application.bluetoothManager.a2dp).addDevice(device, BluetoothProfile.STATE_DISCONNECTED);
            profile(app, BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED, device, BluetoothProfile.STATE_DISCONNECTED);
            EarbudLinkTest.pump(500, () -> false);
            assertEquals(first, core.sppConnectionManager.socket);
            // Removing the device from the headset profile as well makes the disconnect broadcast
            // close the link.
            shadowOf(Application.bluetoothManager.headset).removeDevice(device);
            profile(app, BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED, device, BluetoothProfile.STATE_DISCONNECTED);
            EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
            assertEquals(0, core.getConnectionState());
            // The app closed the link itself: 10 s later no reconnect has brought the link or the profiles back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            EarbudLinkTest.pump(1000, () -> core.sppConnectionManager.socket != null);
            assertNull(core.sppConnectionManager.socket);
            // Both profile states read 0 for the device, matching the closed link.
            assertEquals(0, Application.bluetoothManager.getHeadsetState(device));
            assertEquals(0, Application.bluetoothManager.getA2dpState(device));

            // Another pair of earbuds connecting is not the session's device: no link for it.
            BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:02");
            // Giving the other device the same UUIDs leaves only its address different from the
            // session's device.
            shadowOf(other).setUuids(device.getUuids());
            profile(app, BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED, other, BluetoothProfile.STATE_CONNECTED);
            EarbudLinkTest.pump(500, () -> false);
            assertNull(core.sppConnectionManager.socket);

            // The headset profile lists the session's device as connected again before the
            // broadcast, so the app opens a second socket.
            shadowOf(Application.bluetoothManager.headset).addConnectedDevice(device);
            profile(app, BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED, device, BluetoothProfile.STATE_CONNECTED);
            EarbudLinkTest.pump(5000, () -> core.sppConnectionManager.socket != null);
            BluetoothSocket second = core.sppConnectionManager.socket;
            assertNotSame(first, second);
            back = new StandInEarbud(shadowOf(second).getOutputStreamSink(), shadowOf(second).getInputStreamFeeder());
            back.setBattery(60, 55, 40);
            back.start();
            // Waiting for left battery 60 ensures readiness comes from the new earbuds, not state
            // left from the first link.
            EarbudLinkTest.pump(8000, () -> core.isReady() && core.earBudsInfo.batteryLeft == 60);
            assertTrue(core.isReady());
        } finally {
            earbud.stop();
            if (back != null) {
                back.stop();
            }
        }
    }

    /**
     * Sends an app-wide broadcast with the device and state extras that profile connection state
     * changes carry, so the app's receivers handle it as if it came from the phone.
     */
    private static void profile(android.app.Application app, String action, BluetoothDevice device, int state) {
        app.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothProfile.EXTRA_STATE, state));
    }
}
