/*
 * Bare holder for an info row: title, subtitle and value text views and a separator.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class InfoViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;

    public InfoViewHolder(View view) {
        super(view);
    }
}
