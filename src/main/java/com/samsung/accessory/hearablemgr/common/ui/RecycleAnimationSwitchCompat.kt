/*
 * Before each setChecked, lays the switch out again at its existing left, top, right and bottom,
 * then applies the new check state.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class RecycleAnimationSwitchCompat(context: Context?, attrs: AttributeSet?) :
    SwitchCompat(context!!, attrs) {
    override fun setChecked(checked: Boolean) {
        layout(getLeft(), getTop(), getRight(), getBottom())
        super.setChecked(checked)
    }
}
