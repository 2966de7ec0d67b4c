package app.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;
import com.samsung.accessory.paranmgr.R;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * From the start: the sound effects screen's equalizer item opens the equalizer; a preset chosen there reaches the
 * earbuds, whose status the app takes as its equalizer; the equalizer shows that preset's bands and the sound effects
 * screen names it.
 */
@RunWith(RobolectricTestRunner.class)
public class EqualizerPresetTest {
    /** Opens the home from the launcher, then the sound effects screen (as its menu item does). */
    static ActivityController<SoundEffectActivity> openSoundEffects() {
        // The set-up app holds the Bluetooth permission it asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Robolectric.buildActivity(HomeOneUI8xActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        return Robolectric.buildActivity(SoundEffectActivity.class).setup();
    }

    static <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void presetReachesTheEarbudsAndTheScreensFollow() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            // The earbuds come with a preset chosen elsewhere: the sound effects screen names it.
            earbud.setEqualizer(3);
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.equalizerType == 3);
            ActivityController<SoundEffectActivity> sound = openSoundEffects();
            assertEquals(sound.get().getString(R.string.eq_preset_dynamic),
                    ((TextView) sound.get().findViewById(ViewIds.text_description_equalizer)).getText().toString());
            // Opening the screen reads the earbuds' equalizer data (their presets' band levels).
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.equalizerBandCount == 9);

            sound.get().findViewById(ViewIds.layout_item_equalizer).performClick();
            EqualizerActivity equalizer = next(EqualizerActivity.class);
            equalizer.findViewById(R.id.btn_bass_boost).performClick();

            EarbudLinkTest.pump(5000, () -> earbud.getEqualizer() == 1);
            assertEquals(1, earbud.getEqualizer());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.peqMode == 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, core.earBudsInfo.equalizerType);
            assertEquals(equalizer.getString(R.string.equalizer_sound_bassboost_decs),
                    ((TextView) equalizer.findViewById(R.id.text_equalizer_decs)).getText().toString());
            // The bands show the earbuds' bass boost levels (seek position = level + 10).
            assertEquals(14, ((SeekBar) equalizer.findViewById(R.id.seek_bar_band_1)).getProgress());
            assertEquals(13, ((SeekBar) equalizer.findViewById(R.id.seek_bar_band_2)).getProgress());
            assertEquals(10, ((SeekBar) equalizer.findViewById(R.id.seek_bar_band_9)).getProgress());

            equalizer.finish();
            sound.pause().resume();
            assertEquals(equalizer.getString(R.string.eq_preset_bass_boost),
                    ((TextView) sound.get().findViewById(ViewIds.text_description_equalizer)).getText().toString());
        } finally {
            earbud.stop();
        }
    }
}
