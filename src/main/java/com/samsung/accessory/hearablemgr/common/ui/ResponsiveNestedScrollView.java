/*
 * A nested scroll view that caps its width at a responsive maximum computed from the current
 * configuration and always allows overscroll.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.dashboard.DashboardHelper;

public final class ResponsiveNestedScrollView extends NestedScrollView {
    public ResponsiveNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Resources resources = this.getResources();
        final Configuration configuration = resources.getConfiguration();
        // The cap is recomputed on every measure pass, so a configuration change takes effect on
        // the next layout.
        final int maxWidth = DashboardHelper.calcResponsiveWidth(configuration);
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        final int maxMode = MeasureSpec.AT_MOST;
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        // Example with maxWidth 600: EXACTLY 1080 or AT_MOST 1080 becomes EXACTLY 600, AT_MOST 400
        // passes unchanged, and UNSPECIFIED becomes EXACTLY 600. The height spec is never altered.
        if (mode == maxMode || mode == MeasureSpec.EXACTLY) {
            if (width >= maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            }
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
