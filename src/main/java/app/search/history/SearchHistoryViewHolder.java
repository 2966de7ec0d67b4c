/*
 * Caches the three child views of a history row, found by id once when the holder is created, so
 * binding needs no further lookups.
 */
package app.search.history;

import app.resources.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;

import app.home.cards.BaseViewHolder;

public final class SearchHistoryViewHolder extends BaseViewHolder {
      public final RelativeLayout itemLayout;
      public final ImageView deleteButton;
      public final TextView nameView;

      public SearchHistoryViewHolder(View view) {
            super(view);
            d_2.z("Paran_SearchHistoryAdapter", "ViewHolder: inside");
            // findViewById returns null when an id is missing from the inflated layout, and that
            // surfaces later as a NullPointerException during binding.
            this.itemLayout = (RelativeLayout) view.findViewById(ViewIds.history_item_layout);
            this.deleteButton = (ImageView) view.findViewById(ViewIds.history_delete);
            this.nameView = (TextView) view.findViewById(ViewIds.history_name);
      }
}
