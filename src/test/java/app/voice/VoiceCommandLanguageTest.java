package app.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.home.cards.CardMenuControlClickListener;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuControl;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.fenravo.VoiceControlsWithoutWakeupActivity;

import earbuds.StandInEarbud;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Voice commands without a wake-up word, from the home's control card: the voice controls screen's row opens the
 * language list (the app's packs, the earbuds' language picked); another language picked goes to the earbuds,
 * which hold no pack of it, so the app's newer pack goes to them over the link and they take it into use; a
 * language they hold at a version no older than the app's is taken without a transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandLanguageTest {
    /** Opens the home from the launcher, then the voice controls screen from its control card. */
    static ActivityController<VoiceControlsActivity> openVoiceControls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        for (Object card : home.cardList) {
            if (card instanceof CardMenuControl) {
                new CardMenuControlClickListener((CardMenuControl) card, 2).onClick(home.recyclerView);
            }
        }
        return next(VoiceControlsActivity.class);
    }

    static <T extends android.app.Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anotherLanguageIsPickedAndItsPackDownloadedToTheEarbuds() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            earbud.setVoiceCommands(true);
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.fenraVoEnabled);
            openVoiceControls().get().findViewById(ViewIds.switch_layout_hot_command).performClick();
            VoiceControlsWithoutWakeupActivity screen = next(VoiceControlsWithoutWakeupActivity.class).get();
            RecyclerView list = screen.findViewById(ViewIds.reclerview_language);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("English (United States)", ((TextView) row(list, 0).findViewById(ViewIds.option_textview)).getText().toString());
            assertTrue(((RadioButton) row(list, 0).findViewById(ViewIds.option_radio)).isChecked());
            assertEquals("한국어 (대한민국)", ((TextView) row(list, 1).findViewById(ViewIds.option_textview)).getText().toString());

            row(list, 1).findViewById(ViewIds.item_list).performClick();
            // The earbuds' status after the transfer names the new language (the screen follows it).
            EarbudLinkTest.pump(10000, () -> earbud.getVoiceLanguage() == 1 && core.earBudsInfo.languageIndex == 1);
            assertEquals(1, earbud.getVoiceLanguage());
            byte[] pack;
            try (InputStream in = screen.getAssets().open("FenraVo/mkwd_normal_koKR_gwapp.bin")) {
                pack = in.readAllBytes();
            }
            assertArrayEquals(pack, earbud.getVoicePacksReceived().get(1));
            assertEquals("1.0.0", core.earBudsInfo.fenraVoVersion);
            assertEquals(0, core.fenraVoManager.downloadState);
            assertTrue(((RadioButton) row(list, 1).findViewById(ViewIds.option_radio)).isChecked());
            assertFalse(((RadioButton) row(list, 0).findViewById(ViewIds.option_radio)).isChecked());

            // Back to English, which the earbuds hold at a version newer than the app's pack: no transfer.
            row(list, 0).findViewById(ViewIds.item_list).performClick();
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.fenraVoLanguage == 0);
            assertEquals(0, earbud.getVoiceLanguage());
            assertFalse(earbud.getVoicePacksReceived().containsKey(0));
        } finally {
            earbud.stop();
        }
    }
}
