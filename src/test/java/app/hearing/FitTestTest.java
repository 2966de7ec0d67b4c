package app.hearing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.bluetooth.util.FitTestState;
import app.connection.EarbudLinkTest;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the start: the sound effects screen's fit test item opens the fit test; both buds show in the ear; Start asks
 * the stand-in earbuds to check the fit, their answer (left tip seals, right doesn't) shows once the bar is full, and
 * the check is stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class FitTestTest {
    /** The launcher opens the home. */
    static HomeOneUI8xActivity openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return Robolectric.buildActivity(HomeOneUI8xActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The home, then the sound effects screen (as its menu item does). */
    static SoundEffectActivity openSoundEffects() {
        openHome();
        return Robolectric.buildActivity(SoundEffectActivity.class).setup().get();
    }

    static <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void fitCheckShowsEachSidesResult() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        earbud.setTipSeal(true, false);
        try {
            openSoundEffects().findViewById(ViewIds.layout_item_fit_test).performClick();
            FitTestActivity screen = next(FitTestActivity.class);
            assertEquals(FitTestState.READY, screen.currentState);
            assertEquals(screen.getString(StringRes.in_ear), text(screen.leftResultText));
            assertEquals(screen.getString(StringRes.in_ear), text(screen.rightResultText));

            screen.buttonLayout.performClick();
            assertEquals(FitTestState.CHECKING, screen.currentState);
            // The bar fills in 4 s; the earbuds answer a start only.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
            EarbudLinkTest.pump(5000, () -> screen.currentState == FitTestState.RESULT);

            assertEquals(FitTestState.RESULT, screen.currentState);
            assertEquals(screen.getString(StringRes.good_fit), text(screen.leftResultText));
            assertEquals(screen.getString(StringRes.poor_fit), text(screen.rightResultText));
            assertEquals(screen.getString(StringRes.ear_adaptation_poor_fit_left_good_right_poor), text(screen.stateText));
            EarbudLinkTest.pump(5000, () -> earbud.getSetting(0x9D)[0] == 0);
            assertArrayEquals(new byte[]{0}, earbud.getSetting(0x9D));
            assertEquals(1, Application.coreService.earBudsInfo.fitResultLeft);
        } finally {
            earbud.stop();
        }
    }
}
