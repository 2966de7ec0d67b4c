/*
 * Draws spinner drop-down rows so that the row at selectedPosition appears in the primary color
 * and bold, with a tinted check mark when DeviceFeatures.isSupported(), and every other row in the
 * normal title color.
 */
package app.notificationsettings;

import accessory.DeviceFeatures;
import app.resources.ColorResources;
import app.resources.DrawableIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

public final class SelectedItemAdapter extends ArrayAdapter {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Index of the highlighted entry. As an int field it starts at 0, and this class never changes
     * it, so the caller must update it when the selection moves.
     */
    public int selectedPosition;

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the drop-down layout's view is a CheckedTextView; any other view throws
        // ClassCastException.
        CheckedTextView checkedTextView = (CheckedTextView) super.getDropDownView(position, convertView, parent);
        if (this.selectedPosition == position) {
            checkedTextView.setTextColor(getContext().getResources().getColor(ColorResources.colorPrimary));
            checkedTextView.setTypeface(checkedTextView.getTypeface(), Typeface.BOLD);
            if (DeviceFeatures.isSupported()) {
                checkedTextView.setCheckMarkDrawable(getContext().getResources().getDrawable(DrawableIds.tw_common_list_ic_check));
                checkedTextView.setCheckMarkTintList(ColorStateList.valueOf(getContext().getResources().getColor(ColorResources.colorPrimary)));
                checkedTextView.setChecked(true);
            }
        } else {
            checkedTextView.setTextColor(getContext().getResources().getColor(ColorResources.title_text_normal_color));
            checkedTextView.setTypeface(Typeface.create(checkedTextView.getTypeface(), Typeface.NORMAL));
            if (DeviceFeatures.isSupported()) {
                checkedTextView.setCheckMarkDrawable(null);
                checkedTextView.setChecked(false);
            }
        }
        return checkedTextView;
    }

    public SelectedItemAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }
}
