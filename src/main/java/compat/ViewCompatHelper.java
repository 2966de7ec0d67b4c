package compat;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers that work on every API level: accessibility delegates, content receiving, and
 * the per-view data of the view helpers (kept in one weak map, so views are not held).
 */
public final class ViewCompatHelper {

    /** Per-view data of the view helpers; a view's entry goes when the view is collected. */
    public static final WeakHashMap viewMap = new WeakHashMap();
    /** Same map as {@link #viewMap}. */
    public static final WeakHashMap tagMap = viewMap;
    /** Same map as {@link #viewMap}. */
    public static final WeakHashMap tags = viewMap;

    private ViewCompatHelper() {
    }

    /**
     * Sets the accessibility delegate of view: an AccessibilityDelegateCompat, a platform
     * View.AccessibilityDelegate, or null to remove it.
     */
    public static void setAccessibilityDelegate(View view, Object delegate) {
        if (delegate == null || delegate instanceof AccessibilityDelegateCompat) {
            ViewCompat.setAccessibilityDelegate(view, (AccessibilityDelegateCompat) delegate);
        } else if (delegate instanceof View.AccessibilityDelegate) {
            view.setAccessibilityDelegate((View.AccessibilityDelegate) delegate);
        } else {
            throw new IllegalArgumentException("Not an accessibility delegate: " + delegate.getClass().getName());
        }
    }

    /**
     * Offers content (a ContentInfoCompat, or a platform ContentInfo on API 31 and above) to the
     * view. Returns what the view did not consume, null when it consumed everything; content of
     * another kind is returned as it is.
     */
    public static Object performReceiveContent(View view, Object content) {
        if (content instanceof ContentInfoCompat) {
            return ViewCompat.performReceiveContent(view, (ContentInfoCompat) content);
        }
        if (Build.VERSION.SDK_INT >= 31 && content instanceof android.view.ContentInfo) {
            return view.performReceiveContent((android.view.ContentInfo) content);
        }
        return content;
    }
}
