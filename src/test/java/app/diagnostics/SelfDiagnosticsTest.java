package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.provider.Settings;
import android.view.View;

import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.resources.ViewIds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.SelfDiagnosticsService;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.SelfDiagnosticsServiceUI8x;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Self-diagnostics: with the phone's diagnostics app installed and diagnostic data allowed, the home shows the
 * diagnostics row for the stand-in earbuds; the diagnostics app binds the declared service and asks for tests
 * (3001 with "json"); the earbuds run them (0xEA) and the app gets each result as a "json" reply (3002).
 */
@RunWith(RobolectricTestRunner.class)
public class SelfDiagnosticsTest {
    /**
     * The client's handler appends replies, and test() reads them by index.
     */
    private final List<JsonObject> replies = new CopyOnWriteArrayList<>();

    private JsonObject test(Messenger service, Messenger client, String json) throws Exception {
        // The reply returned is the first one added after this send, at index before; a second
        // request sent before its reply arrives would shift that.
        int before = replies.size();
        Message request = Message.obtain(null, 3001);
        Bundle data = new Bundle();
        data.putString("json", json);
        request.setData(data);
        // The service answers on replyTo; without it no 3002 reply reaches the client's handler.
        request.replyTo = client;
        service.send(request);
        EarbudLinkTest.pump(5000, () -> replies.size() > before);
        // Using the request json as the assertion message names the request that got no reply.
        assertTrue(json, replies.size() > before);
        return replies.get(before);
    }

    @Test
    public void homeShowsDiagnosticsAndTheAppGetsTheEarbudsResults() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo members = new PackageInfo();
        members.packageName = "com.samsung.android.voc";
        shadowOf(context.getPackageManager()).installPackage(members);
        Settings.System.putInt(context.getContentResolver(), "samsung_errorlog_agree", 1);
        // Battery levels differ from the 80s used elsewhere.
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 60, 50);
        try {
            // Half a second after the link is up the app asks the earbuds for their features and model (SKU).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A non-null skuRight is taken as the sign that the delayed features and model request
            // has been answered.
            EarbudLinkTest.pump(3000, () -> Application.coreService.earBudsInfo.skuRight != null);
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            assertEquals(View.VISIBLE, home.findViewById(ViewIds.layout_item_diagnostics).getVisibility());

            for (Class<?> declared : new Class<?>[]{SelfDiagnosticsService.class, SelfDiagnosticsServiceUI8x.class}) {
                // Both declared services must be exported so that another app can bind them.
                assertTrue(context.getPackageManager().getServiceInfo(new ComponentName(context, declared), 0).exported);
            }
            Messenger[] service = {EarbudLinkTest.bindMessenger(SelfDiagnosticsServiceUI8x.class)};
            Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    // Messages with any other what are ignored.
                    if (message.what == 3002) {
                        replies.add(JsonParser.parseString(message.getData().getString("json")).getAsJsonObject());
                    }
                }
            });

            JsonObject cable = test(service[0], client, "{\"action\":\"requestTest\",\"testItem\":\"cableCharging\"}");
            assertEquals("cableCharging", cable.get("testItem").getAsString());
            assertEquals("notCharging", cable.getAsJsonObject("testResult").get("status").getAsString());
            // After this charging change, the same cable request reports a normal result.
            earbud.setCharging(false, false, true);
            cable = test(service[0], client, "{\"action\":\"requestTest\",\"testItem\":\"cableCharging\"}");
            assertEquals("normal", cable.getAsJsonObject("testResult").get("result").getAsString());

            // With both buds placed in the case, the mic test start is expected to report fail.
            earbud.setPlacement(StandInEarbud.PLACEMENT_IN_CASE, StandInEarbud.PLACEMENT_IN_CASE);
            JsonObject mic = test(service[0], client, "{\"action\":\"requestTest\",\"testItem\":\"mic\",\"operation\":\"micTestStart\"}");
            assertEquals("micTestStart", mic.getAsJsonObject("testResult").get("operation").getAsString());
            assertEquals("fail", mic.getAsJsonObject("testResult").get("result").getAsString());
        } finally {
            earbud.stop();
        }
    }
}
