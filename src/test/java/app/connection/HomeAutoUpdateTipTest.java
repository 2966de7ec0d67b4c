package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buds.home.CueAdapter;
import app.home.cards.TipCardData;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The automatic-update tip: in a country where it is offered (an EEA SIM here), after the setup's
 * automatic-update step with updates over Wi-Fi, it is due a week after the home first opened; "Not now" puts it off for 30
 * days, "Settings" opens the earbuds' software update screen at its automatic-update item.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAutoUpdateTipTest {
    private static final String TIP = RuntimeEnvironment.getApplication().getString(StringRes.fota_background_update_card);
    private static final String SHOW_TIME = "preference_tipcards.auto_update_fota_card_show_time";
    private static final long DAY = 24L * 3600 * 1000;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static List<String> tips(HomeOneUI8xActivity home) {
        idle();
        List<String> texts = new ArrayList<>();
        for (TipCardData tip : ((CueAdapter) ((RecyclerView) home.findViewById(ViewIds.main_tips_pager)).getAdapter()).cues) {
            texts.add(tip.description);
        }
        return texts;
    }

    private static void click(HomeOneUI8xActivity home, int buttonId) {
        RecyclerView pager = home.findViewById(ViewIds.main_tips_pager);
        int position = tips(home).indexOf(TIP);
        pager.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        View button = holder.itemView.findViewById(buttonId);
        assertTrue(button.performClick());
        idle();
    }

    @Test
    public void autoUpdateTipIsDueAWeekAfterSetupAndOffersTheSetting() throws Exception {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimCountryIso("de");
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            // The setup showed its automatic-update step, and automatic updates are on over Wi-Fi.
            c_2.u0("terms_and_conditions.was_shown_automatic_update_agree", Boolean.TRUE);
            c_2.v0("preference_fota_process.auto_update_state", 1);
            Robolectric.buildActivity(LaunchActivity.class).setup();
            ActivityController<HomeOneUI8xActivity> controller = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            HomeOneUI8xActivity home = controller.get();
            // The first home schedules the tip a week later (at once on debuggable builds).
            long due = c_2.M(SHOW_TIME, 0L);
            assertTrue(due > System.currentTimeMillis() + 6 * DAY);
            assertFalse(tips(home).contains(TIP));

            // A week later the home shows again: the tip is due.
            c_2.w0(SHOW_TIME, due - 7 * DAY);
            controller.pause().resume();
            assertTrue(tips(home).contains(TIP));

            click(home, ViewIds.text_cancel);
            assertFalse(tips(home).contains(TIP));
            assertTrue(c_2.M(SHOW_TIME, 0L) > System.currentTimeMillis() + 29 * DAY);

            // 30 days later: "Settings" opens the software update screen at the automatic update.
            c_2.w0(SHOW_TIME, c_2.M(SHOW_TIME, 0L) - 30 * DAY);
            controller.pause().resume();
            click(home, ViewIds.text_action);
            Intent settings = shadowOf(home).getNextStartedActivity();
            assertEquals(EarbudsSoftwareUpdateActivity.class.getName(), settings.getComponent().getClassName());
            assertEquals("layout_auto_update", settings.getStringExtra("click_id"));
        } finally {
            earbud.stop();
        }
    }
}
