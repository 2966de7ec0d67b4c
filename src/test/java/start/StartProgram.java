/*
 * Connects StandInEarbud through EarbudLinkTest.connectStandIn and prints the core service's
 * earbud info. It then starts LaunchActivity and builds whatever activity that launch started from
 * the recorded intent, printing its class, title and visible text. If LaunchActivity started
 * nothing that can be built, the launcher itself is printed instead. earbud.stop runs in finally,
 * so the earbud is released on every path, including the early return and any failure.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.connection.DeviceManager;
import app.connection.EarbudLinkTest;
import app.earbuds.EarBudsInfo;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command: the Application, the stand-in earbuds paired and connected (their Bluetooth profiles
 * up, so the core service opens its SPP link), what the app read from them, then LaunchActivity and the screen
 * that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    /**
     * Indexed by getConnectionState, from 0 for disconnected to 3 for disconnecting; any state
     * outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    static final String[] STATES = {"disconnected", "connecting", "connected", "disconnecting"};

    @Test
    public void start() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(90, 85, 60);
        try {
            DeviceManager core = Application.coreService;
            EarBudsInfo info = core.earBudsInfo;
            int state = core.getConnectionState();
            // isReady adds ", status read" to the line, for example "EARBUDS: <address> connected,
            // status read".
            System.out.println("EARBUDS: " + info.deviceAddress + " " + STATES[state] + (core.isReady() ? ", status read" : ""));
            System.out.println("  battery: left " + info.batteryLeft + "%, right " + info.batteryRight + "%, case " + info.batteryCase + "%");
            System.out.println("  version: " + info.swVersion + " (left " + info.leftSwVersion + ", right " + info.rightSwVersion
                    + "), touch firmware " + info.touchFirmwareVersion);

            Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent that is null or has no component names no activity class to build, so the
            // launcher is printed, with a note if it finished.
            if (next == null || next.getComponent() == null) {
                System.out.println("SCREEN: " + launcher.getClass().getName() + " title=" + launcher.getTitle()
                        + (launcher.isFinishing() ? " (closed, opened nothing)" : ""));
                print(launcher.getWindow().getDecorView());
                return;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> opened = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(opened, next).setup().get();
            System.out.println("SCREEN: " + screen.getClass().getName() + " title=" + screen.getTitle()
                    + " (opened by " + launcher.getClass().getSimpleName() + ")");
            print(screen.getWindow().getDecorView());
        } finally {
            earbud.stop();
        }
    }

    /**
     * Walks the view tree depth-first. An invisible view returns before its child loop, so its
     * whole subtree is skipped, and TextViews with empty text print nothing.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
