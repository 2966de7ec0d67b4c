/*
 * Holds one tip row's image, title, description and divider views, together with the
 * SearchSuggestionAdapter passed in, and wires up the row's click.
 */
package app.tips;

import app.resources.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;

import app.search.SearchSuggestionAdapter;

import setupwizard.DispatchingClickListener;

public final class TipsViewHolder extends BaseViewHolder {
    
    public final ImageView imageView;
    
    public final TextView titleView;
    
    public final TextView descView;
    
    public final View divider;
    
    public final SearchSuggestionAdapter adapter;

    public TipsViewHolder(SearchSuggestionAdapter searchSuggestionAdapter, View view) {
        super(view);
        this.adapter = searchSuggestionAdapter;
        LinearLayout tipsList = (LinearLayout) view.findViewById(ViewIds.tips_list);
        RelativeLayout itemList = (RelativeLayout) view.findViewById(ViewIds.item_list);
        this.imageView = (ImageView) view.findViewById(ViewIds.tips_image);
        this.titleView = (TextView) view.findViewById(ViewIds.tips_title);
        this.descView = (TextView) view.findViewById(ViewIds.tips_desc);
        this.divider = view.findViewById(ViewIds.divider);
        // The listener goes on the item_list row, not the whole item view, and is built with 17
        // and this holder. Taps outside that row get no handler here.
        itemList.setOnClickListener(new DispatchingClickListener(17, this));
    }
}
