/*
 * Holder for a divider row with top and bottom divider views.
 */
package app.home.cards;

import android.view.View;

public final class DividerViewHolder extends BaseViewHolder {
    public View topDivider;
    public View bottomDivider;

    public DividerViewHolder(View view) {
        super(view);
    }
}
