package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.connection.EarbudLinkTest;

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
 * answer broadcast to its package; the ring plugin's cradle update, which carries no request action, is handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class WearableHostPluginTest {
    static final String HOST = "com.samsung.android.app.watchmanager";

    static List<Intent> sent(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> action.equals(i.getAction())).collect(Collectors.toList());
    }

    @Test
    public void hostGetsTheBatteryLevelsAndCradleUpdatesAreHandedOn() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(64, 57, 33);
        Context context = RuntimeEnvironment.getApplication();
        try {
            context.sendBroadcast(new Intent("com.samsung.android.watchmanager.ACTION_PLUGIN_REQUEST")
                    .putExtra("device_address", "AA:BB:CC:DD:EE:01").putExtra("request_action", "action_battery_level")
                    .putExtra("request_package_name", HOST));
            String response = "com.samsung.android.watchmanager.ACTION_PLUGIN_RESPONSE";
            EarbudLinkTest.pump(3000, () -> !sent(response).isEmpty());
            Intent answer = sent(response).get(0);
            assertEquals(HOST, answer.getPackage());
            assertEquals("success", answer.getStringExtra("result"));
            assertEquals("action_battery_level", answer.getStringExtra("request_action"));
            JSONObject data = new JSONObject(answer.getStringExtra("data"));
            assertEquals(64, data.getInt("leftBatteryLevel"));
            assertEquals(57, data.getInt("rightBatteryLevel"));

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
