/*
 * Opens the tips list from the home's earbuds menu card, then opens one tip's page and the user
 * manual. The tips list is laid out by hand so its rows exist and can be searched by title. The
 * row for adaptive noise control must open the tips pages with its own fragment current and
 * resumed. The user guide item must start a view intent for an http address.
 */
package app.menus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.connection.HomeScreen;
import app.home.cards.CardMenuEarbudsClickListener;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuEarbuds;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAdaptiveNoiseControl;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the home's tips item: a tip in the list opens the tips pages at its own page; the user manual opens the phone's browser. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndManualTest {
    @Test
    public void aTipOpensItsPageAndTheManualOpensTheBrowser() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        HomeScreen.bond();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            // Keeps the last earbuds menu card in the home's card list.
            CardMenuEarbuds earbuds = null;
            for (Object card : home.cardList) {
                if (card instanceof CardMenuEarbuds) {
                    earbuds = (CardMenuEarbuds) card;
                }
            }
            // The click listener is given position 2 of the earbuds card, the entry this test uses
            // to reach the tips list.
            new CardMenuEarbudsClickListener(earbuds, 2).onClick(home.recyclerView);
            // Idling 600 ms of main-looper time lets the delayed start of the tips list run before
            // its intent is taken.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            TipsListActivity tips = Robolectric.buildActivity(TipsListActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().visible().get();

            RecyclerView list = tips.menuList;
            // Without measure and layout the RecyclerView creates no child views, so getChildCount
            // would be 0; a 1080 by 4000 box leaves room for the rows searched.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            String title = app.getString(StringRes.tips_adaptive_noise_control_title);
            View row = null;
            // Rows are matched on their title text, so the test finds the tip without depending on
            // its position in the list.
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (title.equals(((TextView) child.findViewById(ViewIds.tips_title)).getText().toString())) {
                    row = child;
                }
            }
            assertNotNull(row);
            row.findViewById(ViewIds.item_list).performClick();
            // The click must start the tips pages activity, checked by the component's class name
            // before building it from that intent.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(TipsAndUserManualActivity.class.getName(), next.getComponent().getClassName());
            TipsAndUserManualActivity pages = Robolectric.buildActivity(TipsAndUserManualActivity.class, next)
                    .setup().visible().get();
            // Running pending main-looper work lets the pager attach and resume its fragments
            // before the current page is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The current page must be the tip that was clicked, not the pager's first page, and
            // it must be resumed with a view.
            Fragment page = pages.pagerAdapter.fragments.get(pages.viewPager.getCurrentItem());
            assertTrue(page instanceof TipsAdaptiveNoiseControl);
            assertTrue(page.isResumed() && page.getView() != null);

            tips.findViewById(ViewIds.layout_item_user_guide).performClick();
            Intent browser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // The user manual goes through the phone's browser as a view intent on an http
            // address.
            assertTrue(browser.getDataString().startsWith("http"));
        } finally {
            earbud.stop();
        }
    }
}
