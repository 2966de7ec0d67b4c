package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.device.BudsWidgetView;
import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.Application;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The widget's noise-canceling button (its PendingIntent to the provider) switches the earbuds through the core
 * service (a second tap within 1.5 s is dropped); the widget shows the switch's action text for a while, then the
 * batteries again.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetNoiseControlTest {
    @Test
    public void noiseCancelingButtonSwitchesTheEarbuds() throws Exception {
        AppWidgetManager manager = WidgetStatusTest.placeWidget();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 70, 60);
        DeviceManager core = Application.coreService;
        Context context = RuntimeEnvironment.getApplication();
        try {
            WidgetStatusTest.run(15000, () -> WidgetStatusTest.shown(manager).contains("L 70%"));
            assertEquals(StandInEarbud.NOISE_OFF, earbud.getNoiseControl());

            // The launcher sends the button's PendingIntent when it is tapped.
            new BudsWidgetView(WidgetStatusTest.WIDGET_ID, context, null).createActionIntent(context,
                    "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_4").send();
            // A second tap within 1.5 s (ambient sound) is dropped.
            new BudsWidgetView(WidgetStatusTest.WIDGET_ID, context, null).createActionIntent(context,
                    "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2").send();
            String action = context.getString(StringRes.widget_active_noise_canceling_on);
            WidgetStatusTest.run(10000, () -> earbud.getNoiseControl() == StandInEarbud.NOISE_ANC
                    && WidgetStatusTest.shown(manager).contains(action));
            assertEquals(StandInEarbud.NOISE_ANC, earbud.getNoiseControl());
            assertTrue(WidgetStatusTest.shown(manager), WidgetStatusTest.shown(manager).contains(action));

            // The earbuds' own update follows; two seconds after the tap the widget shows the batteries again.
            WidgetStatusTest.run(10000, () -> core.earBudsInfo.noiseControls == StandInEarbud.NOISE_ANC
                    && WidgetStatusTest.shown(manager).contains("L 70%"));
            assertEquals(StandInEarbud.NOISE_ANC, core.earBudsInfo.noiseControls);
            assertTrue(WidgetStatusTest.shown(manager), WidgetStatusTest.shown(manager).contains("L 70%"));
        } finally {
            earbud.stop();
        }
    }
}
