/*
 * Holds subtitle, title and value text views alongside an icon, its container view and a
 * separator; fields are assigned by whoever creates it.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconDetailViewHolder extends BaseViewHolder {
    public TextView subtitleText;
    public TextView titleText;
    public TextView valueText;
    public View iconContainer;
    public ImageView icon;
    public View separator;

    public IconDetailViewHolder(View view) {
        super(view);
    }
}
