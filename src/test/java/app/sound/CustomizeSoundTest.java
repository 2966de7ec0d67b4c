package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SeslSeekBar;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the start: the home's noise control card opens customize sound; turning it on and stepping each bud's ambient
 * level reaches the earbuds, whose status brings the app's state along; the screen shows it when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeSoundTest {
    @Test
    public void customizedAmbientSoundReachesTheEarbuds() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            home.findViewById(ViewIds.layout_customize_ambient_sound).performClick();
            CustomizeSoundActivity screen = EqualizerPresetTest.next(CustomizeSoundActivity.class);

            screen.findViewById(ViewIds.switch_bar).performClick();
            EarbudLinkTest.pump(5000, earbud::isCustomizeSound);
            assertTrue(earbud.isCustomizeSound());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.customizeSoundOn);

            // Each bud's level one step up, the right one twice: with the switch on and both buds connected, both
            // sides' rows are enabled and their step buttons not dimmed.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.findViewById(ViewIds.layout_ambient_sound_level_left).isEnabled());
            assertTrue(screen.findViewById(ViewIds.layout_ambient_sound_level_right).isEnabled());
            assertEquals(1.0f, screen.findViewById(ViewIds.image_ambient_sound_left_plus).getAlpha(), 0f);
            assertEquals(1.0f, screen.findViewById(ViewIds.image_ambient_sound_right_plus).getAlpha(), 0f);
            screen.findViewById(ViewIds.image_ambient_sound_left_plus).performClick();
            screen.findViewById(ViewIds.image_ambient_sound_right_plus).performClick();
            screen.findViewById(ViewIds.image_ambient_sound_right_plus).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getAmbientLevelRight() == 2);
            assertEquals(1, earbud.getAmbientLevelLeft());
            assertEquals(2, earbud.getAmbientLevelRight());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.customizeAmbientVolumeRight == 2);
            assertEquals(1, core.earBudsInfo.customizeAmbientVolumeLeft);

            // Opened again, the screen shows the earbuds' levels.
            screen.finish();
            home.findViewById(ViewIds.layout_customize_ambient_sound).performClick();
            CustomizeSoundActivity again = EqualizerPresetTest.next(CustomizeSoundActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(again.customizeSwitchBar.isChecked());
            assertEquals(1, ((SeslSeekBar) again.findViewById(ViewIds.seekbar_ambient_sound_left)).getProgress());
            assertEquals(2, ((SeslSeekBar) again.findViewById(ViewIds.seekbar_ambient_sound_right)).getProgress());
        } finally {
            earbud.stop();
        }
    }
}
