/*
 * Checks that each screen reachable from the home's menu cards and options menu is started by its
 * own click listener and sets up without finishing. `card` finds a menu card on the home by its
 * type. `opens` calls a listener, advances the main looper, takes the intent that was started, and
 * builds that screen from it. Each click reads and removes the latest started intent, so each call
 * checks only the screen its own listener started. At the end, several deeper screens are built
 * without any intent and must not finish during setup.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.home.cards.CardMenuControlClickListener;
import app.home.cards.CardMenuEarbudsClickListener;
import app.home.cards.CardMenuFeaturesClickListener;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.home.AppSettingsActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuControl;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuEarbuds;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuFeatures;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.softwareupdate.AutoUpdateBudsUniteActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import earbuds.StandInEarbud;

import setupwizard.DispatchingClickListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The screens that the home's menu cards and its options menu open, opened through their own click
 * listeners (the settings search from the tips list too), and screens below them that have their layouts
 * now (touch and hold, automatic update, adapt sound, the hearing test's instructions and the test
 * itself): each sets up without a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuScreensTest {

    /**
     * Returns the first entry of `cardList` that is an instance of `type`. If there is none, it
     * throws an `AssertionError` naming the missing type instead of returning null.
     */
    static Object card(HomeOneUI8xActivity home, Class<?> type) {
        for (Object card : home.cardList) {
            if (type.isInstance(card)) {
                return card;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home");
    }

    /** Clicks, lets the click guard reopen, and opens the screen that the click started. */
    static <T extends Activity> T opens(View.OnClickListener listener, View view, Class<T> screen) {
        // The listener is called directly with the given view, with no touch event, so only the
        // listener's own code runs.
        listener.onClick(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Taking the next started intent also removes it, so a later call cannot see a start from
        // an earlier click.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the started intent, so it receives whatever extras the listener
        // put there.
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        assertFalse(opened.isFinishing());
        return opened;
    }

    @Test
    public void menuScreensOpen() throws Exception {
        // The set-up app holds the Bluetooth permissions it asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN");
        // The home is opened only after bonding, with both Bluetooth permissions granted above.
        HomeScreen.bond();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeScreen.openHome().get();
            // The home's `recyclerView` is passed as the clicked view to every listener.
            View view = home.recyclerView;
            CardMenuControl control = (CardMenuControl) card(home, CardMenuControl.class);
            CardMenuFeatures features = (CardMenuFeatures) card(home, CardMenuFeatures.class);
            CardMenuEarbuds earbuds = (CardMenuEarbuds) card(home, CardMenuEarbuds.class);
            // The second argument is the entry's position inside its card. Here position 0 of the
            // control card opens the sound effects screen and position 1 opens touch controls.
            opens(new CardMenuControlClickListener(control, 0), view, SoundEffectActivity.class);
            opens(new CardMenuControlClickListener(control, 1), view, TouchControlsActivity.class);
            opens(new CardMenuFeaturesClickListener(features, 0), view, AdvancedFeatureActivity.class);
            opens(new CardMenuFeaturesClickListener(features, 1), view, ConnectionsActivity.class);
            opens(new CardMenuEarbudsClickListener(earbuds, 0), view, NordaVioActivity.class);
            // The tips list is kept because the next listener starts the settings search from it.
            TipsListActivity tips = opens(new CardMenuEarbudsClickListener(earbuds, 2), view, TipsListActivity.class);
            // `DispatchingClickListener` gets code 16 and the tips activity. The settings search
            // screen must be what it starts.
            opens(new DispatchingClickListener(16, tips), view, SearchResultActivity.class);
            // The lambda turns an options-menu selection of item 1 into an `OnClickListener`, so
            // `opens` can test the settings screen the same way as the cards.
            opens(item -> home.onOptionsItemSelected(new RoboMenuItem(1)), view, AppSettingsActivity.class);

            for (Class<? extends Activity> screen : java.util.List.of(TouchAndHoldOneUI8XActivity.class,
                    AutoUpdateBudsUniteActivity.class, SelraNorMainActivity.class, HearingInstructionActivity.class,
                    HearingTestingActivity.class)) {
                // These screens are built with no intent. The assertion message is the class name,
                // so a failure names the screen that finished during setup.
                assertFalse(screen.getSimpleName(), Robolectric.buildActivity(screen).setup().get().isFinishing());
            }
        } finally {
            // The earbud is stopped even if one of the screens fails to open.
            earbud.stop();
        }
    }
}
