package app.galteto.touch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.earbuds.EarBudsInfo;
import app.resources.LayoutIds;

import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;

import java.util.ArrayList;

/**
 * The option list of the touch-and-hold screen: one row per OptionItem of the side being edited.
 * The view type is the side (0 left, 1 right), which the rows read back through
 * OptionViewHolder.isFirstViewType().
 */
public final class TouchAndHoldAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    public final ArrayList options;
    public final TouchAndHoldActivity host;
    /** Set by each OptionViewHolder from the core service. */
    public EarBudsInfo earBudsInfo;
    /** Option type of the checked row. */
    public int selectedOption;
    /** Position of the checked row. */
    public int selectedIndex;

    public TouchAndHoldAdapter(ArrayList options, TouchAndHoldActivity host) {
        this.options = options;
        this.host = host;
        for (int i = 0; i < options.size(); i++) {
            OptionItem item = (OptionItem) options.get(i);
            if (item.checked) {
                this.selectedIndex = i;
                this.selectedOption = item.type;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.host.side == 0 ? 0 : 1;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_touch_and_hold_list, parent, false);
        return new OptionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        OptionItem item = (OptionItem) this.options.get(position);
        holder.optionText.setText(item.title);
        if (item.icon != null) {
            holder.optionImage.setImageDrawable(item.icon);
            holder.optionImage.setVisibility(View.VISIBLE);
        } else {
            holder.optionImage.setVisibility(View.GONE);
        }
        holder.optionSubText.setVisibility(View.GONE);
        holder.itemLayout.setSelected(item.checked);
        holder.itemLayout.setEnabled(item.enabled);
        holder.optionsLayout.setAlpha(item.enabled ? 1.0f : 0.4f);
        // Only the noise control row (2) has its own settings, reached through the checked row.
        holder.settingIcon.setVisibility(item.checked && item.type == 2 ? View.VISIBLE : View.GONE);
        holder.settingLayout.setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        holder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
