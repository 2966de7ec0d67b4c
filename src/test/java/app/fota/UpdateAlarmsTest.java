package app.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import app.connection.EarbudLinkTest;
import app.connection.LinkLossTest;
import app.galteto.logutil.DeviceStorage;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.fotaagent.FotaUpdateJobIntentService;
import com.samsung.android.fotaagent.PollingReceiver;
import com.samsung.android.fotaagent.brivotix.BrivoTixReceiver;

import earbuds.StandInEarbud;

import fota.polling.PollingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import updateserver.StandInUpdateServer;

/**
 * The update client's alarms as the system fires them: once the earbuds are registered (by the host's update
 * request), their next connect has the client set its polling alarm, which past its planned time checks with the
 * update server; the download-expiry alarm marks the download expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateJobs.class)
public class UpdateAlarmsTest {
    @Test
    public void pollingAndExpiryAlarmsDoTheirWork() throws Exception {
        StandInUpdateServer server = StandInUpdateServer.start();
        System.setProperty("fotaagent.server.address", server.address());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        Context context = RuntimeEnvironment.getApplication();
        try {
            server.publish("SM-R630", Application.coreService.earBudsInfo.deviceSWVer);
            context.sendBroadcast(new Intent("wearable.SOFTWARE_UPDATE_" + context.getPackageName())
                    .putExtra("caller", "com.samsung.android.app.watchmanager"));
            // run() always returns true, so this waits on the toast alone while running queued
            // jobs at each step.
            EarbudLinkTest.pump(20000, () -> run() && FotaUpdateJobIntentService.UP_TO_DATE.equals(toast()));

            earbud = LinkLossTest.dropAndReconnect(earbud, 80, 80, 80);
            String newer = "R630XXU0ADA1";
            server.publish("SM-R630", newer);
            // Fired before its planned time, the alarm brings no new answer: after a short pump
            // the toast is still the first check's up to date, though the server now holds a newer
            // version.
            firePollingAlarm();
            EarbudLinkTest.pump(300, UpdateAlarmsTest::run);
            assertEquals(FotaUpdateJobIntentService.UP_TO_DATE, toast());
            passPollingTime();
            firePollingAlarm();
            EarbudLinkTest.pump(20000, () -> run() && !FotaUpdateJobIntentService.UP_TO_DATE.equals(toast()));
            assertEquals(FotaUpdateJobIntentService.UPDATE_AVAILABLE + newer, toast());

            // The expiry intent is addressed to BrivoTixReceiver directly, as the alarm would
            // deliver it, without firing a scheduled alarm.
            context.sendBroadcast(new Intent(context, BrivoTixReceiver.class)
                    .setAction("com.samsung.android.fotaprovider.action.DL_EXPIRATION_DATE"));
            EarbudLinkTest.pump(2000, () -> DeviceStorage.getFumoStatus() == 241);
            assertEquals(241, DeviceStorage.getFumoStatus());
        } finally {
            earbud.stop();
            server.stop();
        }
    }

    /** Fires the polling alarm that the client set, as the alarm manager does. */
    static void firePollingAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        Intent pollingTime = new Intent(context, PollingReceiver.class).setAction("sec.fotaprovider.action.POLLING_TIME");
        // filterEquals compares action and component but ignores extras; alarms without a
        // PendingIntent (operation null) are skipped.
        ShadowAlarmManager.ScheduledAlarm polling = alarms.getScheduledAlarms().stream()
                .filter(a -> a.operation != null && pollingTime.filterEquals(shadowOf(a.operation).getSavedIntent()))
                .findFirst().orElse(null);
        assertNotNull(polling);
        alarms.fireAlarm(polling);
    }

    /** The planned polling time has come (the client plans it a day ahead). */
    static void passPollingTime() {
        PollingConfig config = DeviceStorage.getPollingConfig();
        // One millisecond before now makes the planned time strictly past.
        config.nextPollingTime = System.currentTimeMillis() - 1;
        DeviceStorage.savePollingConfig(config);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Wraps job failures in AssertionError so the call fits inside pump's lambda, and returns true
     * so callers can chain their real condition after it with &&.
     */
    static boolean run() {
        try {
            UpdateJobs.runJobs();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return true;
    }
}
