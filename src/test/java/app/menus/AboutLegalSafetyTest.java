/*
 * Uses helpers from other tests to open the home and then, by clicks, the about and legal screens.
 * The licence item shows a dialog, whose message is checked. The safety item's screen is checked
 * by the WebView's last loaded URL, and the asset behind that URL is opened from the app's assets
 * to confirm its text.
 */
package app.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.SafetyInformationActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the about screen: legal information shows the open source licences from the app's own text, and its
 * safety information item opens the bundled safety page.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutLegalSafetyTest {
    @Test
    public void legalShowsTheLicencesAndSafetyOpensItsPage() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            NordaVioActivity about = AdvancedSettingsTest.opens(home.findViewById(ViewIds.layout_item_about_earbuds),
                    NordaVioActivity.class);
            LegalInformationActivity legal = AdvancedSettingsTest.opens(about.findViewById(ViewIds.menu_legal_information),
                    LegalInformationActivity.class);

            legal.findViewById(ViewIds.menu_open_source_license).performClick();
            // The licence text is shown in the latest dialog's standard message view.
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertTrue(message.getText().toString().startsWith("Open source licences"));

            SafetyInformationActivity safety = AdvancedSettingsTest.opens(legal.findViewById(ViewIds.menu_safety_information),
                    SafetyInformationActivity.class);
            WebView page = safety.findViewById(ViewIds.webview);
            String url = shadowOf(page).getLastLoadedUrl();
            // The exact asset URL is compared, so changing the page's path breaks this check.
            assertEquals("file:///android_asset/SafetyInformation/New/start_here.html", url);
            try (InputStream in = safety.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(in.readAllBytes()).contains("Safety information"));
            }
        } finally {
            earbud.stop();
        }
    }
}
