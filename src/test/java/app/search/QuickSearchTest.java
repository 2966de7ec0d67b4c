package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.connection.EarbudLinkTest;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone's quick search queries the app's two search providers by their authorities as it would, and opens a
 * result: the result screen hands it on to the setting's screen. With the earbuds disconnected they answer nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchTest {

    /** Starts the result screen with the intent the quick search sends; returns the screen it opened. */
    static Intent open(Intent result) {
        // An outside caller can only start an exported activity, so the result screen is checked
        // for that before it is built with the intent. The returned intent is null when the screen
        // started nothing, which the data-less case below relies on.
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getPackageManager().resolveActivity(result, 0).activityInfo.exported);
        Robolectric.buildActivity(SearchResultActivity.class, result).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void quickSearchResultsOpenTheSetting() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            InAppSearchTest.start();
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent picked = null;
            // The term goes in `selectionArgs`, not the path; the row's
            // `suggest_intent_extra_data` is handed back under `intent_extra_data_key`, the
            // platform's `SearchManager` extra key.
            try (Cursor rows = app.getContentResolver().query(
                    Uri.parse("content://com.samsung.accessory.paranmgr.QuickSearchProvider/search_suggest_query?limit=10"),
                    null, null, new String[] {"equalizer"}, null)) {
                assertTrue(rows.moveToFirst());
                assertEquals("Equalizer", rows.getString(rows.getColumnIndex("suggest_text_1")));
                picked = new Intent("android.intent.action.VIEW").setClassName(app, SearchResultActivity.class.getName())
                        .putExtra("intent_extra_data_key", rows.getString(rows.getColumnIndex("suggest_intent_extra_data")));
            }
            Intent next = open(picked);
            assertEquals(SoundEffectActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("layout_item_equalizer", next.getStringExtra("click_id"));
            // A result without its data opens nothing.
            assertNull(open(new Intent("android.intent.action.VIEW").setClassName(app, SearchResultActivity.class.getName())));

            // This provider takes the term and limit as URI query parameters, and each row's
            // `intent` column holds a whole intent URI, parsed below with `URI_INTENT_SCHEME`.
            try (Cursor rows = app.getContentResolver().query(
                    Uri.parse("content://com.samsung.accessory.paranmgr.SFinderSearchContentProvider/search?query=equalizer&limit=10"),
                    null, null, null, null)) {
                assertTrue(rows.moveToFirst());
                assertEquals("Equalizer", rows.getString(rows.getColumnIndex("title")));
                picked = Intent.parseUri(rows.getString(rows.getColumnIndex("intent")), Intent.URI_INTENT_SCHEME);
            }
            next = open(picked);
            assertEquals(SoundEffectActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("layout_item_equalizer", next.getStringExtra("click_id"));
            // A second in-app search reaches the open screen, whose query stays the new one once it resumes.
            Intent inApp = new Intent("com.samsung.android.intent.action.SEARCH").setClassName(app, SearchResultActivity.class.getName());
            // Set up with one query, then given a second through `newIntent`; the pause and resume
            // check that resuming does not bring back the first query.
            ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class,
                    new Intent(inApp).putExtra("query", "equalizer")).setup();
            screen.newIntent(new Intent(inApp).putExtra("query", "boost")).pause().resume();
            assertEquals("boost", screen.get().searchView.getQuery().toString());

            // With the earbuds gone, neither provider answers.
            earbud.stop();
            // Waits for the core service to report state 0 before querying, so the providers see
            // the earbuds gone.
            EarbudLinkTest.pump(5000, () -> Application.coreService.getConnectionState() == 0);
            assertNull(app.getContentResolver().query(
                    Uri.parse("content://com.samsung.accessory.paranmgr.QuickSearchProvider/search_suggest_query"),
                    null, null, new String[] {"equalizer"}, null));
            // Unlike the suggestion provider, which gives a null cursor, this one gives an empty
            // cursor, so `getCount` is read rather than checking for null.
            try (Cursor rows = app.getContentResolver().query(
                    Uri.parse("content://com.samsung.accessory.paranmgr.SFinderSearchContentProvider/search?query=equalizer"),
                    null, null, null, null)) {
                assertEquals(0, rows.getCount());
            }
        } finally {
            earbud.stop();
        }
    }
}
