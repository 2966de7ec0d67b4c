package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import feature.DeviceFeatureUtil;

public final class HighlightTextView extends AppCompatTextView {

    public HighlightTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            // Any failure, including a missing method, is ignored so the text view is still
            // created.
            if (DeviceFeatureUtil.buttonShapeSupported) {
                semSetButtonShapeEnabled(true);
            }
        } catch (Throwable throwable) {
            // Not available on every platform build.
        }
    }
}
