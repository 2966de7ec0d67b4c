/*
 * Text view that, once at construction, enables the platform button-shape style on itself when
 * ButtonShapeUtil reports shapes enabled, taking the same steps as HighlightButton.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import shape.ButtonShapeUtil
import com.samsung.android.SemPlatform

class HighlightTextView(context: Context?, attrs: AttributeSet?) :
    AppCompatTextView(context!!, attrs) {
    init {
        // Any Throwable raised here is ignored, leaving the default text look.
        try {
            if (ButtonShapeUtil.isShapeEnabled()) {
                SemPlatform.semSetButtonShapeEnabled(this, true)
            }
        } catch (e: Throwable) {
        }
    }
}
