package app.menus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsActivity;
import com.samsung.accessory.hearablemgr.module.home.AppSettingsActivity;

import earbuds.StandInEarbud;

import pluginhost.StandInPluginInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home asks the host app's plugin info service for app updates: its store offers a newer version of this app,
 * so the app settings from the home's menu show the new-version badge and their about item offers the update.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateBadgeTest {
    @Test
    public void hostServiceReportsANewerVersionAndTheBadgeShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName host = new ComponentName(StandInPluginInfoService.HOST_PACKAGE, StandInPluginInfoService.class.getName());
        // The package manager has to know both the service component and its intent filter, or the
        // home's lookup for the service's action finds nothing.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(host);
        shadowOf(app.getPackageManager()).addIntentFilterForService(host, new IntentFilter(StandInPluginInfoService.ACTION));
        StandInPluginInfoService service = Robolectric.setupService(StandInPluginInfoService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(StandInPluginInfoService.ACTION).setComponent(host), host, service.onBind(null));
        // The offer is the installed version code plus one, so with an installed code of 100 the
        // store reports 101, which is strictly newer.
        StandInPluginInfoService.offer(app.getPackageName(),
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode() + 1);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            AppSettingsActivity settings = HomeBatteryTest.openAppSettings().get();
            assertEquals(View.VISIBLE, settings.findViewById(ViewIds.image_about_galaxy_wearable_badge_dot).getVisibility());

            AboutGalaxyBudsActivity about = AdvancedSettingsTest.opens(settings.findViewById(ViewIds.layout_about_galaxy_buds),
                    AboutGalaxyBudsActivity.class);
            // Runs the main looper's pending work so the about screen's update check has filled in
            // its views before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            TextView state = about.findViewById(ViewIds.text_update_state);
            assertEquals(about.getString(StringRes.update_available), state.getText().toString());
            assertEquals(View.VISIBLE, about.findViewById(ViewIds.button_app_update).getVisibility());
            // Without the Buds Unite app on the phone, the about screen still shows this app's version.
            assertEquals(about.getString(StringRes.download_update_version) + " "
                    + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                    ((TextView) about.findViewById(ViewIds.text_plugin_version)).getText().toString());
        } finally {
            earbud.stop();
        }
    }
}
