/*
 * RecyclerView that a ViewPager2 uses for its pages, reading that pager's fields for input,
 * accessibility and a press-scale animation. Touches reach RecyclerView only while pager.K is
 * true; otherwise both the intercept and touch handlers return false. Accessibility events are
 * rewritten to describe the pager as a classic ViewPager.
 */
package ui.pager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 pager_, Context context) {
        super(context, (AttributeSet) null);
        pager = pager_;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // Dereferences pager.M, so a null M fails with NullPointerException before the default
        // class name is returned.
        pager.M.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = pager;
        // From and to index are both pager.w, so the event reports a single current item.
        accessibilityEvent.setFromIndex(viewPager2.w);
        accessibilityEvent.setToIndex(viewPager2.w);
        accessibilityEvent.setSource((ViewPager2) viewPager2.M.w);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean res = false;
        if (pager.K) {
            boolean res2 = super.onInterceptTouchEvent(ev);
            res = res2;
        }
        return res;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        ViewPager2 viewPager2 = pager;
        if (viewPager2.Q && ValueAnimator.areAnimatorsEnabled()) {
            int actionMasked = ev.getActionMasked();
            // On ACTION_UP or ACTION_CANCEL, animate the scale back to full size
            if ((actionMasked == 1 || actionMasked == 3) && viewPager2.R == 1) {
                viewPager2.O.setFloatValues(0.95f, 1.0f);
                // If animator N is still running, O restarts from pager.P instead of 0.95 and N is
                // cancelled, so the two animators do not run at once.
                if (viewPager2.N.isRunning()) {
                    viewPager2.O.setFloatValues(viewPager2.P, 1.0f);
                    viewPager2.N.cancel();
                }
                // Cancelling a running O first makes start() begin again from the values set
                // above.
                if (viewPager2.O.isRunning()) {
                    viewPager2.O.cancel();
                }
                viewPager2.O.start();
            }
        }
        boolean res = !viewPager2.K ? false : super.onTouchEvent(ev);
        return res;
    }
}
