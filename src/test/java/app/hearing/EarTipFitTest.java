package app.hearing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.connection.EarbudLinkTest;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * From the start, the ear tip fit screen started by its component: the check plays its sound and asks the stand-in
 * earbuds to adapt and check the fit; a right tip that doesn't seal shows the poor fit; once it seals, the test
 * again goes on to the sound comparison, whose customized option reaches the earbuds; opened again, the screen
 * shows the comparison with that option.
 */
@RunWith(RobolectricTestRunner.class)
public class EarTipFitTest {
    private static RalvaVioActivity open() {
        return Robolectric.buildActivity(RalvaVioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RalvaVioActivity.class)).setup().get();
    }

    /** Clicks a button of the screen (they take one click per 500 ms) and waits for the earbuds' answers. */
    private static void click(RalvaVioActivity screen, int id, int state) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.findViewById(id).performClick();
        EarbudLinkTest.pump(5000, () -> screen.currentState == state);
        assertEquals(state, screen.currentState);
    }

    @Test
    public void fitCheckThenSoundComparison() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        earbud.setTipSeal(true, false);
        try {
            FitTestTest.openHome();
            RalvaVioActivity screen = open();
            assertEquals(0, screen.currentState);

            click(screen, ViewIds.text_button_1_line, 2);
            assertEquals(screen.getString(StringRes.good_fit), FitTestTest.text(screen.findViewById(ViewIds.text_fit_test_left_result)));
            assertEquals(screen.getString(StringRes.poor_fit), FitTestTest.text(screen.findViewById(ViewIds.text_fit_test_right_result)));
            EarbudLinkTest.pump(5000, () -> earbud.getSetting(0x9D)[0] == 0);
            assertArrayEquals(new byte[]{0}, earbud.getSetting(0x9D));

            earbud.setTipSeal(true, true);
            click(screen, ViewIds.button_2_line_layout, 0);
            click(screen, ViewIds.text_button_1_line, 3);
            assertEquals(View.VISIBLE, screen.findViewById(ViewIds.layout_compare).getVisibility());

            click(screen, ViewIds.button_customized, 3);
            EarbudLinkTest.pump(5000, () -> earbud.getAdaptiveEq() == 1);
            assertEquals(1, earbud.getAdaptiveEq());
            screen.finish();

            RalvaVioActivity again = open();
            assertEquals(3, again.currentState);
            assertTrue(((RadioButton) again.findViewById(ViewIds.radio_button_customized)).isChecked());
            assertEquals(again.getString(StringRes.ear_adaptation_compare_title),
                    ((TextView) again.findViewById(ViewIds.text_ear_adaptation_title)).getText().toString());
        } finally {
            earbud.stop();
        }
    }
}
