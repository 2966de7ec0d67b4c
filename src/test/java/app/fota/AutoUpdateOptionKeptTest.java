package app.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.home.AppSettingsActivity;
import com.samsung.accessory.hearablemgr.module.softwareupdate.AutoUpdateBudsUniteActivity;
import com.samsung.android.uhm.framework.appregistry.StandInHostSettingsProvider;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The auto update choice from the home's menu: Settings, auto update, Wi-Fi only, back; the settings' auto update row
 * says Wi-Fi only, and the screen opened again shows it, kept in the wearable host's settings provider.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoUpdateOptionKeptTest {
    /**
     * Finds the option's row by its view tag inside optionContainer, then that row's radio button;
     * a tag with no row gives a null row and a NullPointerException rather than false.
     */
    private static boolean checked(AutoUpdateBudsUniteActivity screen, int option) {
        View row = screen.optionContainer.findViewWithTag(option);
        return ((RadioButton) row.findViewById(ViewIds.radio_option)).isChecked();
    }

    @Test
    public void wifiOnlyChoiceIsKept() throws Exception {
        Robolectric.setupContentProvider(StandInHostSettingsProvider.class, StandInHostSettingsProvider.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            ActivityController<AppSettingsActivity> settings = HomeBatteryTest.openAppSettings();
            View autoUpdate = settings.get().findViewById(ViewIds.layout_auto_update);
            TextView description = settings.get().findViewById(ViewIds.text_auto_update_description);

            AutoUpdateBudsUniteActivity screen =
                    AdvancedSettingsTest.opens(autoUpdate, AutoUpdateBudsUniteActivity.class);
            screen.optionContainer.findViewWithTag(1002).performClick();
            screen.onBackPressed();
            // Takes the settings screen through stop and restart, as when the auto update screen
            // covers it and then closes; the description view found earlier is then read again.
            settings.pause().stop().restart().start().resume();
            assertEquals(app.getString(StringRes.auto_update_wifi_only), description.getText().toString());

            // A new auto update screen instance is opened, so its checked option comes from the
            // stored choice and not from the earlier screen's state.
            screen = AdvancedSettingsTest.opens(autoUpdate, AutoUpdateBudsUniteActivity.class);
            assertTrue(checked(screen, 1002));
            assertFalse(checked(screen, 1001));
        } finally {
            earbud.stop();
        }
    }
}
