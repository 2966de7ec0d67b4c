package app.ui3;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour depends on kind. Only kind 4 changes event handling and scroll actions; the other
 * kinds only adjust node info.
 */
public final class ScrollAccessibilityDelegate extends AccessibilityDelegateCompat {
    // Selects the delegate behaviour; kind 4 handles a NestedScrollView.
    public final int kind;

    public ScrollAccessibilityDelegate(int kind) {
        this.kind = kind;
    }
/* left out: NestedScrollView's scroll event (kind 4, androidx.core internals); the real library serves it, no app code makes kind 4

    @Override // c1.b_2
    public void e(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 4:
                super.e(view, accessibilityEvent);
                // This cast assumes kind 4 is only attached to a NestedScrollView. Any other view
                // throws ClassCastException.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                // Reported as the platform ScrollView class so accessibility services treat it
                // like one.
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Scrollable only when the content is taller than the viewport, that is when the
                // scroll range is above zero.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                // The vertical range reported is 0 to getScrollRange(), matching the clamps used
                // for scroll actions.
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.e(view, accessibilityEvent);
                return;
        }
    }
*/

    @Override // c1.b_2
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "host");
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setScrollable(true);
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                return;
/* left out: node info of the library delegates (kinds 1 to 4: list items and NestedScrollView); the real library serves them, no app code makes them
            case 1:
                this.t.onInitializeAccessibilityNodeInfo(view, info.a);
                info.i(null);
                return;
            case 2:
                this.t.onInitializeAccessibilityNodeInfo(view, info.a);
                info.l(false);
                return;
            case 3:
                this.t.onInitializeAccessibilityNodeInfo(view, info.a);
                info.i(null);
                return;
            case 4: {
                this.t.onInitializeAccessibilityNodeInfo(view, info.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                info.h(ScrollView.class.getName());
                // A disabled view, or content that fits with range 0, advertises no scroll
                // actions.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.l(true);
                        // The first pair is added only when scrolled away from the top. The second
                        // pair is added only when short of the bottom. Mid-content gets both.
                        if (nestedScrollView.getScrollY() > 0) {
                            info.b(c_2.i);
                            info.b(c_2.m);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.b(c_2.h);
                            info.b(c_2.n);
                        }
                    }
                }
                return;
            }
*/
/* left out: node info of the library delegates (kinds 5 and up); the real library serves them, no app code makes them
            default:
                this.t.onInitializeAccessibilityNodeInfo(view, info.a);
                info.b(c_2.e);
                return;
*/
        }
    }
/* left out: NestedScrollView's page scroll actions (kind 4, androidx.core internals); the real library serves it, no app code makes kind 4

    @Override // c1.b_2
    public boolean i(View view, int action, Bundle arguments) {
        switch (this.kind) {
            case 4: {
                // An action handled by the superclass wins. The page scrolling below only runs for
                // actions it declined.
                if (super.i(view, action, arguments)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                // The page size uses the visible part when the view is untransformed and its
                // visible rect is known; otherwise it uses the full height.
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 scrolls forward, 8192 scrolls backward.
                if (action == 4096 || action == android.R.id.accessibilityActionScrollDown) {
                    // One page is the height minus vertical padding. For example, 800 high with 20
                    // padding on each side scrolls 760.
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Clamped to the scroll range. For example, scrollY 900, page 760 and range
                    // 1200 gives 1200, not 1660.
                    int target = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                    // At the end nothing moves, so false reports that the action had no effect.
                    if (target != nestedScrollView.getScrollY()) {
                        nestedScrollView.scrollTo(0, target);
                        return true;
                    }
                    return false;
                }
                if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Clamped at 0 so backward scrolling never goes above the top.
                    int target = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    if (target != nestedScrollView.getScrollY()) {
                        nestedScrollView.scrollTo(0, target);
                        return true;
                    }
                    return false;
                }
                return false;
            }
            default:
                return super.i(view, action, arguments);
        }
    }
*/
}
