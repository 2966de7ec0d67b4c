package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.EarbudLinkTest;
import app.resources.ViewIds;
import app.search2.SearchProviderHelper;
import app.search2.model.SearchQuery;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchSettingActivity;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * From the start: the index that the core service builds from the app's search asset answers a typed query on the
 * search screen (started by its component); the hit opens its settings screen, told which item to show; the
 * recent-searches switch decides whether searches are kept, and "clear" empties them.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppSearchTest {

    /** The app started with the stand-in earbuds connected, the home open and the search index built. */
    public static void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Robolectric.buildActivity(HomeOneUI8xActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        EarbudLinkTest.pump(5000, () -> SearchProviderHelper.getInstance().getIndexedWords().contains("equalizer"));
    }

    static List<String> history(SearchResultActivity search) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> queries = new ArrayList<>();
        for (Object entry : search.recentSearchesAdapter.items) {
            queries.add(((SearchQuery) entry).query);
        }
        return queries;
    }

    @Test
    public void typedQueryListsTheSettingAndTheHitOpensItsScreen() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            start();
            Application app = RuntimeEnvironment.getApplication();
            SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
            search.searchView.setQuery("equalizer", false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            EarbudLinkTest.pump(5000, () -> !search.appsList.isEmpty());
            RecyclerView list = search.presenter.settingsView.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 2000);
            View row = list.getChildAt(0);
            assertEquals("Equalizer", ((TextView) row.findViewById(ViewIds.menu_title)).getText().toString());

            row.findViewById(ViewIds.clickable_layout).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(SoundEffectActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("layout_item_equalizer", next.getStringExtra("click_id"));
            SoundEffectActivity sound = Robolectric.buildActivity(SoundEffectActivity.class, next).setup().get();
            View item = sound.findViewById(ViewIds.layout_item_equalizer);
            assertNotEquals(item, ((android.view.ViewGroup) item.getParent()).getFocusedChild());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals(item, ((android.view.ViewGroup) item.getParent()).getFocusedChild());
            // Recent searches are on: the picked setting is kept.
            assertEquals(List.of("Equalizer"), history(search));

            // Turned off in the search settings, a new search is not kept; "clear" empties the list.
            search.onOptionsItemSelected(new RoboMenuItem(ViewIds.search_settings));
            SearchSettingActivity settings = Robolectric.buildActivity(SearchSettingActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            settings.findViewById(ViewIds.layout_recent_search_switch).performClick();
            assertTrue(!settings.gamingModeSwitch.isChecked());
            search.searchView.setQuery("boost", true);
            assertEquals(List.of("Equalizer"), history(search));
            search.clearRecentSearchesText.performClick();
            assertEquals(List.of(), history(search));

            // A misspelt query is searched as the word it is corrected to, which the screen shows.
            search.searchView.setQuery("conectons", false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            EarbudLinkTest.pump(5000, () -> search.matchedQueryView.getVisibility() == View.VISIBLE);
            String corrected = search.matchedQueryView.getText().toString();
            assertTrue(corrected, corrected.contains("connections"));
        } finally {
            earbud.stop();
        }
    }
}
