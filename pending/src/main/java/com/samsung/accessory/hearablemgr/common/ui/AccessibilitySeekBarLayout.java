/*
 * A frame layout that presents itself to accessibility services as a seek bar and lets a caller
 * handle accessibility actions the framework does not consume. The constructor installs a typed
 * delegate on the root view, and performAccessibilityAction tries the default handling first, then
 * asks the registered SelectionFilter, returning false when none is set.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import accessibility.TypedAccessibilityDelegate;

import viewsupport.AccessibilityUtils;

import app.ui2.SelectionFilter;

public final class AccessibilitySeekBarLayout extends FrameLayout {
    public AccessibilitySeekBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        TypedAccessibilityDelegate accessibilityDelegate = new TypedAccessibilityDelegate(1);
        AccessibilityUtils.setDelegate(this.getRootView(), accessibilityDelegate);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reporting the SeekBar class name makes accessibility services announce and treat this
        // container as a slider.
        return SeekBar.class.getName();
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle args) {
        if (super.performAccessibilityAction(action, args)) {
            return true;
        }

        SelectionFilter actionListener = this.actionListener;
        if (actionListener != null) {
            return actionListener.accept(action);
        }
        return false;
    }

    public final void setOnPerformAccessibilityActionListener(SelectionFilter actionListener) {
        this.actionListener = actionListener;
    }

    public SelectionFilter actionListener;
}
