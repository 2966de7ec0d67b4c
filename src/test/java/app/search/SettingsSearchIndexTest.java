/*
 * Acts as the phone's Settings would toward the app's search index provider. It finds the provider
 * by the indexables action and reads three of its tables. The fingerprint and the site map pair
 * for the sound effects screen are checked. The raw row titled Equalizer is turned into the launch
 * intent Settings would build. That intent must resolve to the exported sound effects screen,
 * which moves focus to the equalizer item only after a delay.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.connection.EarbudLinkTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's Settings finds the app's search index provider by its action, reads its rows (raw, site map pairs,
 * fingerprint) and opens a row as it would: the row's screen opens and goes to the item.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSearchIndexTest {

    @Test
    public void settingsSearchRowOpensTheScreenAtTheItem() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            InAppSearchTest.start();
            Application app = RuntimeEnvironment.getApplication();
            List<ResolveInfo> providers = app.getPackageManager().queryIntentContentProviders(
                    new Intent("android.content.action.SEARCH_INDEXABLES_PROVIDER"), 0);
            // Exactly one provider must answer the action; its authority is taken from the resolve
            // result rather than written in, and every table path is built on it.
            assertEquals(1, providers.size());
            assertTrue(providers.get(0).providerInfo.exported);
            String base = "content://" + providers.get(0).providerInfo.authority + "/";

            try (Cursor fingerprint = app.getContentResolver().query(Uri.parse(base + "fingerprint"), null, null, null, null)) {
                // The fingerprint is read from column 0 of its first row.
                assertTrue(fingerprint.moveToFirst());
                // The app's version name and the locale: it changes with each version.
                assertEquals("8.0.25112551" + Locale.getDefault(), fingerprint.getString(0));
            }
            String soundEffects = null;
            try (Cursor pairs = app.getContentResolver().query(Uri.parse(base + "site_map_pairs"), null, null, null, null)) {
                while (pairs.moveToNext()) {
                    // `child_class` holds package and class joined by a slash; all rows are
                    // scanned and the last match wins.
                    if ((app.getPackageName() + "/" + SoundEffectActivity.class.getName()).equals(
                            pairs.getString(pairs.getColumnIndex("child_class")))) {
                        soundEffects = pairs.getString(pairs.getColumnIndex("child_title"));
                    }
                }
            }
            assertEquals("Sound effects", soundEffects);
            Intent open = null;
            try (Cursor raw = app.getContentResolver().query(Uri.parse(base + "raw"), null, null, null, null)) {
                while (raw.moveToNext()) {
                    if ("Equalizer".equals(raw.getString(raw.getColumnIndex("title")))) {
                        // Built as Settings would: the row's action, target package and class, and
                        // its key under `:settings:fragment_args_key`, the extra that tells the
                        // screen which item to show.
                        open = new Intent(raw.getString(raw.getColumnIndex("intentAction")))
                                .setClassName(raw.getString(raw.getColumnIndex("intentTargetPackage")),
                                        raw.getString(raw.getColumnIndex("intentTargetClass")))
                                .putExtra(":settings:fragment_args_key", raw.getString(raw.getColumnIndex("key")));
                    }
                }
            }
            assertNotNull(open);
            ResolveInfo screen = app.getPackageManager().resolveActivity(open, 0);
            assertEquals(SoundEffectActivity.class.getName(), screen.activityInfo.name);
            assertTrue(screen.activityInfo.exported);

            SoundEffectActivity sound = Robolectric.buildActivity(SoundEffectActivity.class, open).setup().get();
            View item = sound.findViewById(ViewIds.layout_item_equalizer);
            // Focus is not on the item straight after setup; after 1100 ms of main-looper time it
            // must be, showing that the screen reached the item by itself after a delay.
            assertNotEquals(item, ((ViewGroup) item.getParent()).getFocusedChild());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals(item, ((ViewGroup) item.getParent()).getFocusedChild());
        } finally {
            earbud.stop();
        }
    }
}
