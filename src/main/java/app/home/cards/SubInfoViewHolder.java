/*
 * Holder with title, subtitle and value text views and one separator; no behavior beyond
 * construction.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class SubInfoViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;

    public SubInfoViewHolder(View view) {
        super(view);
    }
}
