package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SeslSwitchBar;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuFeatures;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.GamingModeActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetectionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.SeamlessConnectionActivity;

import earbuds.StandInEarbud;

import gaming.GamingModeSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings of the home's advanced features and connections menus: a switch turned on its screen sends the
 * app's message to the earbuds, the stand-in earbud keeps it, and the screen shows it when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsTest {

    public static CardMenuFeatures featuresCard(HomeOneUI8xActivity home) {
        for (Object card : home.cardList) {
            if (card instanceof CardMenuFeatures) {
                return (CardMenuFeatures) card;
            }
        }
        throw new AssertionError("no features card on the home");
    }

    /** Clicks the view, lets the click guard reopen, and opens the screen that the click started. */
    static <T extends Activity> T opens(View view, Class<T> screen) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The message's single byte once the earbud has taken it. */
    static int sent(StandInEarbud earbud, int id) throws InterruptedException {
        byte[] payload = earbud.awaitMessage(id, 5000);
        assertNotNull(String.format("no %02X sent", id), payload);
        return payload[0];
    }

    @Test
    public void switchesOfTheMenusReachTheEarbudsAndShowAgain() throws Exception {
        // The phone has its game service, so advanced features offer the labs (gaming mode).
        PackageInfo gameService = new PackageInfo();
        gameService.packageName = GamingModeSupport.GOS_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gameService);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            CardMenuFeatures features = featuresCard(home);
            View itemView = home.recyclerView;

            // Advanced features, in-ear detection: turned on, the earbuds get the inverted byte.
            features.getAdvancedFeaturesListener().onClick(itemView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AdvancedFeatureActivity advanced = Robolectric.buildActivity(AdvancedFeatureActivity.class, next).setup().get();
            InEarDetectionActivity inEar = opens(advanced.findViewById(ViewIds.layout_item_in_ear_detection), InEarDetectionActivity.class);
            SeslSwitchBar inEarBar = inEar.findViewById(ViewIds.switch_bar);
            assertFalse(inEarBar.isChecked());
            inEarBar.performClick();
            assertEquals(0, sent(earbud, StandInEarbud.MSG_IN_EAR_DETECTION_CALLS));
            assertTrue(earbud.isInEarDetectionCalls());
            InEarDetectionActivity inEarAgain = opens(advanced.findViewById(ViewIds.layout_item_in_ear_detection), InEarDetectionActivity.class);
            assertTrue(((SeslSwitchBar) inEarAgain.findViewById(ViewIds.switch_bar)).isChecked());

            // Connections, seamless connection: turned on the same way.
            features.getConnectionsListener().onClick(itemView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ConnectionsActivity connections = Robolectric.buildActivity(ConnectionsActivity.class, next).setup().get();
            SeamlessConnectionActivity seamless = opens(connections.findViewById(ViewIds.layout_seamless), SeamlessConnectionActivity.class);
            SeslSwitchBar seamlessBar = seamless.findViewById(ViewIds.switch_bar);
            assertFalse(seamlessBar.isChecked());
            seamlessBar.performClick();
            assertEquals(0, sent(earbud, StandInEarbud.MSG_SEAMLESS_CONNECTION));
            assertTrue(earbud.isSeamlessConnection());
            SeamlessConnectionActivity seamlessAgain = opens(connections.findViewById(ViewIds.layout_seamless), SeamlessConnectionActivity.class);
            assertTrue(((SeslSwitchBar) seamlessAgain.findViewById(ViewIds.switch_bar)).isChecked());

            // Labs, gaming mode: turned on; the earbuds' extended status brings it back to the app.
            assertEquals(View.VISIBLE, advanced.findViewById(ViewIds.layout_visible_labs).getVisibility());
            LabsActivity labs = opens(advanced.findViewById(ViewIds.layout_item_labs), LabsActivity.class);
            GamingModeActivity gaming = opens(labs.findViewById(ViewIds.layout_game_mode_switch), GamingModeActivity.class);
            SeslSwitchBar gamingBar = gaming.findViewById(ViewIds.switch_bar);
            assertFalse(gamingBar.isChecked());
            gamingBar.performClick();
            // (The game service's own off went out when the earbuds connected.)
            EarbudLinkTest.pump(5000, earbud::isGamingMode);
            assertTrue(earbud.isGamingMode());
            assertEquals(1, earbud.getSetting(StandInEarbud.MSG_GAMING_MODE)[0]);
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.gamingMode);
            GamingModeActivity gamingAgain = opens(labs.findViewById(ViewIds.layout_game_mode_switch), GamingModeActivity.class);
            assertTrue(((SeslSwitchBar) gamingAgain.findViewById(ViewIds.switch_bar)).isChecked());
        } finally {
            earbud.stop();
        }
    }
}
