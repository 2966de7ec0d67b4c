/*
 * Shows saved search queries in a RecyclerView, at most six rows, each binding the query text and
 * wiring listeners that call back through the host. Row taps and delete taps create
 * SearchHistoryClickListener with kinds 0 and 1, which reach the activity held by the host.
 */
package app.search.history;

import app.galteto.text.ActionHolder;

import app.buds.control.ByteWriter;
import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import gestures.TouchFeedbackListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.home.cards.BaseViewHolder;
import recycler.RecyclerAdapterBase;

import app.search2.model.SearchQuery;

public final class SearchHistoryAdapter extends RecyclerAdapterBase {
      public ActionHolder refHandler;
      public final ByteWriter host;
      public List items;

      public SearchHistoryAdapter(ArrayList list, ByteWriter searchHostWrapper) {
            this.items = list;
            this.host = searchHostWrapper;
            // refHandler is always null when the constructor runs, so a new ActionHolder is always
            // made; it refers to the adapter only weakly, so it does not keep the adapter
            // reachable.
            if (this.refHandler == null) {
                  ActionHolder refHandler = new ActionHolder(4, false);
                  refHandler.target = new WeakReference(this);
                  this.refHandler = refHandler;
            }
      }

      @Override
      public final int getItemCount() {
            // Caps the rows at six: 10 saved queries show 6, while 3 show 3.
            return Math.min(this.items.size(), 6);
      }

      @Override
      public final int getItemViewType(int position) {
            if (this.items == null) {
                  d_2.B("Paran_SearchHistoryAdapter", "inside viewtype but list is null");
                  return -1;
            }
            SearchQuery item = (SearchQuery) this.items.get(position);
            // Throws NullPointerException on a null entry before any type is returned.
            item.getClass();
            // Positions 0 to 4 get type 1001; position 5, the last row getItemCount allows, gets
            // 1004.
            return position < 5 ? 1001 : 1004;
      }

      @Override
      public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
            String query = ((SearchQuery) this.items.get(position)).query;
            // Holders of any other type are left unbound.
            if (baseViewHolder instanceof SearchHistoryViewHolder) {
                  SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder) baseViewHolder;
                  viewHolder.nameView.setText(query);
                  viewHolder.itemLayout.setOnClickListener(new SearchHistoryClickListener(this, query, 0));
                  viewHolder.deleteButton.setOnClickListener(new SearchHistoryClickListener(this, query, 1));
                  viewHolder.itemLayout.setOnTouchListener(new TouchFeedbackListener(1, this));
            }
      }

      @Override
      public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
            d_2.z("Paran_SearchHistoryAdapter", "onCreateViewHolder: inside");
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new SearchHistoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.searchable_entry_history_item, viewGroup, false));
      }
}
