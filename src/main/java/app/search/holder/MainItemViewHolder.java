/*
 * Holder for a search result row without a switch. The constructor finds the row's views once.
 * bind fills them from a SearchEntry and the current query, then installs new click and touch
 * listeners tied to that entry.
 */
package app.search.holder;

import app.resources.ViewIds;

import app.broadcast.SearchUtil;
import app.broadcast.TextHighlightUtil;
import app.dispatch.Dispatcher;
import app.search.model.SearchEntry;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MainItemViewHolder extends BaseViewHolder
{

    public final LinearLayout clickableLayout;
    public final View dividerView;
    public final LinearLayout pathLayout;
    public final TextView pathNameView;
    public final TextView subtitleView;
    public final TextView titleView;

    public MainItemViewHolder(View view)
    {
        super(view);
        com.bumptech.glide.d_2.J("Paran_MainItemViewHolder", "MainItemViewHolder Creation");
        clickableLayout = (LinearLayout)view.findViewById(ViewIds.clickable_layout);
        titleView = (TextView)view.findViewById(ViewIds.menu_title);
        subtitleView = (TextView)view.findViewById(ViewIds.menu_subtitle);
        pathNameView = (TextView)view.findViewById(ViewIds.menu_path_name);
        dividerView = view.findViewById(ViewIds.item_divider_view);
        pathLayout = (LinearLayout)view.findViewById(ViewIds._1st_depth_layout);
    }

    @Override
    public final void bind(SearchEntry searchentry, String s, Dispatcher dispatcher1)
    {
        Object obj = searchentry.title;
        // The title goes through highlightText together with the query and the holder's context
        // before it is shown.
        obj = TextHighlightUtil.highlightText(context, s, ((String) (obj)));
        titleView.setText(((CharSequence) (obj)));
        obj = searchentry.subtext;
        // A null or empty subtitle hides the view (8 is View.GONE); otherwise the view is shown (0
        // is View.VISIBLE) with the text. Both branches set visibility because a recycled holder
        // keeps the previous row's state.
        if (TextUtils.isEmpty(((CharSequence) (obj))))
        {
            subtitleView.setVisibility(8);
        } else
        {
            subtitleView.setVisibility(0);
            subtitleView.setText(((CharSequence) (obj)));
        }
        // When firstOccurrence is set, the path layout shows the entry's path and the divider is
        // hidden. Otherwise the path layout is hidden and the divider is shown, so exactly one of
        // the two is visible.
        if (searchentry.firstOccurrence)
        {
            pathLayout.setVisibility(0);
            pathNameView.setText(searchentry.path);
            dividerView.setVisibility(8);
        } else
        {
            pathLayout.setVisibility(8);
            dividerView.setVisibility(0);
        }
        // New listeners are made on each bind, so clicks act on the current entry and dispatcher
        // and not on a row this holder showed earlier.
        obj = new MainItemClickListener(this, dispatcher1, searchentry);
        clickableLayout.setOnClickListener(((android.view.View.OnClickListener) (obj)));
        obj = new ItemTouchListener(dispatcher1, 0);
        clickableLayout.setOnTouchListener(((android.view.View.OnTouchListener) (obj)));
        // Dimmed entries get 0.4 alpha on the title. The 1.0 branch restores full opacity on a
        // holder recycled from a dimmed row.
        if (SearchUtil.isItemNeedToDim(searchentry))
        {
            titleView.setAlpha(0.4F);
            return;
        } else
        {
            titleView.setAlpha(1.0F);
            return;
        }
    }
}
