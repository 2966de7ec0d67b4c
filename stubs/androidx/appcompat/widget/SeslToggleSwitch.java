// Stand-in for the vendor's fork of the AppCompat widgets (SeslToggleSwitch, the switch of the
// vendor's switch bar and on/off rows; not served by any registry); only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** An on/off switch: a plain {@link SwitchCompat} with the vendor's constructors. */
public class SeslToggleSwitch extends SwitchCompat {

    public SeslToggleSwitch(Context context) {
        super(context);
    }

    public SeslToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeslToggleSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the state the same way as a user toggle does; check-change listeners are told of a change. */
    public void setCheckedInternal(boolean checked) {
        setChecked(checked);
    }
}
