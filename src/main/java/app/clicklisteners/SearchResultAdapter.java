/*
 * Feeds a RecyclerView in one of two modes chosen by viewType at construction. In mode 0 each item
 * is a ViewInfo whose ready-made view is moved into a card inflated from
 * searchable_card_container. In other modes each item is a ViewHolderFactory. With viewType 1 the
 * item view type is the factory's identity hash, and onCreateViewHolder finds the factory with
 * that hash to build the holder. Binding is then handed back to the factory at that position.
 */
package app.clicklisteners;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.home.cards.BaseViewHolder;
import app.home.cards.ViewHolderFactory;
import app.resources.LayoutIds;
import app.galteto.logutil.LogUtil;

public final class SearchResultAdapter
extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Adapter mode, unrelated to the per-item view types that RecyclerView passes in.
     */
    public final int viewType;
    /**
     * Holds ViewInfo entries in mode 0. Otherwise it is cast to an ArrayList of ViewHolderFactory,
     * so it must be an ArrayList there.
     */
    public final List items;

    public SearchResultAdapter(int viewType, List list) {
        super();
        this.viewType = viewType;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        int n;
        switch (this.viewType) {
            default: {
                n = ((ArrayList)this.items).size();
                return n;
            }
            case 0: 
        }
        n = this.items.size();
        return n;
    }

    @Override
    public int getItemViewType(int n) {
        switch (this.viewType) {
            default: {
                return super.getItemViewType(n);
            }
            case 1: 
        }
        return System.identityHashCode(((ArrayList)this.items).get(n));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (this.viewType) {
            default: {
                ((ViewHolderFactory)((ArrayList)this.items).get(position)).bind(viewHolder);
                return;
            }
            case 0: 
        }
        SearchCardViewHolder searchCardViewHolder = (SearchCardViewHolder)viewHolder;
        StringBuilder builder = LogUtil.buildLog("inside onBindViewHolder position: ", " view type: ", position);
        List list = this.items;
        com.bumptech.glide.d_2.J("Paran_SearchResultRecyclerViewAdapter",
                builder.append(((ViewInfo)list.get(position)).index).append(" size: ").append(list.size()).toString());
        RelativeLayout container = searchCardViewHolder.container;
        // A recycled card may still hold the view of an earlier position, so it is emptied first.
        container.removeAllViews();
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the result view is detached from wherever it was last shown.
        if (((ViewInfo)list.get(position)).view.getParent() != null) {
            ((ViewGroup)((ViewInfo)list.get(position)).view.getParent()).removeView(((ViewInfo)list.get(position)).view);
        }
        container.addView(((ViewInfo)list.get(position)).view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        switch (this.viewType) {
            default: {
                for (ViewHolderFactory viewHolderFactory : (ArrayList<ViewHolderFactory>)this.items) {
                    if (System.identityHashCode(viewHolderFactory) != n) continue;
                    return viewHolderFactory.createViewHolder((RecyclerView) parent);
                }
                // Returns null when no factory's identity hash equals the requested type.
                return null;
            }
            case 0: 
        }
        com.bumptech.glide.d_2.z("Paran_SearchResultRecyclerViewAdapter", "inside onCreateViewHolder");
        RelativeLayout layout = (RelativeLayout)LayoutInflater.from(parent.getContext()).inflate(LayoutIds.searchable_card_container, parent, false);
        return new SearchCardViewHolder(layout);
    }

    /**
     * Removes the first item only when it is non-null, then rebinds everything. On an empty list,
     * get(0) throws IndexOutOfBoundsException.
     */
    public void removeFirstItem() {
        ArrayList arrayList = (ArrayList)this.items;
        if (arrayList.get(0) != null) {
            arrayList.remove(0);
            this.notifyDataSetChanged();
        }
    }
}
