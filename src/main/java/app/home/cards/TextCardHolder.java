/*
 * View holder with three text fields and a divider, all null until assigned after construction.
 */
package app.home.cards;

import android.view.View;
import android.widget.TextView;

public final class TextCardHolder extends BaseViewHolder {
    public TextView thirdText;
    public TextView secondText;
    public TextView firstText;
    public View divider;

    public TextCardHolder(View itemView) {
        super(itemView);
    }
}
