/*
 * Radio option built from one inflated layout holding an image, a radio button and a text label.
 * The constructor adds that layout as this frame's only child; every getter and setter then looks
 * up its view by id on each call instead of keeping a reference, so all of them rely on those ids
 * being present in the layout.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds

class VerticalRadio : FrameLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    ) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching so it can be added explicitly on the next line.
        val view: View = inflater.inflate(LayoutIds.item_radio_image_text_button_vertical, this, false)
        addView(view)
    }

    val imageView: ImageView
        get() = findViewById<ImageView>(ViewIds.image_radio_option)
    val radioButton: RadioButton
        get() = findViewById<RadioButton>(ViewIds.radio_option)

    val textView: TextView
        get() = findViewById<TextView>(ViewIds.text_radio_option)

    /**
     * Goes to the image view instead of this frame, so the frame keeps its own background.
     */
    override fun setBackgroundResource(resId: Int) {
        findViewById<ImageView>(ViewIds.image_radio_option).setBackgroundResource(resId)
    }

    fun setChecked(checked: Boolean) {
        findViewById<RadioButton>(ViewIds.radio_option).setChecked(checked)
    }

    fun setImageResource(resId: Int) {
        findViewById<ImageView>(ViewIds.image_radio_option).setImageResource(resId)
    }

    fun setText(resId: Int) {
        findViewById<TextView>(ViewIds.text_radio_option).setText(resId)
    }

    fun setText(string: String?) {
        findViewById<TextView>(ViewIds.text_radio_option).setText(string)
    }

    fun setTextColor(color: Int) {
        findViewById<TextView>(ViewIds.text_radio_option).setTextColor(color)
    }
}
