/*
 * Plays the quick panel's side of a Messenger exchange with BudsControllerQuickPanelService over a
 * real bind. The test binds the service, sends 1001 carrying its own Messenger, and collects the
 * JSON of the 1002 reply on the main looper. It then edits that same noise-control list so that
 * only ambient sound is on and sends it back as 1003. The change must reach both the StandInEarbud
 * and the core service's copy of the earbuds' state.
 */
package app.quickpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.budscontroller.BudsControllerQuickPanelService;

import earbuds.StandInEarbud;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's quick panel binds the buds controller service, asks for the earbuds' state (1001, answered with 1002)
 * and sets ambient sound in its noise-control list (1003): the core service sends it and the stand-in takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickPanelNoiseControlTest {
    @Test
    public void quickPanelReadsTheStateAndSwitchesTheEarbuds() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        Context context = RuntimeEnvironment.getApplication();
        try {
            // onServiceConnected fills this holder, and the wait below lasts until that callback
            // has run, because no message can be sent before the service's Messenger exists.
            Messenger[] service = new Messenger[1];
            context.bindService(new Intent().setComponent(new ComponentName(context, BudsControllerQuickPanelService.class)),
                    new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder binder) {
                            service[0] = new Messenger(binder);
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                        }
                    }, Context.BIND_AUTO_CREATE);
            EarbudLinkTest.pump(3000, () -> service[0] != null);
            assertNotNull(service[0]);

            List<String> replies = new ArrayList<>();
            // The reply handler runs on the main looper and keeps only the result string of 1002
            // messages; messages with any other what are ignored.
            Messenger panel = new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1002) {
                        replies.add(message.getData().getString("result"));
                    }
                }
            });
            // Message.obtain with a null Handler, 1001 and panel puts the panel's Messenger in obj
            // rather than replyTo, so the reply target travels as the message's object.
            service[0].send(Message.obtain(null, 1001, panel));
            EarbudLinkTest.pump(3000, () -> !replies.isEmpty());
            JSONObject state = new JSONObject(replies.get(0));
            JSONArray modes = state.getJSONArray("noiseControlsList");
            String ambient = context.getString(app.resources.StringRes.settings_ambient_sound);
            // Noise reduction, Off, adaptive, ambient sound.
            assertEquals("Off", modes.getJSONObject(1).getString("name"));
            // Each mode's state must be true only for the name that matches the va_off string, and
            // the assertion message names the mode. Each JSONObject lives inside modes, so put
            // changes the list in place and leaves only the ambient sound entry on.
            for (int i = 0; i < modes.length(); i++) {
                JSONObject mode = modes.getJSONObject(i);
                assertEquals(mode.getString("name"), mode.getString("name").equals(context.getString(app.resources.StringRes.va_off)), mode.getBoolean("state"));
                mode.put("state", mode.getString("name").equals(ambient));
            }

            // The panel's choice comes back with the whole list, ambient sound on.
            Message set = Message.obtain(null, 1003);
            Bundle data = new Bundle();
            // The whole edited list goes back as a JSON string under noiseControlsList, in the
            // same result extra that the 1002 reply used.
            data.putString("result", new JSONObject().put("noiseControlsList", modes).toString());
            set.setData(data);
            service[0].send(set);
            // First the earbud must report ambient sound, and then the core service's
            // earBudsInfo.noiseControls must catch up, so both ends of the link are checked.
            EarbudLinkTest.pump(5000, () -> earbud.getNoiseControl() == StandInEarbud.NOISE_AMBIENT);
            assertEquals(StandInEarbud.NOISE_AMBIENT, earbud.getNoiseControl());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.noiseControls == StandInEarbud.NOISE_AMBIENT);
            assertEquals(StandInEarbud.NOISE_AMBIENT, core.earBudsInfo.noiseControls);
        } finally {
            earbud.stop();
        }
    }
}
