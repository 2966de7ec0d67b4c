/*
 * View holder with a label and three generic views, each null until assigned after construction.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class ViewTextCardHolder extends BaseViewHolder {
    public TextView labelText;
    public View firstView;
    public View secondView;
    public View thirdView;

    public ViewTextCardHolder(View itemView) {
        super(itemView);
    }
}
