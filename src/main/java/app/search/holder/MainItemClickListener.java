/*
 * Click handler for a search result row without a switch. It saves the entry's title as a search
 * query when a dispatcher exists, then calls c_2.p0 with the holder's context and the entry.
 * Finally it sends event SRCH0202 under SRCH01 with the title.
 */
package app.search.holder;

import app.dispatch.Dispatcher;
import app.search.model.SearchEntry;

import app.galteto.analytics.Util;

import android.view.View;

public final class MainItemClickListener
    implements android.view.View.OnClickListener
{

    public final MainItemViewHolder holder;
    public final Dispatcher itemActionListener;
    public final SearchEntry searchItem;

    @Override
    public final void onClick(View view)
    {
        MainItemViewHolder mainitemviewholder = holder;
        com.bumptech.glide.d_2.J("Paran_MainItemViewHolder", "Main Item");
        if (itemActionListener != null)
        {
            itemActionListener.saveSearchQuery(searchItem.title);
        }
        com.bumptech.glide.c_2.p0(mainitemviewholder.context, searchItem);
        Util.sendEvent2("SRCH0202", "SRCH01", null, searchItem.title);
    }

    public MainItemClickListener(MainItemViewHolder mainitemviewholder, Dispatcher dispatcher1, SearchEntry searchentry)
    {
        holder = mainitemviewholder;
        itemActionListener = dispatcher1;
        searchItem = searchentry;
    }
}
