/*
 * Wraps one history row view and keeps its item layout and name text view, each looked up by id
 * once at construction, so that binding code can reach them without further view searches.
 */
package app.search;

import app.resources.ViewIds;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;

public final class HistoryViewHolder extends BaseViewHolder {


    public final RelativeLayout itemLayout;
    public final TextView nameView;

    public HistoryViewHolder(View view) {
        super(view);
        com.bumptech.glide.d_2.z("Paran_SearchSuggestionAdapter", "ViewHolder: inside");
        itemLayout = view.findViewById(ViewIds.history_item_layout);
        nameView = view.findViewById(ViewIds.history_name);
    }


}
