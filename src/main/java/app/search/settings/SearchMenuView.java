/*
 * Builds one of two search result groups from the shared searchable_menus layout and turns a
 * result list into adapter rows. The constructor chooses the tips group when mode is 1 and the
 * settings group otherwise, and fills the final view fields once. The caller sets searchResults
 * and then calls createData. createData tags each entry with a row type and an action controller,
 * appends a footer entry into resultList, and sends a message to the handler.
 */
package app.search.settings;

import app.dispatch.Dispatcher;

import app.galteto.text.MultiTargetHandler;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.search.model.SearchEntry;

import app.util5.TaskViewHelper;

import accessory.DeviceFeatures;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

public final class SearchMenuView {
    /**
     * The two methods test this differently. The constructor treats 1 as tips, while createData
     * treats 0 as settings, so any other value builds the settings views but runs the tips branch
     * of createData.
     */
    public final int mode;

    public final Context context;
    public final Dispatcher listener;
    /**
     * Assigned only in mode 1. In every other mode it stays null.
     */
    public Object titleText;
    public final TextView numberText;
    public final RecyclerView recyclerView;
    public final View rootView;
    public final Handler handler;
    public String query;
    /**
     * Must be set before createData is called. Null is allowed and leaves resultList empty.
     */
    public List searchResults;
    /**
     * Replaced by a new list on each createData call, so anyone holding the old list keeps the old
     * rows.
     */
    public ArrayList resultList;

    public SearchMenuView(Context context, Dispatcher actionListener, MultiTargetHandler handle, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.context = context;
                this.handler = handle;
                this.listener = actionListener;

                d_2.z("Paran_TipsView", "init");

                @SuppressLint("InflateParams")
                View rootView = LayoutInflater.from(context).inflate(LayoutIds.searchable_menus, null);
                this.rootView = rootView;
                this.titleText = (TextView) rootView.findViewById(ViewIds.title_setting_text);
                this.numberText = rootView.findViewById(ViewIds.title_setting_number);
                this.recyclerView = rootView.findViewById(ViewIds.recycler_view);
                ImageView groupIcon = rootView.findViewById(ViewIds.search_group_icon);

                ((TextView) this.titleText).setText(StringRes.card_menu_tips_and_user_manual);

                // When the feature check passes, this overwrites the title set just above.
                if (DeviceFeatures.isSupported(60100)) {
                    ((TextView) this.titleText).setText(StringRes.card_menu_tips_and_user_guide);
                }

                groupIcon.setImageResource(DrawableIds.home_settings_ic_tips_inline_que);
                break;
            default:
                this.context = context;
                this.handler = handle;
                this.listener = actionListener;

                d_2.z("Paran_SettingsView", "init");
                // Only the number label and list are looked up here. The title text and the icon
                // are not set in this mode.
                rootView = LayoutInflater.from(context).inflate(LayoutIds.searchable_menus, null);
                this.rootView = rootView;
                this.numberText = rootView.findViewById(ViewIds.title_setting_number);
                this.recyclerView = rootView.findViewById(ViewIds.recycler_view);
        }
    }

    /**
     * Entries are changed in place. The caller's objects gain the new viewType and
     * actionController, and those same objects go into resultList.
     */
    public final void createData(String query) {
        if (this.mode == 0) {
            d_2.J("Paran_SettingsView", "createData: inside query: " + query);
            this.query = query;
            this.resultList = new ArrayList();
            if (this.searchResults != null) {
                for (SearchEntry itemModel : (List<SearchEntry>) this.searchResults) {
                    d_2.J("Paran_SettingsView", "createData: found the menu");
                    d_2.J("Paran_SettingsView", "searchResultList size : " + this.searchResults.size());
                    d_2.J("Paran_SettingsView", "item getTitle : " + itemModel.title);
                    int kind = itemModel.controlState;
                    // Maps controlState to a row type: 0 gives 1001, 1 gives 1002, 2 gives 1003,
                    // and anything else gives -1. For example, controlState 1 becomes 1002, which
                    // the adapter shows as a switch row.
                    int viewType = kind != 0 ? kind != 1 ? kind != 2 ? -1 : 1003 : 1002 : 1001;
                    itemModel.viewType = viewType;
                    itemModel.actionController = TaskViewHelper.createActionController(itemModel.clickId);
                    this.resultList.add(itemModel);
                    // A missing icon is only logged, because the entry was already added above.
                    if (itemModel.icon == null) {
                        d_2.n0("Paran_SettingsView", "createData: image data is null so cannot add the data");
                    }
                }
                // The footer has no controller and type 1004. It is added whenever searchResults
                // is non-null, so an empty list still yields one footer row.
                SearchEntry homepageFooterModel = new SearchEntry();
                homepageFooterModel.actionController = null;
                homepageFooterModel.viewType = 1004;
                this.resultList.add(homepageFooterModel);
            } else {
                d_2.n0("Paran_SettingsView", "createData: appsSetupList is NULL");
            }

            // Sent on every call, even when searchResults was null and resultList is empty. This
            // branch sends what 3, and the other branch sends 4.
            this.handler.sendEmptyMessage(3);
        } else {
            d_2.J("Paran_TipsView", "createData: inside query: " + query);
            this.query = query;
            this.resultList = new ArrayList();
            if (this.searchResults != null) {
                for (SearchEntry entry : (List<SearchEntry>) this.searchResults) {
                    d_2.J("Paran_TipsView", "createData: found the menu");
                    d_2.J("Paran_TipsView", "searchResultList size : " + this.searchResults.size());
                    d_2.J("Paran_TipsView", "item getTitle : " + entry.title);
                    int kind = entry.controlState;
                    int type = kind != 0 ? kind != 1 ? kind != 2 ? -1 : 1003 : 1002 : 1001;
                    entry.viewType = type;
                    entry.actionController = TaskViewHelper.createActionController(entry.clickId);
                    this.resultList.add(entry);
                    if (entry.icon == null) {
                        d_2.n0("Paran_TipsView", "createData: image data is null so cannot add the data");
                    }
                }

                SearchEntry footerEntry = new SearchEntry();
                footerEntry.actionController = null;
                footerEntry.viewType = 1004;
                this.resultList.add(footerEntry);
            } else {
                d_2.n0("Paran_TipsView", "createData: appsSetupList is NULL");
            }

            this.handler.sendEmptyMessage(4);
        }
    }
}
