/*
 * Sends find-my-device operation requests to the receiver the way an outside app would, and checks
 * the JSON that comes back by broadcast. request sends one operation as an explicit broadcast,
 * then scans only the broadcasts sent after that point for the answer addressed to the requesting
 * package, so each call reads its own reply. The requests run in an order that builds on earlier
 * ones: ring both sides, mute the left, repeat that mute, then read device info and the connection
 * check. All of them run against one StandInEarbud that stays connected for the whole test.
 */
package app.phoneapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import app.connection.EarbudLinkTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.accessory.hearablemgr.core.fmm.receiver.FmmRequestReceiver;

import earbuds.StandInEarbud;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The find-my-device app's requests, sent as that app sends them to the receiver it was given
 * (plugin_receiver): ring, mute one side, the earbuds' find-my-device settings and the connection
 * check; each answer is read from the broadcast the app sends back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyDeviceRequestTest {
    /**
     * Each request sends this value lowercased as its uid, and each answer's uid must equal it
     * once uppercased, so the case of the reply's uid is not checked.
     */
    static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    static JsonObject request(String operation, boolean status) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Counting the existing broadcasts first lets the scan below skip answers to earlier
        // requests in the same test; without it, the second MUTE-L would match the first one's
        // reply.
        int before = shadowOf(app).getBroadcastIntents().size();
        Intent intent = new Intent("com.samsung.android.fmm.OPERATION_REQUEST");
        intent.setComponent(new ComponentName(app, FmmRequestReceiver.class));
        intent.putExtra("operation", operation).putExtra("uid", ADDRESS.toLowerCase()).putExtra("status", status);
        app.sendBroadcast(intent, "com.sec.android.permission.DSMLAWMO");
        // The array has one slot because the lambda can only capture effectively final locals, yet
        // it must hand the parsed answer back.
        JsonObject[] answer = new JsonObject[1];
        EarbudLinkTest.pump(5000, () -> {
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (Intent i : sent.subList(before, sent.size())) {
                // A broadcast counts as the answer only when it targets the requesting package and
                // carries a result extra; the first such broadcast after the count is parsed as a
                // JSON object.
                if ("com.samsung.android.fmm".equals(i.getPackage()) && i.getStringExtra("result") != null) {
                    answer[0] = JsonParser.parseString(i.getStringExtra("result")).getAsJsonObject();
                    return true;
                }
            }
            return false;
        });
        assertNotNull(operation, answer[0]);
        assertEquals(operation, answer[0].get("operation").getAsString());
        assertEquals(ADDRESS, answer[0].get("uid").getAsString().toUpperCase());
        return answer[0];
    }

    @Test
    public void ringsMutesAndReportsTheEarbuds() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 60, 50);
        try {
            earbud.setPlacement(StandInEarbud.PLACEMENT_IDLE, StandInEarbud.PLACEMENT_IDLE);
            // RING with status true must answer data.result success; the ringing itself is then
            // waited on and asserted for both sides, separately from the answer.
            JsonObject ring = request("RING", true);
            assertEquals("success", ring.getAsJsonObject("data").get("result").getAsString());
            EarbudLinkTest.pump(3000, () -> earbud.isRinging(true) && earbud.isRinging(false));
            assertTrue(earbud.isRinging(true) && earbud.isRinging(false));

            // MUTE-L reports each side under data.detail.left, and afterwards only the left side
            // stops while the right keeps ringing; the repeat below depends on this mute having
            // succeeded.
            JsonObject mute = request("MUTE-L", false);
            JsonObject left = mute.getAsJsonObject("data").getAsJsonObject("detail").getAsJsonObject("left");
            assertEquals("success", left.get("result").getAsString());
            EarbudLinkTest.pump(3000, () -> !earbud.isRinging(true));
            assertFalse(earbud.isRinging(true));
            assertTrue(earbud.isRinging(false));
            // Muted already: the same request is refused with its code.
            JsonObject again = request("MUTE-L", false);
            assertEquals(13, again.getAsJsonObject("data").getAsJsonObject("detail").getAsJsonObject("left").get("result_code").getAsInt());

            JsonObject info = request("GET_DEVICE_INFO", false);
            JsonObject config = info.getAsJsonObject("data").getAsJsonObject("detail").getAsJsonObject("right").getAsJsonObject("fmmConfig");
            // The serial number is trimmed before the comparison, so padding around it does not
            // fail the check.
            assertEquals("STANDIN-R", config.get("sn").getAsString().trim());

            // Unlike the other answers, the connection check carries result at the top level of
            // the answer and its flag under data.connected.
            JsonObject check = request("CONNECTIONCHECK", false);
            assertEquals("success", check.get("result").getAsString());
            assertTrue(check.getAsJsonObject("data").get("connected").getAsBoolean());
        } finally {
            earbud.stop();
        }
    }
}
