/*
 * Holds an icon image view inside a RelativeLayout container; both fields are set externally.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class IconLayoutViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public ImageView icon;

    public IconLayoutViewHolder(View view) {
        super(view);
    }
}
