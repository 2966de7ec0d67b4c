package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import app.provider2.DeviceSession;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The neck stretch switch of advanced features needs the neck calibration first; once calibrated it reaches the
 * earbuds, and their extended status keeps it on when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class NeckStretchSettingTest {
    @Test
    public void neckStretchAsksForCalibrationFirstThenReachesTheEarbuds() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            AdvancedSettingsTest.featuresCard(home).getAdvancedFeaturesListener().onClick(home.recyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AdvancedFeatureActivity advanced = Robolectric.buildActivity(AdvancedFeatureActivity.class, next).setup().get();
            SwitchCompat neckSwitch = advanced.findViewById(ViewIds.switch_neck_stretch);
            assertFalse(neckSwitch.isChecked());

            // Not calibrated yet: the row opens the neck calibration instead and the switch stays off.
            advanced.findViewById(ViewIds.layout_neck_stretch).performClick();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(NeckCalibrationActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(neckSwitch.isChecked());
            assertFalse(core.earBudsInfo.neckStretchEnabled);

            // Calibrated (the forward, left and right values stored for these earbuds): the switch turns it on.
            for (int i = 0; i < 3; i++) {
                com.bumptech.glide.c_2.x0("preference_neck_stretch_value" + i, 10f * i, DeviceSession.current(), true);
            }
            advanced.findViewById(ViewIds.layout_neck_stretch).performClick();
            EarbudLinkTest.pump(5000, earbud::isNeckStretch);
            assertTrue(earbud.isNeckStretch());
            assertEquals(1, earbud.getSetting(StandInEarbud.MSG_NECK_STRETCH)[0]);

            // The earbuds report it in their extended status; the screen opened again shows it on.
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.neckStretchCalibration);
            assertTrue(core.earBudsInfo.neckStretchEnabled);
            AdvancedFeatureActivity again = Robolectric.buildActivity(AdvancedFeatureActivity.class).setup().get();
            assertTrue(((SwitchCompat) again.findViewById(ViewIds.switch_neck_stretch)).isChecked());
        } finally {
            earbud.stop();
        }
    }
}
