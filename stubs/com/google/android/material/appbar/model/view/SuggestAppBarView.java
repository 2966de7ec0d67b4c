// Stand-in for the vendor appbar fork's suggestion app bar view: shows an AppBarModel; a click on
// the bar or one of its buttons goes to that listener with the bar's model. a and b are the fork's
// click handlers for the bar and for a button.
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.model.AppBarModel;
import com.google.android.material.appbar.model.ButtonModel;

public class SuggestAppBarView extends LinearLayout {
    public AppBarModel model;

    public SuggestAppBarView(Context context) {
        this(context, null);
    }

    public SuggestAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarModel getModel() {
        return model;
    }

    public void setModel(AppBarModel model) {
        this.model = model;
    }

    /** A click on the bar: the listener gets the clicked view and the bar's model. */
    public static void a(AppBarModel.OnClickListener listener, SuggestAppBarView bar, View view) {
        if (listener != null) {
            listener.onClick(view, bar.model);
        }
    }

    /** A click on a button: its listener, if any, gets the clicked view and the bar's model. */
    public static void b(ButtonModel button, SuggestAppBarView bar, View view) {
        if (button != null && button.clickListener != null) {
            button.clickListener.onClick(view, bar.model);
        }
    }
}
