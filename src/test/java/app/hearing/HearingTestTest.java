package app.hearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.audio2.CompanionAppCore;
import app.connection.EarbudLinkTest;
import app.preset.PresetViewHolder;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.sec.hearingadjust.compatibility.SelraNorProvider;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * From the start, with the phone's hearing-adjust provider installed: the hearing enhancements screen opens adapt
 * sound, whose "add personalized sound profile" row starts the hearing test; its tones play through the stand-in
 * earbuds and every one is heard; the result reaches the earbuds (each band at the lowest level), adapt sound is on
 * with the new profile, and the phone's provider holds it; an age group picked, then the profile again, the earbuds
 * get the profile's levels back, and its row shows the profile's name.
 */
@RunWith(RobolectricTestRunner.class)
public class HearingTestTest {
    @Test
    public void hearingTestMakesTheProfile() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SelraNorProvider phone = Robolectric.setupContentProvider(SelraNorProvider.class, SelraNorProvider.AUTHORITY);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            FitTestTest.openHome().findViewById(ViewIds.layout_accessibility).performClick();
            FitTestTest.next(HearingEnhancementsActivity.class).findViewById(ViewIds.layout_adapt_sound_accessibility).performClick();
            RecyclerView presets = FitTestTest.next(SelraNorMainActivity.class).findViewById(ViewIds.recycler_view_presets);
            presets.findViewHolderForAdapterPosition(presets.getAdapter().getItemCount() - 1).itemView.performClick();
            FitTestTest.next(HearingInstructionActivity.class).findViewById(ViewIds.button_start).performClick();
            HearingTestingActivity test = FitTestTest.next(HearingTestingActivity.class);

            // The first tone follows the loading (2 s), then each answer plays the next tone 800 ms later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            for (int step = 0; step < 36; step++) {
                int played = step + 1;
                EarbudLinkTest.pump(5000, () -> earbud.getTonesPlayed() >= played);
                test.findViewById(ViewIds.button_yes).performClick();
            }
            EarbudLinkTest.pump(5000, earbud::isAdaptSound);
            assertTrue(earbud.isAdaptSound());
            assertTrue(earbud.getTonesPlayed() >= 36);
            byte[] results = earbud.getHearingResults();
            // Each band's level at its place (the band gain map's byte, low bands then high bands).
            for (int place : new int[]{0, 1, 3, 5, 7, 9}) {
                assertEquals(5, results[place]);
                assertEquals(5, results[place + 10]);
            }
            assertTrue(CompanionAppCore.getSelraNorOnOff());
            assertEquals(4, CompanionAppCore.getPresetMode());

            // Adapt sound opens on the new profile; an age group chosen, then the profile again: the phone's provider
            // holds each choice.
            RecyclerView list = FitTestTest.next(SelraNorMainActivity.class).findViewById(ViewIds.recycler_view_presets);
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            assertEquals(2, phone.getSelectedPreset());
            shadowOf(Looper.getMainLooper()).idle();
            EarbudLinkTest.pump(5000, () -> earbud.getHearingResults()[0] != 5);
            assertEquals(15, earbud.getHearingResults()[0]);
            list.findViewHolderForAdapterPosition(4).itemView.performClick();
            assertTrue(phone.getFitting(), phone.getFitting().endsWith("@5,5,5,5,5,5,5,5,5,5,5,5"));
            EarbudLinkTest.pump(5000, () -> earbud.getHearingResults()[0] == 5);
            assertEquals(5, earbud.getHearingResults()[0]);
            assertEquals(5, earbud.getHearingResults()[19]);
            assertEquals(list.getContext().getString(StringRes.DREAM_ST_TMBODY_PROFILE_NAME),
                    ((PresetViewHolder) list.findViewHolderForAdapterPosition(4)).nameText.getText().toString());
        } finally {
            earbud.stop();
        }
    }
}
