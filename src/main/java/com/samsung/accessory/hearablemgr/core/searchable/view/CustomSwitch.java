/*
 * A SwitchCompat that never becomes clickable while it is disabled.
 */
package com.samsung.accessory.hearablemgr.core.searchable.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class CustomSwitch extends SwitchCompat {

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setClickable(boolean clickable) {
        // The request is honoured only if the switch is enabled at the moment of the call, so
        // setClickable(true) on a disabled switch leaves it non-clickable.
        boolean buttonState = false;
        if (clickable && this.isEnabled()) {
            buttonState = true;
        }
        super.setClickable(buttonState);
    }
}
