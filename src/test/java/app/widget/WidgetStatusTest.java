package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider;

import earbuds.StandInEarbud;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The buds controller widget placed on the home screen (bound as a launcher binds it) follows the earbuds: the core
 * service's status broadcasts reach the provider, whose Glance session draws the batteries, and the disconnected
 * state once the link drops.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetStatusTest {
    static final int WIDGET_ID = 7;

    /**
     * Creates the app's declared startup provider, as the system does at the app's start (Robolectric creates a
     * declared provider only when it is asked for): it starts the WorkManager that Glance's sessions run in.
     */
    public static void startStartupProvider() {
        Robolectric.buildContentProvider(InitializationProvider.class).create();
    }

    /** Binds a widget id to the provider as a launcher does. */
    static AppWidgetManager placeWidget() {
        Context context = RuntimeEnvironment.getApplication();
        startStartupProvider();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, WidgetBudsControllerProvider.class);
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).bindAppWidgetId(WIDGET_ID, info.provider);
        return manager;
    }

    /** The texts of the widget's view as the launcher shows it (the RemoteViews last given, applied). */
    static String shown(AppWidgetManager manager) {
        View view = shadowOf(manager).getViewFor(WIDGET_ID);
        return view == null ? "" : texts(view);
    }

    /** The texts of the visible views, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Runs the main looper with its clock moving (Glance's session waits between frames) until done. */
    public static void run(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void widgetShowsTheBatteriesAndTheDisconnection() throws Exception {
        AppWidgetManager manager = placeWidget();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(64, 57, 33);
        DeviceManager core = Application.coreService;
        try {
            // The buds report new levels: the status update reaches the widget (integrated level while both are in).
            earbud.setBattery(45, 57, 33);
            run(15000, () -> shown(manager).contains("L 45%"));
            String text = shown(manager);
            assertTrue(text, text.startsWith(Application.instance.getString(StringRes.device_name) + "|L 45%|R 45%|"));

            // The link drops (out of range): the widget shows the earbuds disconnected.
            earbud.stop();
            EarbudLinkTest.pump(5000, () -> core.getConnectionState() == 0);
            assertEquals(0, core.getConnectionState());
            String disconnected = Application.instance.getString(StringRes.widget_disconnected);
            run(3000, () -> shown(manager).contains(disconnected));
            assertTrue(shown(manager), shown(manager).contains(disconnected));
        } finally {
            earbud.stop();
        }
    }
}
