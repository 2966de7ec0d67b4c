package app.preset;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;

/**
 * Holder of a hearing preset row. DashboardAdapter.onCreateViewHolder looks the views up in the
 * row layout and stores them here.
 */
public final class PresetViewHolder extends BaseViewHolder {
    public RadioButton radioButton;
    public CheckBox checkBox;
    public ImageView addImage;
    public ImageView settingImage;
    public TextView nameText;
    public View listDivider;
    public View settingLayout;
    public View listItemLayout;

    public PresetViewHolder(View itemView) {
        super(itemView);
    }
}
