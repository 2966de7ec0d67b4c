/*
 * Checks the UHQ path under the OptionalCodecsA2dp shadow, which reports optional codec support
 * only for a device in the connected state, so the earbud is connected before any screen opens.
 * The sound effects screen leads to advanced sound quality, where the UHQ row must be visible and
 * off; tapping it turns the codec on. A second screen, built afresh, must then show the switch on.
 */
package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import app.connection.EarbudLinkTest;
import app.resources.ViewIds;
import app.util.ParanUtil;

import com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With the phone answering that the connected earbuds support the optional codecs, advanced sound quality (from
 * the sound effects screen) shows the UHQ row; its tap turns UHQ audio on through the phone's A2DP, and the
 * screen opened again shows it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OptionalCodecsA2dp.class)
public class SoundQualityTest {
    @Test
    public void uhqRowTurnsTheOptionalCodecsOn() throws Exception {
        // The Bluetooth support provider is attached before the earbud connects, so it already
        // exists when the app reaches it.
        Robolectric.setupContentProvider(BluetoothSupportProvider.class, BluetoothSupportProvider.AUTHORITY);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            SoundEffectActivity sound = EqualizerPresetTest.openSoundEffects().get();
            sound.findViewById(ViewIds.layout_advanced_sound_quality).performClick();
            AdvancedSoundQualityActivity quality = EqualizerPresetTest.next(AdvancedSoundQualityActivity.class);
            assertEquals(View.VISIBLE, quality.findViewById(ViewIds.layout_visible_uhq).getVisibility());
            assertFalse(((CompoundButton) quality.findViewById(ViewIds.switch_uhq)).isChecked());

            quality.findViewById(ViewIds.layout_item_uhq).performClick();
            // No pumping follows the click, so the UHQ codec must already be on when performClick
            // returns.
            assertTrue(ParanUtil.isCodecEnabledUhq());

            // A fresh activity built straight through Robolectric checks that the switch is read
            // back from the codec state, not carried over from the first instance.
            AdvancedSoundQualityActivity again = Robolectric.buildActivity(AdvancedSoundQualityActivity.class).setup().get();
            assertTrue(((CompoundButton) again.findViewById(ViewIds.switch_uhq)).isChecked());
        } finally {
            // Stopping the earbud in finally also runs when an assertion fails.
            earbud.stop();
        }
    }
}
