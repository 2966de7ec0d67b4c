package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import app.connection.EarbudLinkTest;
import app.resources.ViewIds;
import app.zendedex.ShtCoreImpl;
import audio.helper.AudioPathHelper;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/**
 * With 360 audio and its head tracking turned on and music playing on the phone to the earbuds, head tracking starts:
 * the app starts the earbuds' sensor, and the head orientation they report reaches the head-tracking core, which
 * follows the head's turn and hands the head's position on to the phone's audio effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SamsungPhone.class, shadows = PlayingPhoneAudio.class)
public class HeadTrackingTest {
    @Test
    public void headTurnReachesTheAppWhileMusicPlays() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            SoundEffectActivity screen = EqualizerPresetTest.openSoundEffects().get();
            screen.findViewById(ViewIds.switch_360_audio).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.isSpatialAudio() && Application.coreService.earBudsInfo.zendeDexOn);
            // Head tracking on, from the 360 audio screen.
            screen.findViewById(ViewIds.layout_360_audio).performClick();
            EqualizerPresetTest.next(ZendeDexActivity.class).findViewById(ViewIds.layout_head_tracking).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getSetting(StandInEarbud.MSG_SPATIAL_AUDIO)[1] == 1);

            ShtCoreImpl core = (ShtCoreImpl) Application.coreService.getSpatialSensorManager().sensorLibrary.delegate;
            AudioManager audio = playMusic(core);

            pumpClock(20000, earbud::isSensorOn);
            assertTrue(core.ixnoTroRunning);
            pumpClock(3000, () -> core.sensorModule.sampleCount > 0);
            earbud.turnHead(30);
            pumpClock(3000, () -> Math.abs(core.sensorModule.yawFilter.getAngle() - 30) < 0.5);
            assertEquals(30, core.sensorModule.yawFilter.getAngle(), 0.5);
            List<String> sent = ((PlayingPhoneAudio) shadowOf(audio)).parameters;
            pumpClock(3000, () -> Math.abs(sentYaw(sent) - 30) < 0.5);
            assertEquals(30, sentYaw(sent), 0.5);
        } finally {
            earbud.stop();
        }
    }

    /** The phone plays music to the earbuds; returns its audio manager. */
    static AudioManager playMusic(ShtCoreImpl core) {
        AudioPathHelper.getA2dpProfile(core.connectionNotifier).setActiveDevice(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(core.connectionInfo));
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()));
        shadowOf(audio).setIsMusicActive(true);
        shadowOf(audio).setActivePlaybackConfigurationsFor(Collections.singletonList(
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()), true);
        return audio;
    }

    /** The yaw of the last head position given to the audio effect, in degrees (sent times 128). */
    private static double sentYaw(List<String> parameters) {
        String last = parameters.stream().filter(p -> p.startsWith("g_effect_ixnotro_fx;position="))
                .reduce((a, b) -> b).orElse("position=0,0,0");
        return Integer.parseInt(last.split("[=,]")[1]) / 128.0;
    }

    /** Lets the phone's clock run (the app's polls and delays) until done. */
    static void pumpClock(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
