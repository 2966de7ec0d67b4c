/*
 * Wakes the scrollbars only while a finger is on the list. dispatchTouchEvent tracks whether a
 * gesture is in progress, and awakenScrollBars returns false when none is, so scrolling from code
 * or after lift-off leaves the scrollbars hidden.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class InterceptTouchRecyclerView(context: Context?, attrs: AttributeSet?) : RecyclerView(
    context!!, attrs
) {
    private var touchActive = false

    override fun awakenScrollBars(startDelay: Int, invalidate: Boolean): Boolean {
        if (touchActive) {
            return super.awakenScrollBars(startDelay, invalidate)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.getAction() and MotionEvent.ACTION_MASK) {
            // The flag is set on DOWN and cleared on UP or CANCEL.
            MotionEvent.ACTION_DOWN -> touchActive = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchActive = false
        }
        // The flag changes before super handles the event, so scrolling caused by this same event
        // already sees the new state, including the cleared flag on UP.
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.getAction() and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_UP -> {}
        }
        return super.onInterceptTouchEvent(event)
    }
}
