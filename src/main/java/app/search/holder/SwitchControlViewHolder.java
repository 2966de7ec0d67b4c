/*
 * Holder for a search result row with a switch whose state comes from the entry's
 * FeatureController. bind registers a BindRunnable as the controller's UI update listener, fills
 * the title, subtitle and path, and wires listeners on the switch and on the row.
 * updateSwitchState then shows either the switch or a progress spinner, based on the controller's
 * data. Clicks on the switch go to ItemClickListener, which either runs the feature action or
 * toggles the switch, depending on the connection.
 */
package app.search.holder;

import app.core.BindRunnable;

import app.clicklisteners.SearchResultPresenter;

import app.resources.ViewIds;

import app.broadcast.ReceiverFlags;
import app.broadcast.SearchUtil;
import app.broadcast.TextHighlightUtil;
import app.dispatch.Dispatcher;
import app.feature.FeatureController;
import app.search.model.SearchEntry;
import app.ui.widgets.ClickDispatcher;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;

import com.samsung.accessory.hearablemgr.core.searchable.view.CustomSwitch;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class SwitchControlViewHolder extends BaseViewHolder
{

    public final LinearLayout clickableLayout;
    public final View dividerView;
    public final LinearLayout pathLayout;
    public final TextView pathNameView;
    public final SeslProgressBar progressBar;
    public final TextView subtitleView;
    public final CustomSwitch switchButton;
    public final TextView titleView;

    public SwitchControlViewHolder(View view)
    {
        super(view);
        com.bumptech.glide.d_2.J("MainSwitchControlItemViewHolder", "MainSwitchControlItemViewHolder Creation");
        clickableLayout = (LinearLayout)view.findViewById(ViewIds.clickable_layout);
        titleView = (TextView)view.findViewById(ViewIds.menu_title);
        subtitleView = (TextView)view.findViewById(ViewIds.menu_subtitle);
        pathNameView = (TextView)view.findViewById(ViewIds.menu_path_name);
        switchButton = (CustomSwitch)view.findViewById(ViewIds.switch_btn);
        dividerView = view.findViewById(ViewIds.item_divider_view);
        pathLayout = (LinearLayout)view.findViewById(ViewIds._1st_depth_layout);
        progressBar = (SeslProgressBar)view.findViewById(ViewIds.circle_progress);
    }

    @Override
    public final void bind(SearchEntry searchentry, String s, Dispatcher dispatcher)
    {
        // Entries without a controller get no UI update listener and, further down, no switch
        // state update; their switch keeps whatever checked state it already had.
        FeatureController featurecontroller = searchentry.actionController;
        if (featurecontroller != null)
        {
            featurecontroller.setUiUpdateListener(new BindRunnable(this, searchentry, dispatcher, 1));
        }
        int i;
        // The position given to ItemClickListener is -1 while the holder has no binding adapter,
        // and otherwise its absolute adapter position.
        if (getBindingAdapter() == null)
        {
            i = -1;
        } else
        {
            i = getAbsoluteAdapterPosition();
        }
        Object obj = searchentry.title;
        obj = TextHighlightUtil.highlightText(context, s, ((String) (obj)));
        titleView.setText(((CharSequence) (obj)));
        obj = searchentry.subtext;
        if (TextUtils.isEmpty(((CharSequence) (obj))))
        {
            subtitleView.setVisibility(View.GONE);
        } else
        {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(((CharSequence) (obj)));
        }
        if (searchentry.firstOccurrence)
        {
            pathLayout.setVisibility(View.VISIBLE);
            pathNameView.setText(searchentry.path);
            dividerView.setVisibility(View.GONE);
        } else
        {
            pathLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        }
        // SwitchCheckedListener acts only through d_2.J, so the setChecked calls in
        // updateSwitchState trigger no feature action.
        obj = new SwitchCheckedListener();
        switchButton.setOnCheckedChangeListener(((android.widget.CompoundButton.OnCheckedChangeListener) (obj)));
        // This does not last: setOnClickListener below makes the view clickable again, and only
        // the dimmed branch turns that off afterwards.
        switchButton.setClickable(false);
        // Mode 0 consumes move events, so dragging the switch does not reach its own touch
        // handling; down and up still do.
        obj = new EqualizerTouchListener(0);
        switchButton.setOnTouchListener(((android.view.View.OnTouchListener) (obj)));
        obj = new ItemClickListener(this, searchentry, dispatcher, i);
        switchButton.setOnClickListener(((android.view.View.OnClickListener) (obj)));
        if (featurecontroller != null)
        {
            // Passing true with no dispatcher means the switch is set without any re-render of the
            // search results.
            updateSwitchState(searchentry, Boolean.valueOf(true), null);
        } else
        {
            com.bumptech.glide.d_2.J("MainSwitchControlItemViewHolder", (new StringBuilder("Title = ")).append(searchentry.title).append(" action is null").toString());
        }
        // A click on the row outside the switch goes to ClickDispatcher with this holder and the
        // entry. The row's touch listener reports touches to the dispatcher.
        obj = new ClickDispatcher(this, 6, searchentry);
        clickableLayout.setOnClickListener(((android.view.View.OnClickListener) (obj)));
        obj = new ItemTouchListener(dispatcher, 1);
        clickableLayout.setOnTouchListener(((android.view.View.OnTouchListener) (obj)));
        if (SearchUtil.isItemNeedToDim(searchentry))
        {
            titleView.setAlpha(0.4F);
            switchButton.setAlpha(0.4F);
            // This runs after setOnClickListener, which had made the switch clickable, so a dimmed
            // row ends with a faded, non-clickable switch. The non-dimmed branch leaves the switch
            // clickable.
            switchButton.setClickable(false);
        } else
        {
            titleView.setAlpha(1.0F);
            switchButton.setAlpha(1.0F);
        }
    }

    /**
     * Precondition: the entry's actionController is non-null, because every branch calls getData
     * on it; bind checks this before calling. For the layout_item_uhq entry the data must be a
     * ReceiverFlags. For any other entry it is cast to Boolean and unboxed, so null data throws
     * NullPointerException.
     */
    public final void updateSwitchState(SearchEntry searchentry, Boolean fromBind, Dispatcher dispatcher)
    {
        String s = searchentry.clickId;
        if (!TextUtils.isEmpty(s) && s.equals("layout_item_uhq"))
        {
            com.bumptech.glide.d_2.z("SearchUtil", "needToReloadSearchResult: ".concat(s));
            ReceiverFlags receiverflags = (ReceiverFlags)searchentry.actionController.getData();
            boolean flag = receiverflags.pending;
            com.bumptech.glide.d_2.J("MainSwitchControlItemViewHolder", (new StringBuilder("updateUI: ")).append(receiverflags.enabled).append("; ").append(flag).toString());
            // Worked cases: enabled true with pending false shows the switch unchecked and hides
            // the spinner. Enabled false hides the switch and shows the spinner, whatever pending
            // holds.
            if (receiverflags.enabled)
            {
                // Re-render only for a caller-supplied dispatcher with fromBind false; bind passes
                // true.
                if (!fromBind.booleanValue() && dispatcher != null)
                {
                    com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "reRenderSearchResultView");
                    // Refresh the cached result view from its weak reference before re-rendering
                    Reference reference = (WeakReference)dispatcher.primary;
                    if (reference != null)
                    {
                        dispatcher.secondary = (SearchResultPresenter)reference.get();
                    }
                    SearchResultPresenter searchresultview = (SearchResultPresenter)dispatcher.secondary;
                    if (searchresultview != null)
                    {
                        searchresultview.refreshViews();
                    }
                }
                progressBar.setVisibility(View.GONE);
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setChecked(flag);
                return;
            }
            switchButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            return;
        } else
        {
            progressBar.setVisibility(View.GONE);
            switchButton.setVisibility(View.VISIBLE);
            // Both the progress bar and the switch visibility are reset here as well, since a
            // recycled holder may have last shown the layout_item_uhq spinner.
            switchButton.setChecked((Boolean)searchentry.actionController.getData());
            return;
        }
    }
}
