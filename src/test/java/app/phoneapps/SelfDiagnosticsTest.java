package app.phoneapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import app.connection.EarbudLinkTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.SelfDiagnosticsServiceUI8x;

import earbuds.StandInEarbud;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Self-diagnostics as the phone's diagnostics app runs them: it binds the service, sends its requests (3001,
 * "json") through the Messenger with its own as replyTo; the stand-in earbuds run the tests (0xEA) and the
 * results come back to it (3002, "json").
 */
@RunWith(RobolectricTestRunner.class)
public class SelfDiagnosticsTest {
    @Test
    public void theDiagnosticsAppGetsTheEarbudsTestResults() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 60, 50);
        try {
            Context app = RuntimeEnvironment.getApplication();
            IBinder[] service = new IBinder[1];
            app.bindService(new Intent().setComponent(new ComponentName(app, SelfDiagnosticsServiceUI8x.class)),
                    new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder binder) {
                            service[0] = binder;
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                        }
                    }, Context.BIND_AUTO_CREATE);
            EarbudLinkTest.pump(3000, () -> service[0] != null);
            assertNotNull(service[0]);
            List<JsonObject> replies = new ArrayList<>();
            Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 3002) {
                        replies.add(JsonParser.parseString(msg.getData().getString("json")).getAsJsonObject());
                    }
                }
            });

            request(service[0], client, "{\"action\":\"requestTest\",\"testItem\":\"batteryStatus\"}");
            EarbudLinkTest.pump(3000, () -> replies.size() == 1);
            assertEquals("batteryStatus", replies.get(0).get("testItem").getAsString());
            assertEquals("normal", replies.get(0).getAsJsonObject("testResult").get("result").getAsString());

            request(service[0], client, "{\"action\":\"requestTest\",\"testItem\":\"mic\",\"operation\":\"micTestStart\"}");
            EarbudLinkTest.pump(3000, () -> replies.size() == 2);
            JsonObject mic = replies.get(1).getAsJsonObject("testResult");
            assertEquals("micTestStart", mic.get("operation").getAsString());
            assertEquals("success", mic.get("result").getAsString());
        } finally {
            earbud.stop();
        }
    }

    static void request(IBinder service, Messenger client, String json) throws Exception {
        Message msg = Message.obtain(null, 3001);
        Bundle data = new Bundle();
        data.putString("json", json);
        msg.setData(data);
        msg.replyTo = client;
        new Messenger(service).send(msg);
    }
}
