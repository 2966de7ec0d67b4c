/*
 * Holds an icon image view and its LinearLayout container; fields are assigned externally.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IconListViewHolder extends BaseViewHolder {
    public LinearLayout container;
    public ImageView icon;

    public IconListViewHolder(View view) {
        super(view);
    }
}
