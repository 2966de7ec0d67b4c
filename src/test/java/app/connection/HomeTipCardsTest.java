package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buds.home.CueAdapter;
import app.home.cards.TipCardData;
import app.notification.AlertAppConfig;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home screen's tip cards after a fresh setup: the tips whose conditions hold are paged in the
 * tips card, and each tip's button opens what it offers or dismisses the tip as the code stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTipCardsTest {
    private static final Context APP = RuntimeEnvironment.getApplication();
    private static final String MISSED_CALL = APP.getString(StringRes.inline_cue_permission_desc,
            APP.getString(AlertAppConfig.permissionNameResIds[1]));
    private static final String CALENDAR = APP.getString(StringRes.inline_cue_permission_desc,
            APP.getString(AlertAppConfig.permissionNameResIds[3]));
    private static final String OOBE = APP.getString(StringRes.oobe_tip_card_desc);
    private static final String FIND = APP.getString(StringRes.find_in_cradle_desc, APP.getString(StringRes.smartthings_find));
    private static final String FIT_TEST = APP.getString(StringRes.inline_que_earbuds_fit_test_desc);
    private static final String CLEANING = APP.getString(StringRes.clean_ear_wax_card_desc);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static List<String> tips(HomeOneUI8xActivity home) {
        idle();
        List<String> texts = new ArrayList<>();
        for (TipCardData tip : adapter(home).cues) {
            texts.add(tip.description);
        }
        return texts;
    }

    private static CueAdapter adapter(HomeOneUI8xActivity home) {
        return (CueAdapter) ((RecyclerView) home.findViewById(ViewIds.main_tips_pager)).getAdapter();
    }

    /** Pages the tips card to the tip and clicks its button (text_cancel or text_action). */
    private static void click(HomeOneUI8xActivity home, String description, int buttonId) {
        RecyclerView pager = home.findViewById(ViewIds.main_tips_pager);
        int position = tips(home).indexOf(description);
        assertTrue(description, position >= 0);
        pager.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        assertNotNull(description, holder);
        View button = holder.itemView.findViewById(buttonId);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.performClick());
        idle();
    }

    @Test
    public void freshSetupShowsTheTipsAndEachButtonDoesWhatItOffers() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            ActivityController<HomeOneUI8xActivity> controller = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            HomeOneUI8xActivity home = controller.get();
            ShadowActivity shadow = shadowOf(home);
            assertEquals(Arrays.asList(MISSED_CALL, CALENDAR, OOBE, FIND, FIT_TEST, CLEANING), tips(home));
            assertEquals(6, ((android.view.ViewGroup) home.findViewById(ViewIds.swipeIndicatorTips)).getChildCount());

            // The missed-call alert's permissions: the system asks for them, and the tip goes.
            click(home, MISSED_CALL, ViewIds.text_action);
            assertArrayEquals(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS",
                    "android.permission.READ_CALL_LOG"}, shadow.getLastRequestedPermission().requestedPermissions);
            assertFalse(tips(home).contains(MISSED_CALL));

            // The calendar tip's "Not now" only dismisses it.
            click(home, CALENDAR, ViewIds.text_cancel);
            assertFalse(tips(home).contains(CALENDAR));
            // Shown again, its action asks for the permission; granted, the calendar alert is on.
            com.bumptech.glide.c_2.u0("preference_tipcards.permission_calendar_card_show_again", Boolean.TRUE);
            home.updateTipCard2();
            click(home, CALENDAR, ViewIds.text_action);
            String[] calendar = shadow.getLastRequestedPermission().requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(calendar);
            home.onRequestPermissionsResult(0, calendar, new int[]{0});
            assertTrue(app.notification.DeviceSettings.isPackageAlertEnabled(AlertAppConfig.keys[3]));

            // The setup tip opens the tips list; it is gone once the home shows again.
            click(home, OOBE, ViewIds.text_action);
            Intent tipsList = shadow.getNextStartedActivity();
            assertEquals(TipsListActivity.class.getName(), tipsList.getComponent().getClassName());
            assertEquals(1, tipsList.getIntExtra("idpage", 0));
            controller.pause().resume();
            assertFalse(tips(home).contains(OOBE));

            // Find my earbuds: without the find app installed, its store page opens; the tip goes.
            click(home, FIND, ViewIds.text_action);
            Intent store = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString(), store.getDataString().contains("appId=com.samsung.android.app.find"));
            assertFalse(tips(home).contains(FIND));

            // The fit test opens; its tip stays until the user puts it off.
            click(home, FIT_TEST, ViewIds.text_action);
            assertEquals(FitTestActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            assertTrue(tips(home).contains(FIT_TEST));

            // The cleaning reminder's OK puts it off for 30 days.
            click(home, CLEANING, ViewIds.text_cancel);
            assertEquals(Arrays.asList(FIT_TEST), tips(home));
            assertEquals(1, com.bumptech.glide.c_2.I(0, "preference_tipcards.cleaning_card_show_count"));
            assertTrue(com.bumptech.glide.c_2.M("preference_tipcards.cleaning_card_show_time", 0L)
                    > System.currentTimeMillis() + 29L * 24 * 3600 * 1000);
        } finally {
            earbud.stop();
        }
    }
}
