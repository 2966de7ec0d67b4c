/*
 * Pairs a view, fixed at construction, with an integer index that can change later.
 */
package app.clicklisteners;

import android.view.View;

public final class ViewInfo {
    /**
     * Not set by the constructor, so it starts at zero until assigned.
     */
    public int index;
    public final View view;

    public ViewInfo(View view) {
        this.view = view;
    }
}
