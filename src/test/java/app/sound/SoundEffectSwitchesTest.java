package app.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import earbuds.StandInEarbud;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * From the start: the sound effects screen's switches (voice boost and volume normalization, sent together; adaptive
 * EQ) reach the earbuds through the screen's own listeners; the earbuds' status brings the app's state and the
 * switches along.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectSwitchesTest {
    private static boolean checked(SoundEffectActivity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void switchesReachTheEarbudsAndFollowTheirStatus() throws Exception {
        // The phone's sound-effect package, whose voice boost and volume normalization the screen offers.
        PackageInfo wellaVo = new PackageInfo();
        wellaVo.packageName = "com.sec.android.app.wellavo";
        wellaVo.setLongVersionCode(1410000000L);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wellaVo);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            SoundEffectActivity screen = EqualizerPresetTest.openSoundEffects().get();
            assertEquals(View.VISIBLE, screen.findViewById(ViewIds.layout_visible_voice_boost).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(ViewIds.layout_visible_volume_normalization).getVisibility());
            assertFalse(checked(screen, ViewIds.switch_voice_boost));

            // Voice boost on: [voice boost, volume normalization] = [1, 0].
            screen.findViewById(ViewIds.switch_voice_boost).performClick();
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.voiceBoost);
            assertTrue(earbud.isVoiceBoost());
            assertArrayEquals(new byte[]{1, 0}, earbud.getSetting(StandInEarbud.MSG_VOICE_BOOST_NORMALIZATION));
            assertTrue(core.earBudsInfo.voiceBoostEnabled);
            // The phone sets no sound output package: its sound-effect package still takes voice boost on.
            ShadowContentResolver phone = shadowOf(Application.instance.getContentResolver());
            BooleanSupplier voiceBoostSaved = () -> phone.getInsertStatements().stream().anyMatch(s -> s.getUri().toString()
                    .equals("content://com.sec.android.app.wellavo.compatibility.SAContentProvider")
                    && Integer.valueOf(1).equals(s.getContentValues().getAsInteger("VOICE_BOOST_EFFECT")));
            EarbudLinkTest.pump(5000, voiceBoostSaved);
            assertTrue(voiceBoostSaved.getAsBoolean());

            // Volume normalization on from its row, then at once (before the earbuds answer) voice boost off from its
            // row: each message carries the other switch's latest state.
            screen.findViewById(ViewIds.layout_volume_normalization).performClick();
            screen.findViewById(ViewIds.layout_voice_boost).performClick();
            EarbudLinkTest.pump(5000, () -> !core.earBudsInfo.voiceBoost && core.earBudsInfo.volumeNormalizationEnabled);
            assertFalse(earbud.isVoiceBoost());
            assertTrue(earbud.isVolumeNormalization());
            assertArrayEquals(new byte[]{0, 1}, earbud.getSetting(StandInEarbud.MSG_VOICE_BOOST_NORMALIZATION));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(checked(screen, ViewIds.switch_voice_boost));
            assertTrue(checked(screen, ViewIds.switch_volume_normalization));

            // Adaptive EQ on from its row: the earbuds answer with their adaptive EQ status.
            screen.findViewById(ViewIds.layout_item_adaptive_eq_mode).performClick();
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.adaptiveEqStatus == 1);
            assertEquals(1, earbud.getAdaptiveEq());
            assertEquals(1, core.earBudsInfo.adaptiveEqMode);
            assertTrue(checked(screen, ViewIds.adaptive_eq_mode_switch));

            // Adapt sound on from its switch: the earbuds take the tuning with adapt sound on.
            assertEquals(View.VISIBLE, screen.findViewById(ViewIds.layout_visible_adapt_sound).getVisibility());
            screen.findViewById(ViewIds.switch_adapt_sound).performClick();
            EarbudLinkTest.pump(5000, earbud::isAdaptSound);
            assertTrue(earbud.isAdaptSound());
            assertEquals(25, earbud.getSetting(StandInEarbud.MSG_ADAPT_SOUND).length);
            assertTrue(checked(screen, ViewIds.switch_adapt_sound));
        } finally {
            earbud.stop();
        }
    }
}
