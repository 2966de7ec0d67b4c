/*
 * Animation listener that makes a completeText view visible as soon as an animation starts, so the
 * text appears with the animation instead of after it.
 */
package setupwizard;

import com.samsung.accessory.hearablemgr.module.setupwizard.YouAreAllSetActivity;
import android.view.View;
import android.view.animation.Animation;

import app.ui3.SimpleAnimationListener;

public final class ShowViewOnAnimStart extends SimpleAnimationListener {
    public final int mode;
    public final Object target;

    public ShowViewOnAnimStart(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Mode 0 expects target to be a YouAreAllSetActivity and any other mode a
        // YouAreAllSetFragment, and a mismatched target throws ClassCastException.
        switch (mode) {
            case 0:
                ((YouAreAllSetActivity) target).completeText.setVisibility(View.VISIBLE);
                break;
            default:
                ((YouAreAllSetFragment) target).completeText.setVisibility(View.VISIBLE);
                break;
        }
    }
}
