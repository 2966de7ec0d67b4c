/*
 * Wraps one keyword suggestion row, keeping its clickable layout, name text and divider. It also
 * records the adapter's last index when created, so that binding can hide the divider on the final
 * row.
 */
package app.search;

import app.resources.ViewIds;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;

public final class SuggestionViewHolder extends BaseViewHolder {

    public final RelativeLayout itemLayout;
    public final TextView nameView;
    public final View dividerView;
    public final int lastPosition;

    public final SearchSuggestionAdapter adapter;


    public SuggestionViewHolder(SearchSuggestionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        itemLayout = view.findViewById(ViewIds.suggestion_item_layout);
        nameView = view.findViewById(ViewIds.suggestion_name);
        dividerView = view.findViewById(ViewIds.divider_view);
        // Read once here, so later changes in the list length do not update it. An empty list
        // gives -1, which matches no position.
        lastPosition = adapter.items.size() - 1;
    }


}
