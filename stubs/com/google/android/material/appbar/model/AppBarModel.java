// Stand-in for the vendor appbar fork's model of a suggestion app bar (the fork adds
// com.google.android.material.appbar.model to Material; Material itself has no such package):
// a title, a text and the listener told when the bar is clicked.
package com.google.android.material.appbar.model;

import android.view.View;

public class AppBarModel {

    /** Told when the app bar (or its close button) is clicked, with the bar's model. */
    public interface OnClickListener {
        void onClick(View view, AppBarModel model);
    }

    public CharSequence title;
    public CharSequence text;
    public OnClickListener clickListener;
}
