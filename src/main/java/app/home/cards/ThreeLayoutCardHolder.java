/*
 * Holds three image-and-layout pairs for a card; the constructor only hands itemView to
 * BaseViewHolder, leaving every field null until set.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ThreeLayoutCardHolder extends BaseViewHolder {
    public ImageView firstImage;
    public RelativeLayout firstLayout;
    public ImageView secondImage;
    public RelativeLayout secondLayout;
    public ImageView thirdImage;
    public RelativeLayout thirdLayout;

    public ThreeLayoutCardHolder(View itemView) {
        super(itemView);
    }
}
