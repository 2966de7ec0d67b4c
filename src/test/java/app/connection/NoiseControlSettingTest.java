package app.connection;

import static org.junit.Assert.assertEquals;

import app.noise.NoiseControl;

import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A setting that the app sends over the link changes the earbuds' state. */
@RunWith(RobolectricTestRunner.class)
public class NoiseControlSettingTest {
    @Test
    public void noiseControlReachesTheEarbuds() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            NoiseControl.setNoiseControl(StandInEarbud.NOISE_AMBIENT);
            EarbudLinkTest.pump(5000, () -> earbud.getNoiseControl() == StandInEarbud.NOISE_AMBIENT);
            assertEquals(StandInEarbud.NOISE_AMBIENT, earbud.getNoiseControl());
            // The earbuds' next status reports the mode back: the app's state follows it.
            EarbudLinkTest.pump(5000, () -> Application.coreService.earBudsInfo.noiseControls == StandInEarbud.NOISE_AMBIENT);
            assertEquals(StandInEarbud.NOISE_AMBIENT, Application.coreService.earBudsInfo.noiseControls);
        } finally {
            earbud.stop();
        }
    }
}
