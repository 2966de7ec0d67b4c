/*
 * Pages a search result list into a RecyclerView. It starts with a few rows and grows by ten rows
 * per call to updateVisibleItems. allItems is expected to end with a footer entry, as createData
 * builds it. updateVisibleItems copies a prefix of allItems into visibleItems, leaves out that
 * trailing entry, and appends a fresh footer while showExpandIcon is true. getItemViewType turns
 * every row type except 1001 and 1002 into 1004, and onCreateViewHolder maps those three types to
 * main, switch and footer holders.
 */
package app.search.settings;

import app.search.holder.ItemTouchListener;

import app.dispatch.Dispatcher;

import app.resources.LayoutIds;
import app.resources.StringRes;

import app.search.holder.BaseViewHolder;
import app.search.holder.FooterViewHolder;
import app.search.holder.MainItemViewHolder;
import app.search.holder.SwitchControlViewHolder;

import app.search.model.SearchEntry;

import recycler.RecyclerAdapterBase;

import setupwizard.DispatchingClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

public final class SettingItemsAdapter extends RecyclerAdapterBase {
    /**
     * The caller's list is used directly, including its trailing footer entry, which
     * updateVisibleItems skips.
     */
    public final List allItems;
    public final String query;
    public final Dispatcher actionListener;
    /**
     * Cleared only when allItems holds four entries or fewer. From then on, no footer row is
     * added.
     */
    public boolean showExpandIcon;
    public final ArrayList visibleItems;
    /**
     * Set once visibleItems reaches the size of allItems. No method here sets it back to false.
     */
    public boolean isExpandedCompletely;

    public SettingItemsAdapter(ArrayList items, Dispatcher actionListener, String mSearchText, Context context) {
        this.query = mSearchText;
        this.isExpandedCompletely = false;
        this.showExpandIcon = true;
        this.visibleItems = new ArrayList();
        this.allItems = items;
        this.actionListener = actionListener;
        // visibleItems is still empty here, so this call takes the first-fill path.
        this.updateVisibleItems();
        d_2.J("Paran_SettingItemsRecyclerAdapter", "SettingItemsRecyclerAdapter ");

    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Types 1003, -1 and 1004 all fall to the default case, so those entries get the footer
        // layout.
        int viewType = ((SearchEntry)this.visibleItems.get(position)).viewType;

        int type;
        switch (viewType) {
            case 1001:
                type = 1001;
                break;

            case 1002:
                type = 1002;
                break;

            default:
                type = 1004;
                break;
        }

        return type;
    }

    @Override
    public final void onBindViewHolder(app.home.cards.BaseViewHolder holder, int position) {
        d_2.J("Paran_SettingItemsRecyclerAdapter", "onBindViewHolder: position: " + position);
        SearchEntry entry = (SearchEntry)visibleItems.get(position);

        // Only a FooterViewHolder gets the footer binding. Every other holder is cast to
        // BaseViewHolder and bound to its entry.
        if (!(holder instanceof MainItemViewHolder) && !(holder instanceof SwitchControlViewHolder) && (holder instanceof FooterViewHolder)) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;

            TextView footerText = footerHolder.showMoreText;
            // The label follows the state left by updateVisibleItems: the collapse text once fully
            // expanded, and the expand text before that.
            if (this.isExpandedCompletely) {
                footerText.setText(StringRes.search_collapse_settings_search_desc);
            } else {
                footerText.setText(StringRes.search_expand_settings_search_desc);
            }

            // A new listener, built with this adapter, is attached on every bind.
            DispatchingClickListener clickListener = new DispatchingClickListener(6, this);
            footerHolder.footerParentLayout.setOnClickListener(clickListener);
            footerHolder.footerParentLayout.setOnTouchListener(new ItemTouchListener(this.actionListener, 2));
        } else {
            ((BaseViewHolder)holder).bind(entry, this.query, this.actionListener);
        }
    }

    @Override
    public final app.home.cards.BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View view;
        // Any type other than 1001 and 1002 inflates the footer layout, which matches how
        // getItemViewType groups types.
        if (viewType != 1001) {
            if (viewType != 1002) {
                view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.searchable_menus_item_footer, recyclerView, false);
                return new FooterViewHolder(view);
            } else {
                view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.searchable_menu_item_with_switch_control, recyclerView, false);
                return new SwitchControlViewHolder(view);
            }
        } else {
            view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.searchable_menus_item, recyclerView, false);
            return new MainItemViewHolder(view);
        }
    }

    /**
     * Rebuilds visibleItems from the start of allItems. Its previous size, footer row included,
     * decides how many entries to take. Example with 10 entries (9 results plus a footer): the
     * first call shows 3 results plus a footer. On the next call, 4 + 10 is not below 10, so all 9
     * results plus a footer give 10 rows, and isExpandedCompletely becomes true.
     */
    public final void updateVisibleItems() {
        ArrayList visible = this.visibleItems;
        int shownCount = visible.size();
        int totalCount = this.allItems.size();
        boolean expandIcon = this.showExpandIcon;
        boolean expanded = this.isExpandedCompletely;
        StringBuilder message = new StringBuilder("addItemsInShowList: count: ");
        message.append(shownCount).append(" Total count: ").append(totalCount).append(" showExpandIcon: ").append(expandIcon).append(" isExpandedCompletely: ").append(expanded);
        d_2.J("Paran_SettingItemsRecyclerAdapter", message.toString());
        shownCount = visible.size();
        totalCount = this.allItems.size();
        // The list is cleared only after its size has been read, because that old size decides the
        // new prefix.
        visible.clear();

        if (shownCount == 0) {
            // allItems must hold at least one entry here, or remove(-1) throws
            // IndexOutOfBoundsException. Example: 3 results plus a footer shows just the 3
            // results, and since 3 never equals 4, the expanded flag stays false.
            if (totalCount <= 4) {
                // Few items: show them all without the trailing footer entry.
                visible.addAll(this.allItems);
                visible.remove(visible.size() - 1);
                this.showExpandIcon = false;
            } else {
                for(int index = 0; index < 3; ++index) {
                    visible.add((SearchEntry)this.allItems.get(index));
                }
            }
        } else if (shownCount + 10 < totalCount) {
            // shownCount counts the old footer, so shownCount + 9 results plus a new footer gives
            // ten more rows. With 30 entries, 4 rows become 14, then 24, and then the last branch
            // gives all 30.
            for(int index = 0; index < shownCount + 9; ++index) {
                visible.add((SearchEntry)this.allItems.get(index));
            }
        } else {
            // Takes every entry except the last, which is the footer already in allItems. A fresh
            // footer is appended below.
            for(int index = 0; index < totalCount - 1; ++index) {
                visible.add((SearchEntry)this.allItems.get(index));
            }
        }

        // showExpandIcon is false only after the small-list case, so every other path ends with a
        // footer row.
        if (this.showExpandIcon) {
            SearchEntry footerEntry = new SearchEntry();
            footerEntry.actionController = null;
            footerEntry.viewType = 1004;
            visible.add(footerEntry);
        }

        // The size includes the appended footer, which matches the trailing entry in allItems.
        if (visible.size() == totalCount) {
            d_2.J("Paran_SettingItemsRecyclerAdapter", "addItemsInShowList: Expanded to the fullest");
            this.isExpandedCompletely = true;
        }
    }
}
