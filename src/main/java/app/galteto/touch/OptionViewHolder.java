/*
 * Holds one row of the touch-and-hold option list. It has two shapes: a bare holder whose
 * radio-row fields the option adapter fills, and a holder that looks up its own views and keeps
 * its TouchAndHoldAdapter. The second constructor also points the adapter at the core service's
 * EarBudsInfo and routes item clicks through a DispatchingClickListener. On selection,
 * onItemSelected moves the checked flag from the adapter's previously selected item to this row
 * and records the new index and option type. It then redraws every row and applies the option type
 * to the left or right side of the host activity, choosing by this row's view type.
 */
package app.galteto.touch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.galteto.log.AppLog;
import app.provider.DebugLog;
import app.resources.ViewIds;
import androidx.recyclerview.widget.RecyclerView;
import setupwizard.DispatchingClickListener;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TouchAndHoldAdapter adapter;
    public final RelativeLayout itemLayout;
    public final LinearLayout optionsLayout;
    public final TextView optionText;
    public final ImageView optionImage;
    public final TextView optionSubText;
    public final View divider;
    public final ImageView settingIcon;
    public final View settingLayout;

    /** The views of a radio-button option row (TouchAndHoldOptionAdapter), which fills them. */
    public RelativeLayout layout;
    public ImageView iconView;
    public TextView titleView;

    public View dividerView;
    public RadioButton radioButton;

    /** A radio-button option row: the fields start null because the constructor only passes the view up. */
    public OptionViewHolder(View view) {
        super(view);
        adapter = null;
        itemLayout = null;
        optionsLayout = null;
        optionText = null;
        optionImage = null;
        optionSubText = null;
        divider = null;
        settingIcon = null;
        settingLayout = null;
    }

    /**
     * Every holder built this way reassigns the adapter's earBudsInfo to the core service's
     * current object.
     */
    public OptionViewHolder(TouchAndHoldAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.adapter.earBudsInfo = Application.coreService.earBudsInfo;
        itemLayout = (RelativeLayout) view.findViewById(ViewIds.item_list);
        optionsLayout = (LinearLayout) view.findViewById(ViewIds.options_list);
        optionText = (TextView) view.findViewById(ViewIds.option_textview);
        optionImage = (ImageView) view.findViewById(ViewIds.image_option);
        optionSubText = (TextView) view.findViewById(ViewIds.option_sub_text);
        divider = view.findViewById(ViewIds.divider);
        settingIcon = (ImageView) view.findViewById(ViewIds.icon_setting_image);
        settingLayout = view.findViewById(ViewIds.setting_layout);
        // Item clicks go through DispatchingClickListener with code 21 and this holder.
        itemLayout.setOnClickListener(new DispatchingClickListener(21, this));
    }

    /**
     * View type 0 is the same test onItemSelected uses to pick the left side.
     */
    public final boolean isFirstViewType() {
        return getItemViewType() == 0;
    }

    /**
     * Works only on holders from the two-argument constructor; the other one leaves adapter and
     * settingIcon null.
     */
    public final void onItemSelected() {
        settingIcon.setVisibility(View.VISIBLE);
        TouchAndHoldAdapter adapter = this.adapter;
        // selectedOption stores the item's type, which can differ from its list position.
        adapter.selectedOption = ((OptionItem) adapter.options.get(getAdapterPosition())).type;
        ((OptionItem) adapter.options.get(adapter.selectedIndex)).checked = false;
        ((OptionItem) adapter.options.get(getAdapterPosition())).checked = true;
        // The old item is cleared before the new one is set, so choosing the already selected row
        // leaves it checked. For example, with selectedIndex 1, tapping row 3 unchecks item 1,
        // checks item 3 and sets the index to 3.
        adapter.selectedIndex = getAdapterPosition();
        int count = adapter.getItemCount();
        // Every row is redrawn so the previously selected row loses its checked state.
        adapter.notifyItemRangeChanged(0, count);
        int selectedOption = adapter.selectedOption;
        int viewType = getItemViewType();
        // Assumes the adapter's host is a TouchAndHoldActivity.
        TouchAndHoldActivity activity = (TouchAndHoldActivity) adapter.host;
        AppLog.logDebug("Paran_TouchAndHoldActivity", "onItemSelected, position = " + selectedOption + ", viewType : " + viewType);
        // View type 0 applies the option to the left side, and any other type to the right.
        if (viewType == 0) {
            activity.setLeftOption(selectedOption);
        } else {
            activity.setRightOption(selectedOption);
        }
        DebugLog.appendAndLog(new StringBuilder("setRadio - position = "), adapter.selectedOption, "Paran_TouchAndHoldOptionAdapter");
    }
}
