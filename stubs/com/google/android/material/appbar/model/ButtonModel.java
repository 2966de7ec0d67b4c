// Stand-in for the vendor appbar fork's model of a button in a suggestion app bar: its text and
// the listener told when it is clicked.
package com.google.android.material.appbar.model;

public class ButtonModel {
    public CharSequence text;
    public AppBarModel.OnClickListener clickListener;

    public ButtonModel() {
    }

    public ButtonModel(CharSequence text, AppBarModel.OnClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }
}
