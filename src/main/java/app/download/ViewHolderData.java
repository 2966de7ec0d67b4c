package app.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;

/**
 * Holder of one language row (layout item_list): the adapter looks the views up once when it
 * creates the holder and fills these fields.
 */
public final class ViewHolderData extends BaseViewHolder {
    public RelativeLayout itemLayout;
    public RadioButton optionRadio;
    public TextView optionText;
    public TextView optionSubText;
    public ImageView redBadgeDot;
    public LinearLayout installingLayout;
    public LinearLayout downloadIconLayout;
    public View divider;

    public ViewHolderData(View view) {
        super(view);
    }
}
