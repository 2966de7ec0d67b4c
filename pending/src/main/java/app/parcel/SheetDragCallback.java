/*
 * Adapts one drag-callback type to two sheet behaviors, chosen by kind: 0 casts the holder to
 * BottomSheetBehavior and any other value casts it to SideSheetBehavior. Each override switches on
 * kind, reads that behavior's fields and calls back into it. A drag start calls H(1) or u(1), and
 * a position change goes to w(top) or to the side sheet's margin update. A release picks a target
 * value and passes it to J or w, and capture accepts only the view the behavior holds by
 * reference. The vertical clamp takes getViewVerticalDragRange as its upper bound, so both follow
 * the same I/T/G choice.
 */
package app.parcel;

import app.gartetix.BroadcastSender;
import app.helper.AppUtil;
import app.galteto.log.CommonUtils2;
import behavior.SheetBehaviorHolder;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends AppUtil {
    /**
     * Held as the common holder type and cast on every callback; a kind that does not match the
     * behavior's real class fails with ClassCastException at the first cast.
     */
    public final SheetBehaviorHolder behavior;
    /**
     * Fixed at construction. 0 means the bottom-sheet branch and every other value the side-sheet
     * branch, except in getViewHorizontalDragRange, which tests for 1.
     */
    public final int kind;

    public SheetDragCallback(SheetBehaviorHolder sheetBehaviorHolder, int i) {
        this.kind = i;
        this.behavior = sheetBehaviorHolder;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        switch (this.kind) {
            case 0:
                // Only state 1 reaches the behavior, and then only if its K (bottom) or g (side)
                // flag is set; other states are ignored.
                if (state == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior.K) {
                        bottomSheetBehavior.H(1);
                    }
                }
                return;
            default:
                if (state == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.u(1);
                    }
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        switch (this.kind) {
            case 0:
                ((BottomSheetBehavior) behavior).w(top);
                return;
            default: {
                View view2;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // The side sheet keeps the view it adjusts behind a Reference, which may be unset
                // or cleared; either case skips the margin update.
                Reference reference2 = sideSheetBehavior.q;
                if (reference2 != null) {
                    view2 = (View) reference2.get();
                } else {
                    view2 = null;
                }
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (layoutParams != null) {
                        // q0 edits the params in place from the dragged view's current left and
                        // right edges. Passing them back through setLayoutParams is what makes the
                        // new margins take effect.
                        sideSheetBehavior.a.q0(layoutParams, view.getLeft(), view.getRight());
                        view2.setLayoutParams(layoutParams);
                    }
                }
                Set set = sideSheetBehavior.u;
                if (!set.isEmpty()) {
                    sideSheetBehavior.a.h(left);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        java.util.Objects.requireNonNull(it.next());
                        throw null;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        switch (this.kind) {
            case 0: {
                // Starts at 6 and is overwritten to 3, 4 or 5 by the branch taken, so a path that
                // sets nothing settles with 6.
                int i = 6;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // Upward fling: with b set the result is 3. Otherwise it is 3 only if top <= E,
                // for example E=200 and top=150, while top=250 keeps 6.
                if (yVelocity < 0.0f) {
                    if (!bottomSheetBehavior.b) {
                        int top = view.getTop();
                        System.currentTimeMillis();
                        if (top <= bottomSheetBehavior.E) {
                            i = 3;
                        }
                    } else {
                        i = 3;
                    }
                } else if (bottomSheetBehavior.I && bottomSheetBehavior.I(view, yVelocity)) {
                    if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheetBehavior.d)) {
                        int top = view.getTop();
                        int limit = bottomSheetBehavior.T;
                        // The threshold is the midpoint of z() and T. With z()=0 and T=1000, a top
                        // of 500 or less goes on to the expanded-side checks, and anything larger
                        // gives 5.
                        if (top <= (bottomSheetBehavior.z() + limit) / 2) {
                            if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.z()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                                i = 3;
                            }
                        } else {
                            i = 5;
                        }
                    } else {
                        i = 5;
                    }
                } else if (yVelocity == 0.0f || Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    int top = view.getTop();
                    if (bottomSheetBehavior.b) {
                        if (Math.abs(top - bottomSheetBehavior.D) >= Math.abs(top - bottomSheetBehavior.G)) {
                            i = 4;
                        } else {
                            i = 3;
                        }
                    } else {
                        int offset = bottomSheetBehavior.E;
                        if (top < offset) {
                            if (top < Math.abs(top - bottomSheetBehavior.G)) {
                                i = 3;
                            }
                        } else if (Math.abs(top - offset) >= Math.abs(top - bottomSheetBehavior.G)) {
                            i = 4;
                        }
                    }
                } else {
                    // Remaining downward release: 4 when b is set or top is at least as close to G
                    // as to E, otherwise 6 stands.
                    if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.E) >= Math.abs(view.getTop() - bottomSheetBehavior.G)) {
                        i = 4;
                    }
                }
                bottomSheetBehavior.J(view, i, true);
                return;
            }
            default: {
                int i;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // If P accepts the horizontal velocity, the result is 3 with no position check.
                // Otherwise n0 and the velocity or distance tests below choose between 3 and 5.
                if (!sideSheetBehavior.a.P(xVelocity)) {
                    if (sideSheetBehavior.a.n0(view, xVelocity)) {
                        if (sideSheetBehavior.a.T(xVelocity, yVelocity) || sideSheetBehavior.a.Q(view)) {
                            i = 5;
                        } else {
                            i = 3;
                        }
                    } else {
                        if (xVelocity != 0.0f && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                            i = 5;
                        } else {
                            int left = view.getLeft();
                            // Position fallback: the left edge settles at whichever of y() and B()
                            // is nearer, and a tie gives 5.
                            if (Math.abs(left - sideSheetBehavior.a.y()) >= Math.abs(left - sideSheetBehavior.a.B())) {
                                i = 5;
                            } else {
                                i = 3;
                            }
                        }
                    }
                } else {
                    i = 3;
                }
                sideSheetBehavior.w(view, i, true);
                return;
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                int state = bottomSheetBehavior.L;
                boolean captured = false;
                // Refuses when L is 1 or a0 is set. When L is 3 and the pointer is Y, a scrolling
                // child that can still scroll up wins. Otherwise only the view stored in U is
                // captured.
                if (!(state == 1 || bottomSheetBehavior.a0)) {
                    if (state == 3 && bottomSheetBehavior.Y == pointerId) {
                        Reference scrollingReference = bottomSheetBehavior.V;
                        View scrollingChild;
                        if (scrollingReference != null) {
                            scrollingChild = (View) scrollingReference.get();
                        } else {
                            scrollingChild = null;
                        }
                        // A child that can still scroll up keeps the touch
                        if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                            return captured;
                        }
                    }
                    System.currentTimeMillis();
                    Reference viewReference = bottomSheetBehavior.U;
                    if (viewReference != null && viewReference.get() == view) {
                        captured = true;
                    }
                }
                return captured;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                int h = sideSheetBehavior.h;
                boolean captured = false;
                // Side sheets refuse capture while h is 1, and otherwise accept only the view
                // referenced by p.
                if (h != 1) {
                    Reference reference = sideSheetBehavior.p;
                    if (reference != null && reference.get() == view) {
                        captured = true;
                    }
                }
                return captured;
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        switch (this.kind) {
            case 0:
                // Returning the current left keeps a bottom sheet from moving horizontally,
                // whatever left was proposed.
                return view.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // The proposed left is passed to coerceInt together with a.I() and a.G(), so the
                // side sheet's horizontal travel is bounded by those two values.
                return CommonUtils2.coerceInt(left, sideSheetBehavior.a.I(), sideSheetBehavior.a.G());
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        switch (this.kind) {
            case 0:
                return CommonUtils2.coerceInt(top, ((BottomSheetBehavior) this.behavior).z(), getViewVerticalDragRange());
            default:
                // Side sheets keep their current top, so vertical motion is discarded.
                return view.getTop();
        }
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        switch (this.kind) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // Only kind 1 gets l + o; kind 0 and any other value fall through to the
                // superclass.
                return sideSheetBehavior.l + sideSheetBehavior.o;
            default:
                return super.getViewHorizontalDragRange(view);
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                if (bottomSheetBehavior.I) {
                    return bottomSheetBehavior.T;
                }
                return bottomSheetBehavior.G;
            default:
                return super.getViewVerticalDragRange();
        }
    }
}
