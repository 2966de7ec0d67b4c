package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A touch-and-hold option chosen on one side's own screen (opened from the touch controls screen): the digital
 * assistant, then switching noise controls through chosen modes, reach the earbuds (the touchpad option and
 * touch-and-hold noise controls messages) while the other side keeps its option; the app's state and both
 * screens follow the earbuds' status.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchAndHoldOptionTest {
    /** The phone's digital assistant: an installed app that takes voice commands, set as the assistant. */
    private static void installAssistant() {
        // nonLocalizedLabel is the text the touch controls screen is later expected to show for
        // the left side once it uses the assistant.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "com.standin.assistant";
        app.nonLocalizedLabel = "Stand-in assistant";
        PackageInfo info = new PackageInfo();
        info.packageName = app.packageName;
        info.applicationInfo = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo voice = new ResolveInfo();
        voice.activityInfo = new ActivityInfo();
        voice.activityInfo.packageName = app.packageName;
        voice.activityInfo.name = app.packageName + ".VoiceCommand";
        voice.activityInfo.applicationInfo = app;
        // Registers an activity of the same package for ACTION_VOICE_COMMAND, so a query for that
        // action resolves to the installed assistant.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VOICE_COMMAND), voice);
        // The value is in package/class form, and its package part matches the installed package.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "assistant",
                app.packageName + "/.AssistService");
    }

    @Test
    public void anOptionChosenOnASideScreenReachesTheEarbuds() throws Exception {
        installAssistant();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        DeviceManager core = Application.coreService;
        try {
            ActivityController<TouchControlsActivity> controller = TouchControlsLockTest.openTouchControls();
            TouchControlsActivity screen = controller.get();
            screen.findViewById(ViewIds.layout_pinch_and_hold_left).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The started intent carries clickSide 0 for the left row; the default of -1 would
            // show the extra is missing.
            assertEquals(0, next.getIntExtra("clickSide", -1));
            ActivityController<TouchAndHoldOneUI8XActivity> sideController =
                    Robolectric.buildActivity(TouchAndHoldOneUI8XActivity.class, next).setup();
            TouchAndHoldOneUI8XActivity side = sideController.get();
            assertTrue(side.ancRadioButton.isChecked());
            assertTrue(side.digitalLayout.isEnabled());

            // The digital assistant for the left side's touch and hold; the right side keeps its option.
            side.findViewById(ViewIds.layout_digital).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getTouchAssistantLeft() == 2);
            // Pins all four bytes of the touchpad option message, so any change to the right
            // side's byte also fails here.
            assertArrayEquals(new byte[]{2, 2, 2, 0}, earbud.getSetting(StandInEarbud.MSG_SET_TOUCHPAD_OPTION));
            assertEquals(2, earbud.getTouchpadOptionRight());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.digitalAssistantLeftValue == 2);
            // Pause and resume are enough for the side screen to redraw its radio buttons from the
            // app's state.
            sideController.pause().resume();
            assertTrue(side.digitalRadioButton.isChecked());
            assertFalse(side.ancRadioButton.isChecked());
            // The parent screen goes through a full stop and restart so its sub texts are read
            // again.
            controller.pause().stop().restart().start().resume();
            assertEquals("Stand-in assistant", screen.touchAndHoldSubTextLeft.getText().toString());
            assertEquals("Switch noise controls", screen.touchAndHoldSubTextRight.getText().toString());

            // Back to switching noise controls, through noise reduction, ambient sound and off.
            side.findViewById(ViewIds.item_list_anc).performClick();
            // The noise controls item opens this dialog and stores it in the field; the ambient
            // box is ticked in it and the positive button sends the choice.
            AlertDialog dialog = side.noiseControlsDialog;
            assertTrue(dialog.isShowing());
            dialog.findViewById(ViewIds.checkbox_ambient).performClick();
            assertTrue(side.ambientCheckBox.isChecked());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Both values are waited for in one pump, so the assertions below don't depend on
            // which status update lands first.
            EarbudLinkTest.pump(5000, () -> earbud.getTouchAssistantLeft() == 0 && earbud.getLeftTouchNoiseCycle() == 7);
            // The left touchpad option stays at 2 while the assistant value drops back to 0.
            assertEquals(2, earbud.getTouchpadOptionLeft());
            assertEquals(7, earbud.getLeftTouchNoiseCycle());
            EarbudLinkTest.pump(5000, () -> core.earBudsInfo.leftAmbient && core.earBudsInfo.digitalAssistantLeftValue == 0);
            sideController.pause().resume();
            assertTrue(side.ancRadioButton.isChecked());
            // The sub text joins the chosen modes with commas in a fixed order.
            assertEquals("Noise reduction, Ambient sound, Touch and hold option off", side.ancSubText.getText().toString());

            // The right side's digital assistant; then the phone's assistant becomes an app without voice commands:
            // the left side's screen (on noise controls) leaves the right side's option as it is.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen.findViewById(ViewIds.layout_pinch_and_hold_right).performClick();
            // Builds the right side's screen from the next started intent and taps its digital row
            // in one chain.
            Robolectric.buildActivity(TouchAndHoldOneUI8XActivity.class, shadowOf(screen).getNextStartedActivity())
                    .setup().get().findViewById(ViewIds.layout_digital).performClick();
            EarbudLinkTest.pump(5000, () -> earbud.getTouchAssistantRight() == 2 && core.earBudsInfo.digitalAssistantRight == 2);
            assertEquals(2, earbud.getTouchAssistantRight());
            // Points the assistant setting at a package that is neither installed nor registered
            // for voice commands.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "assistant",
                    "com.standin.other/.AssistService");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen.findViewById(ViewIds.layout_pinch_and_hold_left).performClick();
            Robolectric.buildActivity(TouchAndHoldOneUI8XActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
            // The condition is expected to stay false, so this shorter pump runs its full second
            // to let any stray message arrive before the value is checked.
            EarbudLinkTest.pump(1000, () -> earbud.getTouchAssistantRight() != 2);
            assertEquals(2, earbud.getTouchAssistantRight());
            // The right side's own screen puts it back to noise controls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen.findViewById(ViewIds.layout_pinch_and_hold_right).performClick();
            Robolectric.buildActivity(TouchAndHoldOneUI8XActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
            EarbudLinkTest.pump(5000, () -> earbud.getTouchAssistantRight() != 2);
            // Opening the right side's own screen, with no usable assistant, moves its assistant
            // value from 2 to 0.
            assertEquals(0, earbud.getTouchAssistantRight());
        } finally {
            earbud.stop();
        }
    }
}
