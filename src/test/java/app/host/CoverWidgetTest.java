package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.widget.WidgetStatusTest.run;
import static app.widget.WidgetStatusTest.startStartupProvider;
import static app.widget.WidgetStatusTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import app.connection.EarbudLinkTest;
import app.widget3.CoverWidgetBuilder;

import com.samsung.accessory.hearablemgr.core.appwidget.WidgetSettingLargeCoverControllerActivity;
import com.samsung.accessory.hearablemgr.core.appwidget.coverwidget.CoverWidgetControllerProviderB54X2;

import earbuds.StandInEarbud;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The cover screen's widget host places the large noise-control widget from its declaration (the provider's
 * appwidget-provider xml), updates it, and the widget draws the earbuds; a tap on its ambient sound button switches
 * the stand-in earbuds.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverWidgetTest {
    /**
     * This is the android namespace; getAttribute calls need it to read android: attributes from
     * the metadata.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final int WIDGET_ID = 11;

    @Test
    public void coverHostPlacesTheWidgetAndItsButtonSwitchesTheEarbuds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startStartupProvider();
        ComponentName cover = new ComponentName(context, CoverWidgetControllerProviderB54X2.class);
        // The host reads the provider's declaration as the system's widget service does.
        ActivityInfo receiver = context.getPackageManager().getReceiverInfo(cover, PackageManager.GET_META_DATA);
        XmlResourceParser xml = receiver.loadXmlMetaData(context.getPackageManager(), "android.appwidget.provider");
        assertNotNull(xml);
        // Skips START_DOCUMENT and any other event until the first start tag, which is the root
        // element.
        while (xml.next() != XmlPullParser.START_TAG) {
            // to the root element
        }
        assertEquals("appwidget-provider", xml.getName());
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = cover;
        // A missing attribute yields the default 0, which the assertion below rejects.
        info.initialLayout = xml.getAttributeResourceValue(ANDROID, "initialLayout", 0);
        // The configure attribute holds a class name, which is resolved in the app's own package.
        info.configure = new ComponentName(context.getPackageName(), xml.getAttributeValue(ANDROID, "configure"));
        assertTrue(info.initialLayout != 0);
        assertEquals(WidgetSettingLargeCoverControllerActivity.class.getName(), info.configure.getClassName());
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Both the installed provider and the binding are needed before getViewFor can return a
        // view for WIDGET_ID.
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).bindAppWidgetId(WIDGET_ID, cover);

        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 60, 50);
        try {
            // The view stays null until the provider updates, so both the null check and the
            // battery text are polled, for up to 15 s.
            run(15000, () -> shadowOf(manager).getViewFor(WIDGET_ID) != null
                    && texts(shadowOf(manager).getViewFor(WIDGET_ID)).contains("60%"));
            String shown = texts(shadowOf(manager).getViewFor(WIDGET_ID));
            assertTrue(shown, shown.contains("60%"));

            // The cover sends the ambient sound button's PendingIntent when it is tapped.
            new CoverWidgetBuilder(WIDGET_ID, context, CoverWidgetControllerProviderB54X2.class, null,
                    "cover_widget_model_b5_4x2").createActionIntent(context,
                    "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2").send();
            run(5000, () -> earbud.getNoiseControl() == StandInEarbud.NOISE_AMBIENT);
            assertEquals(StandInEarbud.NOISE_AMBIENT, earbud.getNoiseControl());
        } finally {
            earbud.stop();
        }
    }
}
