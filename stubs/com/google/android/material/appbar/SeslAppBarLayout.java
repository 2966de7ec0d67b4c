// Stand-in for the vendor's forked Material AppBarLayout as its immersive-scroll behaviour holds
// it (the fork edits AppBarLayout itself; Material 1.4.0 in the build is the unforked class). It
// opens the two members the fork's behaviour code calls from outside the package: the scroll range
// for nested pre-scroll upwards, and h(), the height still shown when the bar is fully collapsed.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class SeslAppBarLayout extends AppBarLayout {

    public SeslAppBarLayout(Context context) {
        super(context);
    }

    public SeslAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getUpNestedPreScrollRange() {
        return super.getUpNestedPreScrollRange();
    }

    /** The height that stays visible when the bar is fully collapsed. */
    public int h() {
        return Math.max(0, getHeight() - getTotalScrollRange());
    }
}
