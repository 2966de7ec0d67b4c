/*
 * Holds a card's title, icon and seven generic child views; the constructor only passes itemView
 * to BaseViewHolder, so every field starts null until assigned.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class MultiViewCardHolder extends BaseViewHolder {
    public TextView titleText;
    public ImageView iconImage;
    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;
    public View fifthView;
    public View sixthView;
    public View seventhView;

    public MultiViewCardHolder(View itemView) {
        super(itemView);
    }
}
