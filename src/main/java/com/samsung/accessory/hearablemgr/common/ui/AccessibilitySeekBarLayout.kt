/*
 * Presents a FrameLayout to accessibility services as a SeekBar. performAccessibilityAction first
 * tries the framework's handling. Only when that returns false is the action passed to the
 * IndexPredicate from setOnPerformAccessibilityActionListener, and the result of its matches call
 * is returned; with no listener set, the action is reported as unhandled.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import compat.ViewCompatHelper
import app.ui3.IndexPredicate
import app.ui3.ScrollAccessibilityDelegate

class AccessibilitySeekBarLayout(
    context: Context?, attrs: AttributeSet?
) : FrameLayout(context!!, attrs, 0, 0) {

    private var accessibilityActionListener: IndexPredicate? = null

    init {
        // The view has no parent yet during construction, so rootView resolves to this view and
        // the delegate is installed on it.
        ViewCompatHelper.setAccessibilityDelegate(
            rootView,
            ScrollAccessibilityDelegate(0)
        )
    }

    override fun getAccessibilityClassName(): CharSequence {
        return "android.widget.SeekBar"
    }

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        if (super.performAccessibilityAction(action, arguments)) {
            return true
        }
        return accessibilityActionListener?.matches(action) ?: false
    }

    fun setOnPerformAccessibilityActionListener(listener: IndexPredicate?) {
        accessibilityActionListener = listener
    }
}
