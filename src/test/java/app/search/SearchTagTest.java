/*
 * Checks that a search tag, picked on the search screen before anything is typed, runs a tag
 * search. The tag list is measured and laid out by hand so that its view holders exist. The third
 * tag is clicked, and once the search has run, the titled entries of the home section are
 * compared. The tag itself must then appear as the only recent search.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.EarbudLinkTest;
import app.search.model.SearchEntry;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A search tag picked on the search screen (one of the tags offered before anything is typed) searches the index's
 * tags: the home's earbud controls item is listed under the earbuds-touch tag, and the tag is kept as a recent search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTagTest {

    @Test
    public void pickedTagListsTheItemsFiledUnderIt() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            InAppSearchTest.start();
            SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
            RecyclerView tags = search.suggestionSearchesRecyclerView;
            // Robolectric does no layout on its own; without this measure and layout pass,
            // `findViewHolderForAdapterPosition` finds no holder.
            tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            tags.layout(0, 0, 1080, 2000);
            HistoryViewHolder touch = (HistoryViewHolder) tags.findViewHolderForAdapterPosition(2);
            assertEquals("#Search tag earbudstouch", touch.nameView.getText().toString());

            touch.itemLayout.performClick();
            // The search runs after a delay, so the clock is moved on 600 ms before waiting for
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            EarbudLinkTest.pump(5000, () -> search.presenter.homesView != null && !search.appsList.isEmpty());
            List<String> titles = new ArrayList<>();
            for (Object entry : (List<?>) search.presenter.homesView.settingsViewData) {
                // Only entries with a non-empty title are compared, so exactly one named item must
                // be filed under the tag.
                if (!((SearchEntry) entry).title.isEmpty()) {
                    titles.add(((SearchEntry) entry).title);
                }
            }
            assertEquals(List.of("Earbud controls"), titles);
            assertEquals(List.of("#Search tag earbudstouch"), InAppSearchTest.history(search));
        } finally {
            earbud.stop();
        }
    }
}
