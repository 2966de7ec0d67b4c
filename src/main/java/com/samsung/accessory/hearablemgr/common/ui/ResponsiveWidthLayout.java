/*
 * A frame layout that limits its measured width to DashboardHelper's responsive width for the
 * current configuration, leaving narrower parent limits and the height spec untouched.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.dashboard.DashboardHelper;

public final class ResponsiveWidthLayout extends FrameLayout {
    public ResponsiveWidthLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        final Resources resources = this.getResources();
        final Configuration configuration = resources.getConfiguration();
        final int maxWidth = DashboardHelper.calcResponsiveWidth(configuration);
        final int mode = MeasureSpec.getMode(widthSpec);
        final int maxMode = MeasureSpec.AT_MOST;
        final int width = MeasureSpec.getSize(widthSpec);

        // A width at or above maxWidth becomes exactly maxWidth; with maxWidth 720, AT_MOST 1440
        // turns into EXACTLY 720, while EXACTLY 500 passes unchanged.
        if (mode == maxMode || mode == MeasureSpec.EXACTLY) {
            if (width >= maxWidth) {
                widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            }
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            // With no parent limit the layout takes exactly maxWidth.
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
