/*
 * Click handler shared by two kinds of rows, with the kind fixed by the constructor that ran: 0
 * for a switch row and 1 for a download item. The four Object fields hold different types for each
 * kind and are cast back in onClick, so each field must only be read under the kind that stored
 * it. The switch path runs the entry's feature action only when a connection is reported. The
 * download path acts only on items in state 1.
 */
package app.search.holder;

import app.download.DownloadItemData;
import app.download.ViewHolderData;
import app.dispatch.Dispatcher;
import app.feature.FeatureController;
import app.search.SearchSuggestionAdapter2;
import app.search.model.SearchEntry;
import app.core2.AppHelper;
import callback.ProgressCallback;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.searchable.view.CustomSwitch;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import app.galteto.analytics.Util;

import fenravo.FenraVoDefaults;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemClickListener
    implements android.view.View.OnClickListener
{

    public final Object data;
    public final Object holder;
    public final int kind;
    public final Object owner;
    public final int position;

    @Override
    public final void onClick(View view)
    {
        int i = position;
        Object obj = holder;
        Object obj1 = data;
        Object obj2 = owner;
        switch (kind)
        {
        // The default branch serves kind 1: owner is the adapter, data is the DownloadItemData and
        // holder is the ViewHolderData.
        default:
            SearchSuggestionAdapter2 adapter = (SearchSuggestionAdapter2)obj2;
            DownloadItemData downloaditemdata = (DownloadItemData)obj1;
            ViewHolderData viewholderdata = (ViewHolderData)obj;
            ArrayList binaryFiles = FenraVoDefaults.binaryFiles;
            com.bumptech.glide.c_2.i0((String)adapter.adapterName, (new StringBuilder("viewHolder.iconDownloadLayout?.setOnClickListener ")).append(i).append(" ").append(downloaditemdata.state).toString());
            // Nothing happens unless the item is in state 1 and c_2.e0() returns true. c_2.h()
            // then chooses between handing the download icon layout to c_2.s0 with a
            // ProgressCallback and moving the item straight to state 2.
            if (downloaditemdata.state == 1 && com.bumptech.glide.c_2.e0())
            {
                if (com.bumptech.glide.c_2.h())
                {
                    Context context = adapter.context;
                    if (context != null)
                    {
                        LinearLayout downloadlayout = viewholderdata.downloadIconLayout;
                        // requireNonNull throws NullPointerException here, before c_2.s0 runs, if
                        // the holder has no download icon layout.
                        Objects.requireNonNull(downloadlayout);
                        com.bumptech.glide.c_2.s0(context, downloadlayout, new ProgressCallback(downloaditemdata, 10, adapter));
                    }
                } else
                {
                    downloaditemdata.state = 2;
                    // notifyItemChanged makes the adapter rebind the position captured at
                    // construction, so that row is redrawn with state 2.
                    adapter.notifyItemChanged(i);
                    AppHelper.sendFenraVoDownloadOpen();
                }
            }
            return;

        case 0: // '\0'
            SwitchControlViewHolder switchcontrolviewholder = (SwitchControlViewHolder)obj2;
            SearchEntry searchentry = (SearchEntry)obj1;
            String s = searchentry.clickId;
            boolean flag;
            boolean flag1;
            // The about-earbuds entry counts as connected regardless of the core service, so its
            // switch always takes the action path.
            if (!s.equals("layout_item_about_earbuds"))
            {
                flag = Application.coreService.isConnected();
            } else
            {
                flag = true;
            }
            CustomSwitch customswitch = switchcontrolviewholder.switchButton;
            if (flag)
            {
                customswitch.setClickable(true);
                Dispatcher dispatcher = (Dispatcher)obj;
                if (dispatcher != null)
                {
                    dispatcher.saveSearchQuery(searchentry.title);
                }
                // The switch's current checked state goes to doAction together with the captured
                // position. SwitchControlViewHolder captures -1 for that position when the holder
                // had no binding adapter.
                flag1 = customswitch.isChecked();
                FeatureController featurecontroller = searchentry.actionController;
                if (featurecontroller != null)
                {
                    SearchResultActivity.getInstance().getClass();
                    featurecontroller.doAction(flag1, i);
                    Util.sendEvent2("SRCH0204", "SRCH01", null, searchentry.title);
                }
            } else
            {
                // Without a connection, the feature action and the analytics event are skipped and
                // the switch is toggled instead.
                customswitch.toggle();
            }
            return;
        }
    }

    /**
     * Download constructor: kind 1, with the adapter as owner.
     */
    public ItemClickListener(SearchSuggestionAdapter2 searchsuggestionadapter2, int i, DownloadItemData downloaditemdata, ViewHolderData viewholderdata)
    {
        kind = 1;
        owner = searchsuggestionadapter2;
        position = i;
        data = downloaditemdata;
        holder = viewholderdata;
    }

    /**
     * Switch constructor: kind 0. The Dispatcher may be null, in which case saving the query is
     * skipped.
     */
    public ItemClickListener(SwitchControlViewHolder switchcontrolviewholder, SearchEntry searchentry, Dispatcher dispatcher, int i)
    {
        kind = 0;
        owner = switchcontrolviewholder;
        data = searchentry;
        holder = dispatcher;
        position = i;
    }
}
