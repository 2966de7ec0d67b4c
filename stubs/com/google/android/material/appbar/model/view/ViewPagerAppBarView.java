// Stand-in for the vendor appbar fork's app bar view that pages through several app bars with a
// ViewPager2 and a dot indicator.
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import indicator.PageIndicator;

public class ViewPagerAppBarView extends LinearLayout {
    public ViewPager2 viewpager;
    public PageIndicator indicator;

    public ViewPagerAppBarView(Context context) {
        this(context, null);
    }

    public ViewPagerAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The pager, or null before the view set it up. */
    public ViewPager2 getViewpager() {
        return viewpager;
    }

    /** The dot indicator, or null when the bar has none. */
    public PageIndicator getIndicator() {
        return indicator;
    }
}
