/*
 * Paints rounded corners over a NestedScrollView's content after the children draw, using the
 * activity-base rounded-corner background color.
 */
package com.samsung.android.fotaprovider.customize.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import j.CornerBackground;

import app.resources.ColorRes;

public class RoundedNestedScrollView extends NestedScrollView {
    /**
     * Stays null until onFinishInflate, and dispatchDraw checks for null, so a view created
     * without inflation draws no corners.
     */
    public CornerBackground cornerBackground;

    public RoundedNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.ViewGroup
    public final void onFinishInflate() {
        super.onFinishInflate();
        CornerBackground cornerBackground = new CornerBackground(getContext());
        this.cornerBackground = cornerBackground;
        cornerBackground.setRadius(15);
        this.cornerBackground.setColor(15, getContext().getColor(ColorRes.fp_activity_base_rounded_corner_background));
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        CornerBackground cornerBackground = this.cornerBackground;
        if (cornerBackground != null) {
            // Copies the current clip rectangle into the overlay's bounds on each draw, so the
            // corners sit at the edges of the current clip rather than at fixed coordinates.
            canvas.getClipBounds(cornerBackground.bounds);
            cornerBackground.draw(canvas);
        }
    }
}
