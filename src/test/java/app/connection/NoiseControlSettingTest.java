package app.connection;

import static org.junit.Assert.assertEquals;

import app.noise.NoiseControl;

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
        } finally {
            earbud.stop();
        }
    }
}
