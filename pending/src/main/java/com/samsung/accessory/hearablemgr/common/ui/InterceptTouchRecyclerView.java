/*
 * A TouchAwareRecyclerView that can be inflated from XML through its two-argument constructor.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.ui2.TouchAwareRecyclerView;

public final class InterceptTouchRecyclerView extends TouchAwareRecyclerView {
    public InterceptTouchRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_DOWN) {

        }
        // Every event, ACTION_DOWN or any other, gets the superclass's intercept decision.
        return super.onInterceptTouchEvent(event);
    }
}
