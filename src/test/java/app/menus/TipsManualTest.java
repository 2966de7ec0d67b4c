package app.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuEarbuds;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsUseTouchpadFragment;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's tips and user manual: a tip of the list opens its pages, the user manual opens the phone's browser. */
@RunWith(RobolectricTestRunner.class)
public class TipsManualTest {
    @Test
    public void aTipOpensItsPagesAndTheManualOpensTheBrowser() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            CardMenuEarbuds card = null;
            for (Object each : home.cardList) {
                if (each instanceof CardMenuEarbuds) {
                    card = (CardMenuEarbuds) each;
                }
            }
            card.getTipsAndManualListener().onClick(home.recyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            TipsListActivity tips = Robolectric.buildActivity(TipsListActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();

            RecyclerView list = tips.findViewById(ViewIds.menu_list);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            TipsAndUserManualActivity pages = AdvancedSettingsTest.opens(
                    list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.item_list), TipsAndUserManualActivity.class);
            assertTrue(pages.pagerAdapter.fragments.get(pages.viewPager.getCurrentItem()) instanceof TipsUseTouchpadFragment);

            tips.findViewById(ViewIds.layout_item_user_guide).performClick();
            Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getDataString(), browser.getDataString().contains("/SM-R630/"));
        } finally {
            earbud.stop();
        }
    }
}
