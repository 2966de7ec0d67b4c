/*
 * Holds title, subtitle and value text views, a separator and a bottom separator, and a
 * SeslProgressBar for a progress row.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;

public final class ProgressViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public View separator;
    public View bottomSeparator;
    public SeslProgressBar progressBar;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
