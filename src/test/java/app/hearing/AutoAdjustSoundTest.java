package app.hearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.connection.EarbudLinkTest;
import app.dallalin.AutoAdjustTestFragment;
import app.dallalin.AutoAdjustTestFragment2;
import app.resources.ViewIds;
import app.tips.TipsPagerAdapter;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * From the start, the auto adjust sound screen started by its component: the test's two steps play their samples on
 * the phone; Done shows the choice page with adaptive sound checked at once, sends the chosen sound mode with auto
 * adjust on and turns the tuning on at the stand-in earbuds, whose status brings auto adjust back; standard sound
 * turns it off; opened again, the screen skips the test.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoAdjustSoundTest {
    private static DallaLinActivity open() {
        return Robolectric.buildActivity(DallaLinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DallaLinActivity.class)).setup().get();
    }

    @Test
    public void hearingComparisonSetsTheSoundMode() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            FitTestTest.openHome();
            DallaLinActivity screen = open();
            TipsPagerAdapter pages = (TipsPagerAdapter) screen.viewPager.getAdapter();
            assertEquals(0, screen.viewPager.getCurrentItem());
            pages.fragments.get(0).getView().findViewById(ViewIds.layout_auto_adjust_test_button).performClick();
            assertEquals(2, screen.viewPager.getCurrentItem());

            AutoAdjustTestFragment2 stepA = (AutoAdjustTestFragment2) pages.fragments.get(2);
            stepA.option2Radio.performClick();
            assertTrue(screen.testPlaying);
            stepA.nextButtonLayout.performClick();
            assertEquals(3, screen.viewPager.getCurrentItem());
            AutoAdjustTestFragment2 stepB = (AutoAdjustTestFragment2) pages.fragments.get(3);
            stepB.option2Radio.performClick();
            stepB.nextButtonLayout.performClick();
            assertEquals(1, screen.viewPager.getCurrentItem());
            AutoAdjustTestFragment choice = (AutoAdjustTestFragment) pages.fragments.get(1);
            assertTrue(choice.adaptiveOption.getRadioButton().isChecked());

            EarbudLinkTest.pump(5000, () -> earbud.isAutoAdjustSound() && earbud.isCustomizeSound());
            assertEquals(5, earbud.getSoundMode());
            assertTrue(earbud.isAutoAdjustSound());
            assertTrue(earbud.isCustomizeSound());
            EarbudLinkTest.pump(5000, () -> Application.coreService.earBudsInfo.adjustSoundOn);
            assertTrue(Application.coreService.earBudsInfo.autoAdjustEnabled);

            choice.standardOption.performClick();
            EarbudLinkTest.pump(5000, () -> !earbud.isAutoAdjustSound());
            assertEquals(false, earbud.isAutoAdjustSound());
            assertEquals(5, earbud.getSoundMode());
            screen.finish();

            DallaLinActivity again = open();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, again.viewPager.getCurrentItem());
            assertTrue(((AutoAdjustTestFragment) ((TipsPagerAdapter) again.viewPager.getAdapter()).fragments.get(1))
                    .standardOption.getRadioButton().isChecked());
            // Turned, the screen is built again, with its pages anew.
            DallaLinActivity turned = Robolectric.buildActivity(DallaLinActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DallaLinActivity.class)).setup().recreate().get();
            assertEquals(1, turned.viewPager.getCurrentItem());
        } finally {
            earbud.stop();
        }
    }
}
