/*
 * Answers side-dependent geometry queries for a side sheet, picking one of two branches per method
 * from `side`, with 0 using left-hand edges and margins and any other value using right-hand ones.
 * Every value comes from the wrapped SideSheetBehavior's fields at call time, so results follow
 * that behavior's current state. getState and getScrollRange act as the two reference positions:
 * canDragView tests a view edge against a threshold derived from them, and getFractionAt maps a
 * position linearly between them.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.util4.CommonUtils2;

public final class SideSheetDragCallback extends CommonUtils2 {
    /**
     * Only 0 selects the first branch in each method; any other value, not just 1, falls to the
     * default branch.
     */
    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        side = i;
        behavior = sideSheetBehavior;
    }

    @Override
    public final int getScrollRange() {
        switch (side) {
            case 0:
                // Both terms are negated, so the side-0 result is normally below zero; e.g. l=300,
                // o=16 gives -316.
                return -behavior.l - behavior.o;
            default:
                return behavior.m;
        }
    }

    @Override
    public final int getCurrentState() {
        switch (side) {
            case 0:
                return behavior.o;
            default:
                return behavior.m;
        }
    }

    @Override
    public final int getOffset() {
        switch (side) {
            case 0:
                return -behavior.l;
            default:
                // Shares getState's clamp at zero, so the default offset is never negative.
                return getState();
        }
    }

    @Override
    public final int getViewOffset(View view) {
        switch (side) {
            case 0:
                return view.getRight() + behavior.o;
            default:
                return view.getLeft() - behavior.o;
        }
    }

    @Override
    public final int getChildIndex(CoordinatorLayout coordinatorLayout) {
        switch (side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getMaxOffset() {
        switch (side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isOverscrolled(float f) {
        switch (side) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean canDragView(View view) {
        switch (side) {
            case 0:
                // Integer division truncates; e.g. getState()=16 and getScrollRange()=-316 give
                // (16+316)/2 = 166.
                return view.getRight() < (getState() - getScrollRange()) / 2;
            default:
                // Threshold is the integer midpoint of m and getState(); e.g. m=1080,
                // getState()=764 gives 922.
                return view.getLeft() > (behavior.m + getState()) / 2;
        }
    }

    @Override
    public final boolean isDragAccepted(float f, float f2) {
        switch (side) {
            case 0:
                // Both branches apply the same test: horizontal speed must dominate vertical and
                // exceed 500 in magnitude, whatever its sign; isOverscrolled handles direction.
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
        }
    }

    @Override
    public final int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float getFractionAt(int i) {
        switch (side) {
            case 0:
                float scrollRange = getScrollRange();
                // Linear map where scrollRange gives 0 and getState() gives 1; e.g. range -316,
                // state 16, i=-150 gives 166/332 = 0.5.
                return (i - scrollRange) / (getState() - scrollRange);
            default:
                float parentWidth = behavior.m;
                // Here m maps to 0 and getState() to 1; e.g. m=1080, state 764, i=922 gives
                // 158/316 = 0.5.
                return (parentWidth - i) / (parentWidth - getState());
        }
    }

    @Override
    public final boolean onViewFling(View view, float f) {
        switch (side) {
            case 0:
                // Projects the velocity scaled by behavior.k onto the view's edge and compares the
                // absolute result against 0.5.
                return Math.abs(f * behavior.k + (float) view.getLeft()) > 0.5f;
            default:
                return Math.abs(f * behavior.k + (float) view.getRight()) > 0.5f;
        }
    }

    @Override
    public final void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (side) {
            case 0:
                // When i exceeds m the params are left unchanged; side 0 stores i2 directly.
                if (i <= behavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                if (i <= behavior.m) {
                    // The default branch ignores i2 and derives the margin from i; e.g. m=1080,
                    // i=900 gives rightMargin 180.
                    marginLayoutParams.rightMargin = behavior.m - i;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getState() {
        switch (side) {
            case 0:
                // Clamped so the result is never below zero; e.g. n+o = -5 returns 0.
                return Math.max(0, behavior.n + behavior.o);
            default:
                return Math.max(0, behavior.m - behavior.l - behavior.o);
        }
    }
}
