package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.connection.EarbudLinkTest;

import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wearable host app asks our plugin for the earbuds' battery (its ACTION_PLUGIN_REQUEST broadcast) and gets the
 * answer broadcast to its package, with the case's level once a bud is in the case; the ring plugin's cradle update,
 * which carries no request action, is handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class WearableHostPluginTest {
    static final String HOST = "com.samsung.android.app.watchmanager";

    static List<Intent> sent(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> action.equals(i.getAction())).collect(Collectors.toList());
    }

    /** The host's battery request; returns the data of its answer, the host's answers so far being {@code answers}. */
    private static JSONObject askBattery(Context context, int answers) throws Exception {
        context.sendBroadcast(new Intent("com.samsung.android.watchmanager.ACTION_PLUGIN_REQUEST")
                .putExtra("device_address", "AA:BB:CC:DD:EE:01").putExtra("request_action", "action_battery_level")
                .putExtra("request_package_name", HOST));
        String response = "com.samsung.android.watchmanager.ACTION_PLUGIN_RESPONSE";
        EarbudLinkTest.pump(3000, () -> sent(response).size() > answers);
        Intent answer = sent(response).get(answers);
        assertEquals(HOST, answer.getPackage());
        assertEquals("success", answer.getStringExtra("result"));
        assertEquals("action_battery_level", answer.getStringExtra("request_action"));
        return new JSONObject(answer.getStringExtra("data"));
    }

    @Test
    public void hostGetsTheBatteryLevelsAndCradleUpdatesAreHandedOn() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(64, 57, 33);
        Context context = RuntimeEnvironment.getApplication();
        try {
            // Both buds worn: the buds' levels, not the case's.
            JSONObject data = askBattery(context, 0);
            assertEquals(64, data.getInt("leftBatteryLevel"));
            assertEquals(57, data.getInt("rightBatteryLevel"));
            assertFalse(data.has("cradleBatteryLevel"));

            // The right bud put in the case: the answer holds the case's level.
            earbud.setPlacement(StandInEarbud.PLACEMENT_WEARING, StandInEarbud.PLACEMENT_IN_CASE);
            EarbudLinkTest.pump(5000, () -> Application.coreService.earBudsInfo.placementRight == 3);
            data = askBattery(context, 1);
            assertEquals(64, data.getInt("leftBatteryLevel"));
            assertEquals(33, data.getInt("cradleBatteryLevel"));

            // The ring plugin's cradle update carries no request action: it is handed on to the dashboard.
            context.sendBroadcast(new Intent("com.samsung.android.ringplugin.CRADLE_BATTERY_UPDATE")
                    .putExtra("device_address", "AA:BB:CC:DD:EE:02"));
            String update = "com.samsung.accessory.hearablemgr.dashboard.action.ACTION_PLUGIN_CRADLE_BATTERY_UPDATE";
            EarbudLinkTest.pump(2000, () -> !sent(update).isEmpty());
            assertTrue(!sent(update).isEmpty());
            assertEquals("AA:BB:CC:DD:EE:02", sent(update).get(0).getStringExtra("deviceAddress"));
        } finally {
            earbud.stop();
        }
    }
}
