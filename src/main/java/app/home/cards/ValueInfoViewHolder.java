/*
 * Field holder with title, subtitle and value text views and a separator, with no logic.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class ValueInfoViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;

    public ValueInfoViewHolder(View view) {
        super(view);
    }
}
