/*
 * Checks the routine action provider from outside, first through its published meta-data and then
 * through ContentResolver.call. The XML scan must find the config activity named for the loudness
 * action. After that, getCurrentParam and onAct are called by tag against a connected
 * StandInEarbud, checking that reported values follow the earbuds and that an action sends a
 * message to them.
 */
package app.phoneapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;

import app.connection.EarbudLinkTest;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bixbyroutine.RoutineLoudnessNormalizationConfigActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * Routines: the routines app finds the action provider and its actions' config screens from the
 * provider's metadata, then calls it: the current param comes from what the earbuds report, and an
 * action reaches the stand-in earbuds and is reported back.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutineActionTest {
    static final String AUTHORITY = "com.samsung.accessory.paranmgr.RoutineActionProvider";

    /**
     * Puts tag and param into the extras Bundle, calls with a null arg and returns the result's
     * "return" string; param is null for reads.
     */
    static String call(String method, String tag, String param) {
        Bundle extras = new Bundle();
        extras.putString("tag", tag);
        extras.putString("param", param);
        Bundle result = RuntimeEnvironment.getApplication().getContentResolver()
                .call(Uri.parse("content://" + AUTHORITY), method, null, extras);
        return result.getString("return");
    }

    @Test
    public void theRoutinesAppReadsAndSetsTheEarbuds() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // GET_META_DATA is requested so the ProviderInfo carries the meta-data that
        // loadXmlMetaData reads.
        ProviderInfo provider = pm.resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA);
        assertNotNull(provider);
        String config = null;
        try (XmlResourceParser xml = provider.loadXmlMetaData(pm, "com.samsung.android.app.routines.actions")) {
            // Walks every parser event to the end of the document and keeps the config attribute
            // of the element whose tag matches; a later match would overwrite an earlier one.
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if ("paran_loudness_normalization".equals(xml.getAttributeValue(null, "tag"))) {
                    config = xml.getAttributeValue(null, "config");
                }
            }
        }
        assertEquals(RoutineLoudnessNormalizationConfigActivity.class.getName(), config);

        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 60, 50);
        try {
            earbud.setVoiceCommands(true);
            // Voice commands are turned on at the earbud, and the wait lasts until the core
            // service's fenraVo flag reflects that, so the read below sees the earbuds' report.
            EarbudLinkTest.pump(3000, () -> Application.coreService.earBudsInfo.fenraVo);
            assertEquals("true", call("getCurrentParam", "paran_voice_commands", null));
            assertEquals("false", call("getCurrentParam", "paran_loudness_normalization", null));

            // onAct must return "1", and the earbud must receive the normalization message within
            // 3000 ms with its byte at index 1 set to 1.
            assertEquals("1", call("onAct", "paran_loudness_normalization", "true"));
            byte[] sent = earbud.awaitMessage(StandInEarbud.MSG_VOICE_BOOST_NORMALIZATION, 3000);
            assertNotNull(sent);
            assertEquals(1, sent[1]);
            assertEquals("true", call("getCurrentParam", "paran_loudness_normalization", null));
        } finally {
            earbud.stop();
        }
    }
}
