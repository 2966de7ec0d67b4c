/*
 * Button that, once at construction, turns on the platform button-shape style for itself if
 * ButtonShapeUtil reports shapes enabled.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import shape.ButtonShapeUtil
import com.samsung.android.SemPlatform

class HighlightButton(context: Context?, attrs: AttributeSet?) :
    AppCompatButton(context!!, attrs) {
    init {
        // Any Throwable raised here is ignored, leaving the default button look.
        try {
            if (ButtonShapeUtil.isShapeEnabled()) {
                SemPlatform.semSetButtonShapeEnabled(this, true)
            }
        } catch (e: Throwable) {
        }
    }
}
