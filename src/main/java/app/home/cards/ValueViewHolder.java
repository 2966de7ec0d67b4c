/*
 * Holds title, subtitle and value text views and a separator for a value row.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class ValueViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;

    public ValueViewHolder(View view) {
        super(view);
    }
}
