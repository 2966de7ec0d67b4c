/*
 * View holder with an icon and two generic views, each null until assigned.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;

public final class ViewImageCardHolder extends BaseViewHolder {
    public ImageView iconImage;
    public View firstView;
    public View secondView;

    public ViewImageCardHolder(View itemView) {
        super(itemView);
    }
}
