package app.galteto.touch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one radio-button option row of TouchAndHoldOptionAdapter. The fields start
 * null because the constructor only passes the view up; the adapter fills them.
 */
public final class RadioOptionViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout layout;
    public ImageView iconView;
    public TextView titleView;

    public View container;
    public RadioButton radioButton;

    public RadioOptionViewHolder(View view) {
        super(view);
    }
}
