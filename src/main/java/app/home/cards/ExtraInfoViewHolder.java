/*
 * Holds title, subtitle and value text views plus a regular and an extra separator view; no
 * behavior.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class ExtraInfoViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;
    public View extraSeparator;

    public ExtraInfoViewHolder(View view) {
        super(view);
    }
}
