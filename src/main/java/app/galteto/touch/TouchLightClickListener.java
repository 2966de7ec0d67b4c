/*
 * Handles clicks on the earbud light screen. Action 0 toggles the lighting animation. Actions 1, 3
 * and 5 select the steady, solid and breathing styles. Actions 2, 4 and every other value forward
 * a click to the steady, solid or breathing radio. Each style case unchecks the other two radios
 * itself before storing the style and recording its status letter.
 */
package app.galteto.touch;

import android.view.View;

import com.samsung.accessory.hearablemgr.module.touchcontrols.EarbudsLightActivity;

import app.galteto.analytics.Util;

public final class TouchLightClickListener implements View.OnClickListener {

    public final EarbudsLightActivity activity;

    public final int action;

    public TouchLightClickListener(EarbudsLightActivity earbudsLightActivity, int action) {
        this.action = action;
        this.activity = earbudsLightActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EarbudsLightActivity earbudsLightActivity = this.activity;
        switch (this.action) {
            case 0:
                int style = EarbudsLightActivity.STYLE_NONE;
                earbudsLightActivity.getClass();
                try {
                    // The view is made visible first. A running animation is paused and
                    // accessibilityMode is set true; a stopped one is played and the flag is set
                    // false.
                    earbudsLightActivity.animationView.setVisibility(0);
                    if (earbudsLightActivity.animationView.isAnimating()) {
                        earbudsLightActivity.animationView.pauseAnimation();
                        earbudsLightActivity.accessibilityMode = true;
                    } else {
                        earbudsLightActivity.animationView.playAnimation();
                        earbudsLightActivity.accessibilityMode = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even if the animation calls threw, because the exception is only printed.
                earbudsLightActivity.updateAccessibilityDelegate();
                return;
            case 1:
                earbudsLightActivity.breathingRadio.setChecked(false);
                earbudsLightActivity.solidRadio.setChecked(false);
                // Style numbers pair with status letters as follows: steady 1 with "c", solid 2
                // with "a", breathing 3 with "b".
                earbudsLightActivity.setLightingStyle(1);
                Util.setStatusString2("status0034", "c");
                return;
            case 2:
                // performClick makes the radio handle the click as if it had been tapped.
                earbudsLightActivity.steadyRadio.performClick();
                return;
            case 3:
                earbudsLightActivity.breathingRadio.setChecked(false);
                earbudsLightActivity.steadyRadio.setChecked(false);
                earbudsLightActivity.setLightingStyle(2);
                Util.setStatusString2("status0034", "a");
                return;
            case 4:
                earbudsLightActivity.solidRadio.performClick();
                return;
            case 5:
                earbudsLightActivity.solidRadio.setChecked(false);
                earbudsLightActivity.steadyRadio.setChecked(false);
                earbudsLightActivity.setLightingStyle(3);
                Util.setStatusString2("status0034", "b");
                return;
            default:
                earbudsLightActivity.breathingRadio.performClick();
                return;
        }
    }
}
