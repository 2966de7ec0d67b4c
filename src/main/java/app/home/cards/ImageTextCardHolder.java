/*
 * Holds the views of an image-and-text card; the constructor leaves every public field null, so
 * each must be assigned before use.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextCardHolder extends BaseViewHolder {
    public View contentView;
    public View headerView;
    public View dividerView;
    public View firstView;
    public View secondView;
    public ImageView iconImage;
    public TextView labelText;

    public ImageTextCardHolder(View itemView) {
        super(itemView);
    }
}
