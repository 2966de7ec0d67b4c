package app.voice;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The voice assistant's actions, called as the assistant calls them (its SDK's provider in the app, by the
 * action's name and arguments) with the stand-in earbuds connected: it reads the earbuds' equalizer, and a
 * preset it asks for reaches the earbuds; one it cannot have (no earbuds, the preset in use, one it cannot set)
 * is refused with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantActionTest {
    static JsonObject act(String action, String argument, String value) {
        Bundle extras = new Bundle();
        HashMap<String, ArrayList<String>> params = new HashMap<>();
        if (argument != null) {
            params.put(argument, new ArrayList<>(Collections.singletonList(value)));
        }
        extras.putSerializable("params", params);
        Bundle result = RuntimeEnvironment.getApplication().getContentResolver()
                .call(Uri.parse("content://com.samsung.accessory.paranmgr.CapsuleProvider"), action, null, extras);
        return JsonParser.parseString(result.getString("result")).getAsJsonObject();
    }

    @Test
    public void theAssistantReadsAndChangesTheEarbudsEqualizer() throws Exception {
        assertEquals("not_connected", act("ShowEQStatus", null, null).get("more_info").getAsString());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            earbud.setEqualizer(3);
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.equalizerType == 3);
            JsonObject shown = act("ShowEQStatus", null, null);
            assertEquals("success", shown.get("result").getAsString());
            assertEquals("Dynamic", shown.get("equalizerMode").getAsString());
            JsonObject same = act("ChangeEqualizerMode", "equalizerMode", "Dynamic");
            assertEquals("failure", same.get("result").getAsString());
            assertEquals("already_set", same.get("more_info").getAsString());
            assertEquals("not_supported", act("ChangeEqualizerMode", "equalizerMode", "Custom").get("more_info").getAsString());
            assertEquals(3, earbud.getEqualizer());

            JsonObject changed = act("ChangeEqualizerMode", "equalizerMode", "BassBoost");
            assertEquals("success", changed.get("result").getAsString());
            EarbudLinkTest.pump(5000, () -> earbud.getEqualizer() == 1);
            assertEquals(1, earbud.getEqualizer());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.equalizerType == 1);
            assertEquals("BassBoost", act("ShowEQStatus", null, null).get("equalizerMode").getAsString());

            // The battery asked for without a side is refused with its reason.
            assertEquals("not_supported", act("ShowBatteryStatus", null, null).get("more_info").getAsString());
        } finally {
            earbud.stop();
        }
    }
}
