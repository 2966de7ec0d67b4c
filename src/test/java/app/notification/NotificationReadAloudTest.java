package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;

import app.connection.EarbudLinkTest;

import com.bumptech.glide.c_2;
import com.samsung.accessory.paranmgr.core.notification.NotificationListener;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Notifications read aloud: with the stand-in earbuds connected and playing the phone's audio, the phone binds
 * the app's declared notification listener and posts to it; the phone's text-to-speech engine speaks what the
 * app makes of it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReadAloudTest {
    static final String CHAT = "com.example.chat";

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The stand-in earbuds connected and the phone's audio going to them over A2DP. */
    static StandInEarbud earbudsPlaying() throws InterruptedException {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        AudioDeviceInfo a2dp = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        shadowOf((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).addOutputDevice(a2dp, false);
        return earbud;
    }

    /** The phone binds the listener that the manifest declares, as it does once access is given. */
    static NotificationListener bindListener() {
        ResolveInfo declared = app().getPackageManager().resolveService(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app().getPackageName()), 0);
        assertNotNull("no notification listener declared", declared);
        assertEquals(NotificationListener.class.getName(), declared.serviceInfo.name);
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", declared.serviceInfo.permission);
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        return listener;
    }

    static StatusBarNotification chatMessage(int id, String title, String text) {
        Notification notification = new Notification.Builder(app(), "messages")
                .setContentTitle(title).setContentText(text).setDefaults(Notification.DEFAULT_SOUND).build();
        return new StatusBarNotification(CHAT, CHAT, id, null, 10123, 0, notification, Process.myUserHandle(), null,
                System.currentTimeMillis());
    }

    /** What the phone's engine said last, once the app has made the engine and the engine is up. */
    static String spoken(String expected) throws InterruptedException {
        EarbudLinkTest.pump(3000, () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull("no text-to-speech engine made", tts);
        if (shadowOf(tts).getLastSpokenText() == null) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        EarbudLinkTest.pump(3000, () -> expected.equals(shadowOf(tts).getLastSpokenText()));
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void notificationsMissedCallsAndAlarmsAreSpoken() throws Exception {
        PackageInfo chat = new PackageInfo();
        chat.packageName = CHAT;
        chat.applicationInfo = new android.content.pm.ApplicationInfo();
        chat.applicationInfo.packageName = CHAT;
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app().getPackageManager()).installPackage(chat);
        StandInEarbud earbud = earbudsPlaying();
        try {
            DeviceSettings.setAppNotificationState(CHAT, "on");
            NotificationListener listener = bindListener();

            // The screen is on and the user ignores read-outs while using the phone (the default): nothing said.
            listener.onNotificationPosted(chatMessage(1, "Ann", "On my way"));
            EarbudLinkTest.pump(500, () -> false);
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            assertTrue(tts == null || shadowOf(tts).getLastSpokenText() == null);

            // The screen goes off: the next one is spoken as "title, text" after the app's name.
            app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            listener.onNotificationPosted(chatMessage(2, "Ann", "On my way"));
            assertEquals("Chat. Ann, On my way", spoken("Chat. Ann, On my way"));

            // Read-outs while the phone is in use are switched on: spoken with the screen on too.
            app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            c_2.u0("preference_notification.ignore", false);
            listener.onNotificationPosted(chatMessage(3, "Bob", "Lunch?"));
            assertEquals("Chat. Bob, Lunch?", spoken("Chat. Bob, Lunch?"));

            // A call rings and stops unanswered.
            TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550123");
            EarbudLinkTest.pump(300, () -> false);
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
            assertEquals("Notification missed call. 5550123", spoken("Notification missed call. 5550123"));

            // The clock app's alarm goes off; with no entry for it the app says the time.
            String time = new java.text.SimpleDateFormat("H:mm").format(new java.util.Date());
            app().sendBroadcast(new Intent("com.samsung.sec.android.clockpackage.alarm.ALARM_STARTED_IN_ALERT")
                    .putExtra("alertAlarmID", 7));
            String said = spoken("Notification alarm. " + time);
            assertTrue(said, said.matches("Notification alarm\\. \\d{1,2}:\\d{2}"));
        } finally {
            earbud.stop();
        }
    }
}
