package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;

import earbuds.StandInEarbud;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The neck calibration from the start: advanced features opens it while not calibrated; Start runs the front step
 * (the earbuds report the front pose) and the neck-motion step (the wearer nods, the earbuds send their
 * accelerometer, the app finds how far the earbuds are turned) to the done screen; Done stores the calibration and
 * sends it to the earbuds.
 */
@RunWith(RobolectricTestRunner.class)
public class NeckCalibrationTest {
    @Test
    public void startRunsBothStepsAndDoneStoresAndSendsTheCalibration() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            NeckCalibrationActivity calibration = NeckStretchReminderTest.openCalibration();

            // The progress animations run by the clock (a running animation would otherwise push the clock on).
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            // The phone plays the chime of each finished step.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
            calibration.startButton.performClick();
            String done = calibration.getString(StringRes.button_done);
            run(40000, () -> done.contentEquals(calibration.startButton.getText()));
            assertEquals(done, calibration.startButton.getText().toString());
            assertTrue(calibration.progressText.getText().toString().startsWith(calibration.getString(StringRes.earbuds_calibrated)));

            calibration.startButton.performClick();
            run(3000, () -> earbud.getSetting(StandInEarbud.MSG_NECK_COMMAND)[0] == 7);
            assertTrue(calibration.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(calibration).getResultCode());
            // Stored: the front x and y and the yaw found, which undoes the earbuds' 30° turn (half a turn aside).
            Float[] stored = NeckPostureHelper.getPreferenceCalibration();
            assertTrue(NeckPostureHelper.isCalibrated());
            float yaw = stored[2] * 57.295776f;
            assertEquals(0, Math.IEEEremainder(yaw + 30, 180), 1);
            // Sent: the yaw in degrees (5), then the three values (7) in degrees × 100.
            assertEquals(yaw, earbud.getNeckCalibrationYaw(), 0.01);
            ByteBuffer sent = ByteBuffer.wrap(earbud.getSetting(StandInEarbud.MSG_NECK_COMMAND), 1, 12).order(ByteOrder.LITTLE_ENDIAN);
            for (Float value : stored) {
                assertEquals(value * 5729.5776f, sent.getFloat(), 1);
            }
        } finally {
            earbud.stop();
        }
    }

    /** Lets the app's clock run (the steps' delays, the front guide's 5 s ticks) while the earbuds answer. */
    private static void run(long millis, BooleanSupplier condition) throws InterruptedException {
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
