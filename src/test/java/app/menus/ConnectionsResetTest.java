package app.menus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.connection.HomeScreen;
import app.resources.ViewIds;

import com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetectionActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The earbuds disconnected on the home, the connections screen's audio row connects them again. In-ear detection's
 * "pause media" shows what the earbuds report and reaches them; the connections screen shows
 * the calls and audio rows from the phone's Bluetooth support provider, and its reset puts the earbuds back to
 * their factory settings: they answer, restart, and the screen closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsResetTest {
    @Test
    public void pauseMediaReachesTheEarbudsAndResetPutsThemBack() throws Exception {
        // The bond comes first so the home and the connection screens find a paired device.
        HomeScreen.bond();
        // Registering the provider under its authority lets the connections screen query the
        // phone's Bluetooth support for its calls and audio rows.
        Robolectric.setupContentProvider(BluetoothSupportProvider.class, BluetoothSupportProvider.AUTHORITY);
        StandInEarbud first = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            // Disconnected on the home, the connections screen's audio row connects the earbuds again.
            BluetoothSocket old = Application.coreService.sppConnectionManager.socket;
            home.findViewById(ViewIds.layout_connect_in_bt_function).performClick();
            // Connection state 0 is what the core service reports once the home's disconnect has
            // gone through.
            EarbudLinkTest.pump(5000, () -> Application.coreService.getConnectionState() == 0);
            Robolectric.buildActivity(ConnectionsActivity.class).setup().get().findViewById(ViewIds.layout_audio).performClick();
            EarbudLinkTest.pump(5000, () -> Application.coreService.sppConnectionManager.socket != null);
            BluetoothSocket socket = Application.coreService.sppConnectionManager.socket;
            // A null socket would mean no reconnect, and the same socket would mean the old link
            // was kept, so both are ruled out.
            assertTrue(socket != null && socket != old);
            StandInEarbud earbud = new StandInEarbud(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder()).start();
            EarbudLinkTest.pump(8000, Application.coreService::isReady);
            AdvancedSettingsTest.featuresCard(home).getAdvancedFeaturesListener().onClick(home.recyclerView);
            // Idling 600 ms of main-looper time lets the delayed start of the advanced features
            // screen run before its intent is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            AdvancedFeatureActivity advanced = Robolectric.buildActivity(AdvancedFeatureActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            InEarDetectionActivity inEar = AdvancedSettingsTest.opens(
                    advanced.findViewById(ViewIds.layout_item_in_ear_detection), InEarDetectionActivity.class);
            // The switch starts checked because it mirrors the earbuds' reported pause-and-resume
            // setting.
            assertTrue(((SwitchCompat) inEar.findViewById(ViewIds.switch_in_ear_for_media)).isChecked());
            inEar.findViewById(ViewIds.layout_in_ear_for_media).performClick();
            // The earbud side turning off comes first, then the app's own copy, so the freshly
            // built screen below reads the updated value.
            EarbudLinkTest.pump(5000, () -> !earbud.isAutoPauseResume());
            assertFalse(earbud.isAutoPauseResume());
            EarbudLinkTest.pump(5000, () -> !Application.coreService.earBudsInfo.autoPauseResume);
            InEarDetectionActivity again = Robolectric.buildActivity(InEarDetectionActivity.class).setup().get();
            assertFalse(((SwitchCompat) again.findViewById(ViewIds.switch_in_ear_for_media)).isChecked());

            AdvancedSettingsTest.featuresCard(home).getConnectionsListener().onClick(home.recyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            ConnectionsActivity connections = Robolectric.buildActivity(ConnectionsActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertTrue(((SwitchCompat) connections.findViewById(ViewIds.switch_calls)).isChecked());
            assertTrue(((SwitchCompat) connections.findViewById(ViewIds.switch_audio)).isChecked());

            connections.findViewById(ViewIds.layout_reset).performClick();
            // The reset only goes out once the confirm button in the dialog is pressed.
            ShadowDialog.getLatestDialog().findViewById(ViewIds.button_reset).performClick();
            assertTrue(earbud.awaitMessage(StandInEarbud.MSG_RESET, 5000) != null);
            EarbudLinkTest.pump(5000, connections::isFinishing);
            assertTrue(Application.coreService.earBudsInfo.resetSuccess);
            assertTrue(earbud.isAutoPauseResume());
            assertTrue(connections.isFinishing());
        } finally {
            first.stop();
        }
    }
}
