/*
 * Handles clicks for AutoAdjustTestFragment2, where the action picks the step. Action 0 leaves the
 * page, 1 shows page 3, 2 picks option 1, and any other value picks option 2. Picking an option
 * marks it selected, clears the other, records the test index on the activity and plays the track
 * with that same number.
 */
package app.dallalin;

import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;

public final class DallaLinDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AutoAdjustTestFragment2 fragment;

    public DallaLinDialogClickListener(AutoAdjustTestFragment2 autoAdjustTestFragment2, int i) {
        action = i;
        fragment = autoAdjustTestFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AutoAdjustTestFragment2 fragment = this.fragment;
                // Next is turned off before leaving, whichever page follows.
                fragment.setNextButtonEnabled(false);
                int soundMode = Application.coreService.earBudsInfo.soundMode;
                DallaLinActivity p = fragment.activity;
                // Sound mode 0 stops the test music and returns to page 0. Any other mode keeps
                // the music playing and shows page 1.
                if (soundMode == 0) {
                    p.stopTestMusic();
                    p.showPage(0);
                    return;
                }
                p.showPage(1);
                return;
            }
            case 1:
                fragment.activity.showPage(3);
                return;
            case 2: {
                AutoAdjustTestFragment2 fragment2 = this.fragment;
                // Option 1 uses index and track 3 and leaves Next as it was. Option 2 uses 4 and
                // also enables Next.
                fragment2.selectOption1Step0(true);
                fragment2.selectOption2Step0(false);
                DallaLinActivity p2 = fragment2.activity;
                // Set together with the played track, so currentTestIndex always names the track
                // that is playing.
                p2.currentTestIndex = 3;
                p2.playTestMusic2(3);
                return;
            }
            default: {
                AutoAdjustTestFragment2 fragment3 = this.fragment;
                fragment3.selectOption1Step0(false);
                fragment3.selectOption2Step0(true);
                DallaLinActivity p3 = fragment3.activity;
                p3.currentTestIndex = 4;
                p3.playTestMusic2(4);
                fragment3.setNextButtonEnabled(true);
                return;
            }
        }
    }
}
