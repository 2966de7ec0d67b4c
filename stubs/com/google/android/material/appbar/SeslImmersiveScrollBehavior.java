// Stand-in for the vendor appbar fork's immersive-scroll behaviour: an AppBarLayout behaviour
// that lets the app bar slide fully out of view (content drawn under the system bars) and slides
// it back with an animation. The fork's obfuscated member names are kept as the app's handler code
// uses them:
//   C  the app bar it is attached to;  D  the coordinator layout it lives in;
//   Z  true while the bar is fully hidden (the show animation then starts from minus its height);
//   b0 the offset range the last show animation covered;  c0 the show animator (null until used);
//   Q() whether the bar can be shown again: attached and not fully expanded.
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SeslImmersiveScrollBehavior extends AppBarLayout.Behavior {
    public SeslAppBarLayout C;
    public CoordinatorLayout D;
    public boolean Z;
    public int b0;
    public ValueAnimator c0;

    public SeslImmersiveScrollBehavior() {
        super();
    }

    public SeslImmersiveScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        this.D = parent;
        if (child instanceof SeslAppBarLayout) {
            this.C = (SeslAppBarLayout) child;
        }
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        updateHidden();
        return handled;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, type, consumed);
        updateHidden();
    }

    /** True when the bar is attached and not fully shown, so a show animation has work to do. */
    public boolean Q() {
        return C != null && D != null && getTopAndBottomOffset() < 0;
    }

    private void updateHidden() {
        Z = C != null && C.getHeight() > 0 && -getTopAndBottomOffset() >= C.getHeight();
    }
}
