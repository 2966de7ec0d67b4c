/*
 * Plain field holder for a summary row: title, subtitle and value text views and a separator view.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class SummaryInfoViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;

    public SummaryInfoViewHolder(View view) {
        super(view);
    }
}
