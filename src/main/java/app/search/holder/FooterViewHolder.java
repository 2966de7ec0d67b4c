/*
 * Holder for the footer row of the search results. It looks up the footer container and the
 * show-more text once at construction and leaves bind empty, so the footer never changes with the
 * entry, query or dispatcher.
 */
package app.search.holder;

import app.resources.ViewIds;

import app.search.model.SearchEntry;
import app.dispatch.Dispatcher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FooterViewHolder extends BaseViewHolder
{

    public final RelativeLayout footerParentLayout;
    public final TextView showMoreText;

    public FooterViewHolder(View view)
    {
        super(view);
        com.bumptech.glide.d_2.J("Paran_FooterViewHolder", "FooterViewHolder Creation");
        footerParentLayout = (RelativeLayout)view.findViewById(ViewIds.apps_item_footer_parent);
        showMoreText = (TextView)view.findViewById(ViewIds.show_more_text);
    }

    @Override
    public final void bind(SearchEntry searchentry, String s, Dispatcher dispatcher1)
    {
    }
}
