/*
 * Wraps a drawable with fixed insets while reporting no minimum size (-1) and no padding. The
 * card's inset layers therefore add spacing around the drawable without changing the view's own
 * padding or minimum size.
 */
package material.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoPaddingInsetDrawable extends InsetDrawable {
    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public NoPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}
