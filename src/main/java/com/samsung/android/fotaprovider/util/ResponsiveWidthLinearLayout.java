/*
 * Narrows its measured width on wide screens to a fraction of the screen width, converted from dp
 * to pixels. A width of 1920dp or more gives 50%, 960dp or more gives 75%, and 589dp or more with
 * a height over 411dp gives 90%. Other screens are measured as given.
 */
package com.samsung.android.fotaprovider.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.galteto.log.AppLog;

public final class ResponsiveWidthLinearLayout extends LinearLayoutCompat {
    public ResponsiveWidthLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int i3 = getResources().getConfiguration().screenWidthDp;
        int i4 = getResources().getConfiguration().screenHeightDp;
        int i5 = getResources().getConfiguration().densityDpi;
        AppLog.info("onMeasure() : screenWidthDp=" + i3 + ", screenHeightDp=" + i4 + ", densityDpi=" + i5);
        if (i3 >= 1920) {
            i = forceScreenWidthSpec(i, i3, 50);
        } else if (i3 >= 960) {
            i = forceScreenWidthSpec(i, i3, 75);
        } else if (i3 >= 589 && i4 > 411) {
            i = forceScreenWidthSpec(i, i3, 90);
        }
        super.onMeasure(i, i2);
    }

    public final int forceScreenWidthSpec(int i, int i2, int i3) {
        int i4 = (i2 * i3) / 100;
        AppLog.info("force screenWidthDp=" + i4 + " (" + i3 + "%)");
        // Converts dp to pixels with integer division: 1000dp at 75% is 750dp, which at 320 dpi
        // becomes 750 * 320 / 160 = 1500 px.
        int i5 = (i4 * getResources().getConfiguration().densityDpi) / 160;
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        // For AT_MOST or EXACTLY the width is only ever reduced: it is forced to EXACTLY i5 when
        // the parent allows at least i5, or else the parent's spec stands. UNSPECIFIED is always
        // forced to i5.
        if (mode == Integer.MIN_VALUE || mode == 1073741824) {
            if (size >= i5) {
                return MeasureSpec.makeMeasureSpec(i5, 1073741824);
            }
            return i;
        } else if (mode != 0) {
            return i;
        } else {
            return MeasureSpec.makeMeasureSpec(i5, 1073741824);
        }
    }
}
