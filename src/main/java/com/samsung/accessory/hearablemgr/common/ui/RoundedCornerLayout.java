/*
 * A frame layout that clips its children to a rectangle with all four corners rounded by 26dp.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public final class RoundedCornerLayout extends FrameLayout {
    public RoundedCornerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        float applyDimension = TypedValue.applyDimension(
                1, 26.0F, this.getContext().getResources().getDisplayMetrics()
        );
        final Path path = this.path;
        path.reset();
        // The clip covers the canvas from its origin to its full width and height.
        this.rect.set(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight());
        path.addRoundRect(this.rect, applyDimension, applyDimension, Path.Direction.CW);
        // Clipping before super.dispatchDraw keeps every child inside the corners; the layout's
        // own background is drawn before dispatchDraw and is not clipped.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    public final RectF rect = new RectF();
    public final Path path = new Path();
}
