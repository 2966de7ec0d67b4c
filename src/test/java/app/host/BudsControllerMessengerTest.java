package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import app.connection.EarbudLinkTest;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.budscontroller.BudsControllerMessengerService;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A client app binds the buds controller messenger service, reads the earbuds (get_device), sets their noise
 * control (set_device): the stand-in takes it; a mode changed on the earbuds reaches the client (changed_device).
 */
@RunWith(RobolectricTestRunner.class)
public class BudsControllerMessengerTest {
    /**
     * Iteration in find works on a snapshot of this list, so a reply added while find loops cannot
     * break the loop.
     */
    final List<JSONObject> replies = new CopyOnWriteArrayList<>();

    /**
     * The request's req_id comes back in the reply, which is how the test tells the answers apart.
     * extra is left out entirely when null. replyTo is the messenger the service answers to.
     */
    static Message request(String msgId, int reqId, JSONObject extra, Messenger replyTo) throws Exception {
        JSONObject json = new JSONObject().put("msg_id", msgId).put("req_id", reqId);
        if (extra != null) {
            json.put("extra", extra);
        }
        Bundle bundle = new Bundle();
        bundle.putString("string", json.toString());
        Message message = Message.obtain(null, 2000, bundle);
        message.replyTo = replyTo;
        return message;
    }

    /** Runs the main looper with its clock moving (the manager gathers status updates for 300 ms). */
    JSONObject await(String msgId, String noise) throws Exception {
        // Real time bounds the wait: at most 5 s of wall clock. Each pass moves the looper clock
        // 50 ms and sleeps 20 ms so work off the main looper can progress. For example, about 250
        // passes fit in 5 s, which advances the looper clock by up to about 12.5 s.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && find(msgId, noise) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        JSONObject reply = find(msgId, noise);
        // The failure message lists every reply received so far, to show what came back instead.
        assertNotNull(msgId + " " + noise + " in " + replies, reply);
        return reply;
    }

    /**
     * Returns the first match in arrival order. With noise null, any reply with the msg_id
     * matches. Otherwise the reply also needs an extra whose noise_controls equals noise, because
     * && binds tighter than ||.
     */
    JSONObject find(String msgId, String noise) {
        for (JSONObject reply : replies) {
            JSONObject extra = reply.optJSONObject("extra");
            if (reply.optString("msg_id").equals(msgId)
                    && (noise == null || extra != null && noise.equals(extra.optString("noise_controls")))) {
                return reply;
            }
        }
        return null;
    }

    @Test
    public void clientReadsAndSetsTheEarbudsAndHearsOfChanges() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 60, 50);
        Context context = RuntimeEnvironment.getApplication();
        try {
            Messenger[] service = {EarbudLinkTest.bindMessenger(BudsControllerMessengerService.class)};
            // Replies are delivered only when the main looper runs, which await does. A reply that
            // is not valid JSON fails the test through an AssertionError.
            Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    try {
                        replies.add(new JSONObject(((Bundle) message.obj).getString("string")));
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                }
            });

            service[0].send(request("get_device", 1, null, client));
            JSONObject device = await("get_device_rsp", null);
            assertEquals(1, device.getInt("req_id"));
            // The battery_l value is the first level given to connectStandIn (70), and noise
            // control starts off.
            assertEquals("off", device.getJSONObject("extra").getString("noise_controls"));
            assertEquals(70, device.getJSONObject("extra").getInt("battery_l"));

            service[0].send(request("set_device", 2, new JSONObject().put("noise_controls", "ambient"), client));
            assertEquals(2, await("set_device_rsp", null).getInt("req_id"));
            EarbudLinkTest.pump(5000, () -> earbud.getNoiseControl() == StandInEarbud.NOISE_AMBIENT);
            assertEquals(StandInEarbud.NOISE_AMBIENT, earbud.getNoiseControl());

            // The change starts on the earbuds' side. Earlier replies without "anc" do not match,
            // so only the pushed changed_device answer satisfies await.
            earbud.setNoiseControl(StandInEarbud.NOISE_ANC);
            assertTrue(await("changed_device", "anc").getJSONObject("extra").has("battery_r"));
        } finally {
            earbud.stop();
        }
    }
}
