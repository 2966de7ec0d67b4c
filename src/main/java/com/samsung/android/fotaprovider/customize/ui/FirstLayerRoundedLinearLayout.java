/*
 * Draws a rounded-corner overlay over a LinearLayoutCompat's children, using the first-layer
 * rounded-corner background color.
 */
package com.samsung.android.fotaprovider.customize.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import j.CornerBackground;

import app.resources.ColorRes;

class FirstLayerRoundedLinearLayout extends LinearLayoutCompat {
    /**
     * Null until inflation finishes, so dispatchDraw skips drawing for a view that was never
     * inflated from XML.
     */
    public CornerBackground cornerBackground;

    public FirstLayerRoundedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.appcompat.widget.LinearLayoutCompat, android.view.ViewGroup
    public final void onFinishInflate() {
        super.onFinishInflate();
        CornerBackground cornerBackground = new CornerBackground(getContext());
        this.cornerBackground = cornerBackground;
        // Built here rather than in the constructor, so it exists only after inflation completes.
        cornerBackground.setRadius(15);
        this.cornerBackground.setColor(15, getContext().getColor(ColorRes.fp_middle_content_rounded_corner_background_for_first_layer));
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the corners paint over them; the bounds are refreshed from
        // the canvas clip on every draw, so they follow size changes.
        super.dispatchDraw(canvas);
        CornerBackground cornerBackground = this.cornerBackground;
        if (cornerBackground != null) {
            canvas.getClipBounds(cornerBackground.bounds);
            cornerBackground.draw(canvas);
        }
    }
}
