// Stand-in for the vendor Material fork's chip group (a ChipGroup that animates chips in and
// out). The app reads only I, the fork's (obfuscated) default style of the group, and hands the
// group to its hierarchy listener.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;

public class SeslChipGroup extends ChipGroup {
    /** Default style of the group. */
    public static final int I = com.google.android.material.R.style.Widget_MaterialComponents_ChipGroup;

    public SeslChipGroup(Context context) {
        super(context);
    }

    public SeslChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
