/*
 * Text-only holder: title, subtitle and value text views plus one separator view.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;

    public TextViewHolder(View view) {
        super(view);
    }
}
