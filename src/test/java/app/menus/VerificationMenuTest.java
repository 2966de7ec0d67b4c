package app.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.widget.TextView;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeBatteryTest;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDeviceInfoActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDumpLogActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationHealthActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationMenuActivity;
import com.samsung.accessory.hearablemgr.module.home.AppSettingsActivity;

import earbuds.StandInEarbud;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hidden verification menu: ten taps on the about screen's title while the test file exists open it; its device
 * info shows the earbuds' debug data, its dump log runs a log session with the earbuds and keeps their trace and
 * core dump; the health debug screen, which nothing opens, runs when started.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationMenuTest {
    /**
     * The device info and dump log screens both write their output to a view with this id, so one
     * helper reads either.
     */
    private static String text(android.app.Activity activity) {
        return ((TextView) activity.findViewById(ViewIds.layout_device_info_data)).getText().toString();
    }

    @Test
    public void verificationMenuReadsTheEarbudsAndDumpsTheirLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 75, 60);
        try {
            AppSettingsActivity settings = HomeBatteryTest.openAppSettings().get();
            AboutGalaxyBudsActivity about = AdvancedSettingsTest.opens(settings.findViewById(ViewIds.layout_about_galaxy_buds),
                    AboutGalaxyBudsActivity.class);
            // Without the test file, ten taps start no activity, as the assertion after the loop
            // confirms.
            for (int tap = 0; tap < 10; tap++) {
                about.findViewById(ViewIds.text_buds_unite_title).performClick();
            }
            assertEquals(null, shadowOf(app).getNextStartedActivity());
            // createNewFile returns true only when it made the file, so a leftover file from
            // elsewhere would fail here.
            assertTrue(new File(Environment.getExternalStorageDirectory(), "go_to_cassiopeia.test").createNewFile());
            // Taps made before the file existed do not carry over: nine more start nothing, and
            // the tenth, made by opens, starts the menu.
            for (int tap = 0; tap < 9; tap++) {
                about.findViewById(ViewIds.text_buds_unite_title).performClick();
            }
            assertEquals(null, shadowOf(app).getNextStartedActivity());
            VerificationMenuActivity menu = AdvancedSettingsTest.opens(about.findViewById(ViewIds.text_buds_unite_title),
                    VerificationMenuActivity.class);

            VerificationDeviceInfoActivity info = AdvancedSettingsTest.opens(menu.findViewById(ViewIds.layout_debug),
                    VerificationDeviceInfoActivity.class);
            info.findViewById(ViewIds.button_request).performClick();
            EarbudLinkTest.pump(5000, () -> text(info).contains("[R>Batt 0]: 75"));
            assertTrue(text(info), text(info).contains("[L>Batt 0]: 80"));
            assertTrue(text(info).contains("[L>Cradle Batt]: 60"));
            // Confirms the request button really sent a device info message to the earbuds, not
            // just filled the screen.
            assertNotNull(earbud.awaitMessage(StandInEarbud.MSG_DEVICE_INFO, 2000));
            assertTrue(info.findViewById(ViewIds.button_request).isEnabled());

            VerificationDumpLogActivity dump = AdvancedSettingsTest.opens(menu.findViewById(ViewIds.layout_dumplog),
                    VerificationDumpLogActivity.class);
            dump.findViewById(ViewIds.button_start).performClick();
            // The start button stays disabled while a session runs and is enabled again once it
            // closes.
            assertFalse(dump.findViewById(ViewIds.button_start).isEnabled());
            EarbudLinkTest.pump(10000, () -> "close session".equals(text(dump)));
            assertEquals("close session", text(dump));
            assertTrue(dump.findViewById(ViewIds.button_start).isEnabled());
            File[] logs = new File(app.getFilesDir(), "log").listFiles();
            String trace = null;
            long coreDump = 0;
            // Files are picked by name suffix; if several match, the last one listed is the one
            // checked.
            for (File log : logs) {
                if (log.getName().endsWith("_trace.bin")) {
                    trace = new String(Files.readAllBytes(log.toPath()));
                } else if (log.getName().endsWith("_coreDump_.bin")) {
                    coreDump = log.length();
                }
            }
            assertTrue(trace, trace.endsWith("37 38"));
            assertTrue(coreDump > 0);

            // Nothing in the app opens the health screen, so it is started directly and must not
            // finish during setup.
            assertFalse(Robolectric.buildActivity(VerificationHealthActivity.class).setup().get().isFinishing());
        } finally {
            earbud.stop();
        }
    }
}
