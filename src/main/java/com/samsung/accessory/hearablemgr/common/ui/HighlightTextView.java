/*
 * A text view that turns on the platform button-shape highlight when
 * DeviceFeatureUtil.buttonShapeSupported is set; any Throwable from that call is caught, so the
 * view still constructs where the call is unavailable.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import feature.DeviceFeatureUtil;
import com.samsung.android.SemPlatform;

public final class HighlightTextView extends AppCompatTextView {

    public HighlightTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            if (DeviceFeatureUtil.buttonShapeSupported) {
                SemPlatform.semSetButtonShapeEnabled(this, true);
            }
        } catch (Throwable throwable) {
            // Not available on every platform build.
        }
    }
}
