/*
 * Shows one chosen child at a time and animates the layout's own height to fit it. onMeasure
 * caches every child's natural height in measuredHeights. setView rewrites targetVisibilities so
 * only the chosen child is VISIBLE, then, while the layout is visible, animates from the current
 * height to the summed cached heights and fades each child whose visibility must change. initView
 * applies the same targets at once without animation, and a measure pass must have run first for
 * either to get a useful height.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;

import com.bumptech.glide.d_2;

import interpolator.InterpolatorFactory;

import java.util.HashMap;
import java.util.Map;

import listener.LayoutListener;

import text.StringHelpers;

import app.ui2.AnimationVisibilityListener;
import app.ui2.ViewHeightAnimation;

public final class FocusBlockLayout extends LinearLayout {
    /**
     * Maps each child to its last measured height, filled by onMeasure; a child never measured
     * reads as 0 in getToHeight.
     */
    public final HashMap measuredHeights;
    public final HashMap targetVisibilities;
    /**
     * The int default 0 equals View.VISIBLE, so setView animates even before onVisibilityChanged
     * has reported anything.
     */
    public int currentVisibility;

    public FocusBlockLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        measuredHeights = new HashMap();
        targetVisibilities = new HashMap();
    }

    public final void initView() {
        d_2.R("Paran_FocusBlockLayout@" + this.getId(), "initView()");

        try {
            clearAnimation();
            int childCount = getChildCount();
            for (int index = 0; index < childCount; ++index) {
                View childView = getChildAt(index);
                // Children missing from targetVisibilities resolve to GONE, so before any setView
                // call every child is hidden and the height set below is 0.
                childView.setVisibility(getTargetVisibility(getChildAt(index)));
            }
            getLayoutParams().height = getToHeight();
            requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setView(View targetView) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; ++index) {
            // Every child is reset to GONE first so only targetView ends up VISIBLE; a targetView
            // that is not a child adds nothing to the target height.
            targetVisibilities.put(getChildAt(index), View.GONE);
        }
        targetVisibilities.put(targetView, View.VISIBLE);

        if (currentVisibility == View.VISIBLE) {
            int fromHeight = getHeight();

            // Example: children measured at 120 and 80 with the second targeted give 80, so a
            // layout now 120 tall shrinks to 80 over 400 ms.
            int toHeight = getToHeight();
            if (fromHeight != toHeight) {
                d_2.R(StringHelpers.concat("Paran_FocusBlockLayout@", this.getId()), "update() " + toHeight);
                this.clearAnimation();
                Animation heightAnimation = new ViewHeightAnimation(
                        this, fromHeight, toHeight
                );

                PathInterpolator heightInterpolator = InterpolatorFactory.create(0.4f, 0.6f, 0.0f, 1.0f);
                heightAnimation.setInterpolator(heightInterpolator);
                heightAnimation.setDuration(400);
                startAnimation(heightAnimation);
            }

            int alphaChildCount = getChildCount();
            for (int index = 0; index < alphaChildCount; ++index) {
                View childView = this.getChildAt(index);
                int targetVisibility = getTargetVisibility(childView);
                int actionType = 0;
                // Children already at their target visibility keep actionType 0 and are not
                // animated.
                boolean visibilityChanged = getChildAt(index).getVisibility() != targetVisibility;

                if (visibilityChanged) {
                    if (targetVisibility == View.VISIBLE) {
                        actionType = 1; // ACTION_SHOW
                    } else {
                        actionType = 2; // ACTION_HIDE
                    }
                }

                if (actionType != 0) {
                    View targetChild = getChildAt(index);
                    targetChild.clearAnimation();

                    Animation alphaAnimation;
                    if (actionType == 2) {
                        // Fade-out lasts 100 ms; fade-in waits 100 ms and then runs 200 ms, so the
                        // incoming child starts appearing as the outgoing one finishes, all inside
                        // the 400 ms height change.
                        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                        alphaAnimation.setDuration(100);
                    } else {
                        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setStartOffset(100);
                        alphaAnimation.setDuration(200);
                    }

                    PathInterpolator alphaInterpolator = InterpolatorFactory.create(0.0f, 0.0f, 1.0f, 1.0f);
                    alphaAnimation.setInterpolator(alphaInterpolator);

                    // The child's visibility is not set here; the listener gets the child and
                    // action type to act on the animation's events.
                    alphaAnimation.setAnimationListener(
                            new AnimationVisibilityListener(targetChild, actionType)
                    );

                    targetChild.startAnimation(alphaAnimation);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredChildCount = getChildCount();
        for (int index = 0; index < measuredChildCount; ++index) {
            View childView = this.getChildAt(index);
            // A height spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so each child reports its
            // natural height whatever its current visibility, which lets hidden targets be sized.
            measureChild(childView, widthMeasureSpec, 0);
            Map heightHashMap = this.measuredHeights;
            heightHashMap.put(childView, childView.getMeasuredHeight());
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
            // changedView may be this layout or an ancestor; visibility is that view's new value,
            // and it is what currentVisibility keeps.
            viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(6, this));
        }
        currentVisibility = visibility;
    }

    public final int getTargetVisibility(View view) {
        try {
            Object visibility = targetVisibilities.getOrDefault(view, View.GONE);
            return ((Number) visibility).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return View.GONE;
        }
    }

    private final int getToHeight() {
        int toHeight = 0;
        int childHeightCount = getChildCount();
        for (int index = 0; index < childHeightCount; ++index) {
            View childView = this.getChildAt(index);
            if (getTargetVisibility(childView) == View.VISIBLE) {
                View heightChild = getChildAt(index);
                int measuredHeight = 0;

                try {
                    // Only children whose target is VISIBLE get here; a missing or unreadable
                    // cache entry counts as 0.
                    Object heightSized = measuredHeights.getOrDefault(heightChild, 0);
                    measuredHeight = ((Number) heightSized).intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                toHeight += measuredHeight;
            }
        }
        return toHeight;
    }
}
