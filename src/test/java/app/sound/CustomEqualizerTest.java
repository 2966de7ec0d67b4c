package app.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;
import com.samsung.accessory.paranmgr.R;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From the start: the equalizer's custom preset and a band moved on it reach the earbuds, which take the custom
 * bands as their equalizer; the app keeps the bands and the sound effects screen names the custom preset.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomEqualizerTest {
    @Test
    public void customBandsReachTheEarbuds() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            ActivityController<SoundEffectActivity> sound = EqualizerPresetTest.openSoundEffects();
            sound.get().findViewById(ViewIds.layout_item_equalizer).performClick();
            EqualizerActivity equalizer = EqualizerPresetTest.next(EqualizerActivity.class);

            equalizer.findViewById(R.id.btn_custom).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getEqualizer() == 6);
            assertEquals(6, earbud.getEqualizer());
            assertEquals(equalizer.getString(R.string.equalizer_sound_custom_decs),
                    ((TextView) equalizer.findViewById(R.id.text_equalizer_decs)).getText().toString());

            // The first band up to +3, the ninth down to -2 (seek position = level + 10).
            ((SeekBar) equalizer.findViewById(R.id.seek_bar_band_1)).setProgress(13);
            ((SeekBar) equalizer.findViewById(R.id.seek_bar_band_9)).setProgress(8);
            EarbudLinkTest.pump(5000, () -> earbud.getCustomEqualizer()[8] == -2);
            assertArrayEquals(new int[]{3, 0, 0, 0, 0, 0, 0, 0, -2}, earbud.getCustomEqualizer());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.peqMode == 6);
            assertEquals(6, core.earBudsInfo.equalizerType);

            // The equalizer opened again shows the custom bands; the sound effects screen names the preset.
            equalizer.finish();
            sound.pause().resume();
            assertEquals(equalizer.getString(R.string.eq_preset_custom),
                    ((TextView) sound.get().findViewById(ViewIds.text_description_equalizer)).getText().toString());
            sound.get().findViewById(ViewIds.layout_item_equalizer).performClick();
            EqualizerActivity again = EqualizerPresetTest.next(EqualizerActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(13, ((SeekBar) again.findViewById(R.id.seek_bar_band_1)).getProgress());
            assertEquals(8, ((SeekBar) again.findViewById(R.id.seek_bar_band_9)).getProgress());
        } finally {
            earbud.stop();
        }
    }
}
