/*
 * Plain holder exposing title, subtitle and value text views plus a separator; callers fill the
 * fields.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class DetailInfoViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;

    public DetailInfoViewHolder(View view) {
        super(view);
    }
}
