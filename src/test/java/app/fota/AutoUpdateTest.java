package app.fota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import app.connection.EarbudLinkTest;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.softwareupdate.AutoUpdateBudsUniteActivity;
import com.samsung.android.fotaagent.FotaUpdateJobIntentService;
import com.samsung.android.fotaagent.PollingReceiver;
import com.samsung.android.uhm.framework.appregistry.StandInHostSettingsProvider;

import earbuds.StandInEarbud;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import updateserver.StandInUpdateServer;

/**
 * The auto update: the choice on the auto update screen, then a poll finds a newer version; the app tells the earbuds
 * that an update waits, and once both are in the case they report ready for the background run, which the app starts
 * (its answer 0) when the choice allows the phone's network, and never asks for when the choice is never.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateJobs.class)
public class AutoUpdateTest {
    @Test
    public void choiceOnTheScreenDecidesTheBackgroundUpdate() throws Exception {
        Robolectric.setupContentProvider(StandInHostSettingsProvider.class, StandInHostSettingsProvider.AUTHORITY);
        StandInUpdateServer server = StandInUpdateServer.start();
        System.setProperty("fotaagent.server.address", server.address());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        Context context = RuntimeEnvironment.getApplication();
        try {
            com.bumptech.glide.c_2.u0("terms_and_conditions.was_shown_automatic_update_agree", true);
            server.publish("SM-R630", Application.coreService.earBudsInfo.deviceSWVer);
            context.sendBroadcast(new Intent("wearable.SOFTWARE_UPDATE_" + context.getPackageName())
                    .putExtra("caller", "com.samsung.android.app.watchmanager"));
            EarbudLinkTest.pump(20000, () -> UpdateAlarmsTest.run()
                    && FotaUpdateJobIntentService.UP_TO_DATE.equals(UpdateAlarmsTest.toast()));
            server.publish("SM-R630", "R630XXU0ADA1");

            assertEquals(0, pollWithChoice(earbud, 1001));
            earbud.setPlacement(StandInEarbud.PLACEMENT_IN_CASE, StandInEarbud.PLACEMENT_IN_CASE);
            EarbudLinkTest.pump(1000, () -> false);
            assertNull(earbud.getSetting(StandInEarbud.MSG_FOTA_BACKGROUND_READY));

            assertEquals(1, pollWithChoice(earbud, 1003));
            EarbudLinkTest.pump(2000, () -> earbud.getSetting(StandInEarbud.MSG_FOTA_BACKGROUND_READY) != null);
            assertArrayEquals(new byte[]{0}, earbud.getSetting(StandInEarbud.MSG_FOTA_BACKGROUND_READY));
            EarbudLinkTest.pump(20000, () -> !earbud.getFotaReceived().isEmpty());
            assertArrayEquals("R630XXU0ADA1".getBytes(StandardCharsets.US_ASCII), earbud.getFotaReceived().get(0));
        } finally {
            earbud.stop();
            server.stop();
        }
    }

    /** Picks the option on the auto update screen, then the polling alarm finds the update; the app's flag to the earbuds. */
    private static int pollWithChoice(StandInEarbud earbud, int option) throws Exception {
        AutoUpdateBudsUniteActivity screen = Robolectric.buildActivity(AutoUpdateBudsUniteActivity.class).setup().get();
        screen.optionContainer.findViewWithTag(option).performClick();
        screen.finish();
        int before = Collections.frequency(earbud.getReceivedIds(), StandInEarbud.MSG_FOTA_BACKGROUND_NEED);
        UpdateAlarmsTest.passPollingTime();
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, PollingReceiver.class).setAction("sec.fotaprovider.action.POLLING_TIME"));
        EarbudLinkTest.pump(20000, () -> UpdateAlarmsTest.run()
                && Collections.frequency(earbud.getReceivedIds(), StandInEarbud.MSG_FOTA_BACKGROUND_NEED) > before);
        return earbud.getSetting(StandInEarbud.MSG_FOTA_BACKGROUND_NEED)[0];
    }
}
