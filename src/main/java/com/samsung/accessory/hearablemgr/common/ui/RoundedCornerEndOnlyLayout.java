/*
 * A frame layout that clips its children to a rectangle rounded only on its end side, picking the
 * corners from the layout direction on every draw.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

public final class RoundedCornerEndOnlyLayout extends FrameLayout {
    public RoundedCornerEndOnlyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the radius is 26dp in pixels, for example 78
        // px at density 3.
        float applyDimension = TypedValue.applyDimension(
                1, 26.0F, this.getContext().getResources().getDisplayMetrics()
        );
        final Path path = this.path;
        path.reset();
        this.rect.set(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight());
        boolean isRtl = this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left; RTL rounds
        // the two left corners, LTR the two right corners.
        float[] radii = this.radii;
        if (isRtl) {
          radii[0] = applyDimension;
          radii[1] = applyDimension;
          radii[2] = 0.0F;
          radii[3] = 0.0F;
          radii[4] = 0.0F;
          radii[5] = 0.0F;
          radii[6] = applyDimension;
          radii[7] = applyDimension;
        } else {
          radii[0] = 0.0F;
          radii[1] = 0.0F;
          radii[2] = applyDimension;
          radii[3] = applyDimension;
          radii[4] = applyDimension;
          radii[5] = applyDimension;
          radii[6] = 0.0F;
          radii[7] = 0.0F;
        }

        path.addRoundRect(this.rect, radii, Path.Direction.CW);
        // Clipping before super.dispatchDraw makes every child draw inside the rounded shape.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);

    }

    /**
     * Rect, path and radii are reused and reset on each draw rather than allocated per frame.
     */
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public final float[] radii = new float[8];
}
