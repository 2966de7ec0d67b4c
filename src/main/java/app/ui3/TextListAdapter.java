/*
 * Feeds a dropdown list from a string array and marks the row at selectedIndex as chosen. The
 * chosen row uses the primary color, bold style, a visible image and a content description
 * prefixed with the selected string. Other rows use the normal color and style, an invisible image
 * and the not-selected prefix. A null array acts as an empty list.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class TextListAdapter extends BaseAdapter {
    /**
     * Must be set before rows are built, because getView reads its resources for the content
     * descriptions.
     */
    public Context context;
    public String[] items;
    /**
     * Defaults to 0, so the first row shows as chosen until this is set.
     */
    public int selectedIndex;

    @Override // android.widget.Adapter
    public final int getCount() {
        String[] items = this.items;
        if (items != null) {
            Intrinsics.checkNotNull(items);
            return items.length;
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        String[] items = this.items;
        if (items != null) {
            return items[position];
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated when no recycled one is passed; either holds text_view and
        // image_view.
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.popup_dropdown_list_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(ViewIds.text_view);
        ImageView imageView = (ImageView) convertView.findViewById(ViewIds.image_view);
        String[] items = this.items;
        String text = items != null ? items[position] : null;
        textView.setText(text);
        int selected = this.selectedIndex;
        Context context = this.context;
        if (position == selected) {
            textView.setTextColor(parent.getResources().getColor(ColorResources.colorPrimary));
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setContentDescription(context.getResources().getString(StringRes.selected) + " " + text);
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(parent.getResources().getColor(ColorResources.title_text_normal_color));
            // Resets to normal style explicitly, because a recycled row may still be bold from an
            // earlier selected position.
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
            textView.setContentDescription(context.getResources().getString(StringRes.not_selected) + " " + text);
            // INVISIBLE rather than GONE, so the image still takes up its space in the row.
            imageView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
