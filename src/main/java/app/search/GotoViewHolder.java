/*
 * Wraps one row view and keeps a reference to its goto layout, which is looked up by id once when
 * the holder is created.
 */
package app.search;

import app.resources.ViewIds;

import android.view.View;
import android.widget.RelativeLayout;

import app.home.cards.BaseViewHolder;

public final class GotoViewHolder extends BaseViewHolder {

    public final RelativeLayout gotoLayout;

    public GotoViewHolder(View view) {
        super(view);
        com.bumptech.glide.d_2.z("Paran_SearchSuggestionAdapter", "MainItemViewHolder Creation");
        gotoLayout = view.findViewById(ViewIds.app_goto_layout);

    }


}
