/*
 * Binds one of two lists into a RecyclerView, chosen by which constructor ran: search suggestions
 * (mode 0) or the hot-command language list (mode 1). In mode 0, items holds SuggestionData;
 * getItemCount caps rows at six, getItemViewType makes positions 0 to 4 keyword rows and position
 * 5 an open-all-tags row, and onCreateViewHolder and onBindViewHolder build and fill the matching
 * holder. In mode 1, items holds DownloadItemData, each row showing a name, a radio button and
 * views that follow the item's download state. The mode field is final, so one adapter never
 * switches lists.
 */
package app.search;

import app.search.holder.ItemClickListener;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.UiUtils;

import setupwizard.ClickRouter;
import setupwizard.DispatchingClickListener;

import app.ui.widgets.ClickDispatcher;

import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import java.util.ArrayList;

import app.home.cards.BaseViewHolder;
import recycler.RecyclerAdapterBase;

import app.download.DownloadItemData;
import app.download.ViewHolderData;

import suggestion.SuggestionData;

public final class SearchSuggestionAdapter2 extends RecyclerAdapterBase {

    // 0: search suggestion list, 1: hot command language list
    public final int mode;
    /**
     * Set only by the mode-1 constructor; mode 0 reads it for the open-all row's description, so
     * it must be assigned before that row is bound.
     */
    public Context context;
    /**
     * Mode 0 keeps SuggestionData and mode 1 DownloadItemData; positions index it directly, so it
     * must match the counts reported.
     */
    public ArrayList items;
    /**
     * Mode-1 log tag; it stays null in mode 0, which logs under its own literal tag.
     */
    public Object adapterName;
    // Mode 0: the search screen and its SearchSuggestionsViewModel, set by SearchResultActivity.
    public Object host;
    public Object viewModel;

    /**
     * The list is stored as given, not copied; a null list passes here but fails the null checks
     * in getItemCount and binding.
     */
    public SearchSuggestionAdapter2(Context context, ArrayList arrayList) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapterName = "Paran_HCMLanguageAdapter";
        this.items = arrayList;
        this.context = context;
    }

    /**
     * Sets only the mode; items must be assigned before the adapter is attached, as getItemCount
     * reads items.size() without a null check.
     */
    public SearchSuggestionAdapter2() {
        this.mode = 0;
    }

    @Override
    public final int getItemCount() {
        int i = this.mode;
        if (i != 0) {
            ArrayList arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            return arrayList.size();
        } else {
            // With 9 suggestions only 6 rows appear, five keywords and the open-all row; with 3,
            // all three are keyword rows and no open-all row appears.
            return Math.min(this.items.size(), 6);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, final int i) {
        int i2;
        switch (this.mode) {
            case 0:
                // The keyword is read before the holder type is checked, so even the open-all row
                // at position 5 needs a sixth item in the list.
                String str = ((SuggestionData) this.items.get(i)).keyword;
                // Keyword rows show the text with a '#' prefix, e.g. "music" becomes "#music",
                // while the click listener gets the bare keyword.
                if (baseViewHolder instanceof HistoryViewHolder) {
                    ((HistoryViewHolder) baseViewHolder).nameView.setText('#' + str);
                    ((HistoryViewHolder) baseViewHolder).itemLayout.setOnClickListener(new ClickDispatcher(this, 5, str));
                    return;
                } else if (!(baseViewHolder instanceof GotoViewHolder)) {
                    return;
                } else {
                    GotoViewHolder gotoViewHolder = (GotoViewHolder) baseViewHolder;
                    String description = this.context.getResources().getString(StringRes.search_open_all_tags_button_desc);
                    View view = gotoViewHolder.gotoLayout;
                    view.setContentDescription(description);
                    // The open-all row's listener takes only the adapter, no keyword or position.
                    view.setOnClickListener(new DispatchingClickListener(7, this));
                    return;
                }
            default:
                final ViewHolderData viewHolderData = (ViewHolderData) baseViewHolder;
                // Mode 1 from here on: each row is filled from the DownloadItemData at its
                // position.
                Log.i((String) this.adapterName, LogUtil.withPosition(i, "onBindViewHolder "));
                ArrayList arrayList = this.items;
                Intrinsics.checkNotNull(arrayList);
                Object downloadItemData = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(downloadItemData, "get(...)");
                DownloadItemData downloadItemData2 = (DownloadItemData) downloadItemData;
                TextView textView = viewHolderData.optionText;
                // Any view lookup in onCreateViewHolder may have returned null, so each view is
                // checked before use.
                if (textView != null) {
                    textView.setText(downloadItemData2.name);
                }
                CompoundButton radioButton = viewHolderData.optionRadio;
                if (radioButton != null) {
                    radioButton.setChecked(downloadItemData2.selected);
                }
                View view2 = viewHolderData.divider;
                if (view2 != null) {
                    // The divider is VISIBLE (0) on every row but the last, which gets INVISIBLE
                    // (4); with 3 items rows 0 and 1 show it and row 2 does not.
                    if (i < arrayList.size() - 1) {
                        i2 = 0;
                    } else {
                        i2 = 4;
                    }
                    view2.setVisibility(i2);
                }
                final View relativeLayout = viewHolderData.itemLayout;
                if (relativeLayout != null) {
                    // Built with the bound position and replaced on every bind, so a recycled row
                    // never keeps a stale position.
                    relativeLayout.setOnClickListener(new ClickRouter(i, 5, this));
                }
                final View linearLayout = viewHolderData.downloadIconLayout;
                if (linearLayout != null) {
                    // The download icon's listener gets the position, the item and this holder
                    // together.
                    linearLayout.setOnClickListener(new ItemClickListener(this, i, downloadItemData2, viewHolderData));
                }
                View textView2 = viewHolderData.optionSubText;
                ImageView imageView = viewHolderData.redBadgeDot;
                View linearLayout2 = viewHolderData.installingLayout;
                // State 0 hides badge, subtext, installing layout and download icon; 1 shows
                // badge, subtext and icon; 2 shows only the installing layout (8 is GONE). Any
                // other state leaves the visibilities from the row's previous bind.
                int i3 = downloadItemData2.state;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 == 2) {
                            if (imageView != null) {
                                imageView.setVisibility(8);
                            }
                            if (textView2 != null) {
                                textView2.setVisibility(8);
                            }
                            if (linearLayout != null) {
                                linearLayout.setVisibility(8);
                            }
                            if (linearLayout2 != null) {
                                linearLayout2.setVisibility(0);
                            }
                            if (linearLayout != null) {
                                linearLayout.setVisibility(8);
                            }
                        }
                    } else {
                        if (imageView != null) {
                            imageView.setVisibility(0);
                        }
                        if (textView2 != null) {
                            textView2.setVisibility(0);
                        }
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(8);
                        }
                        if (linearLayout != null) {
                            linearLayout.setVisibility(0);
                        }
                    }
                } else {
                    if (imageView != null) {
                        imageView.setVisibility(8);
                    }
                    if (textView2 != null) {
                        textView2.setVisibility(8);
                    }
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(8);
                    }
                    if (linearLayout != null) {
                        linearLayout.setVisibility(8);
                    }
                }
                // Applied after the state switch on every bind, so the row's enabled state follows
                // the core service connection whatever the item state.
                UiUtils.setEnabledRecursive(relativeLayout, Application.coreService.isConnected());
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                CommonUtils2.logInfo("Paran_SearchSuggestionAdapter", "onCreateViewHolder: inside");
                // Type 1001 gives a keyword row; every other type, 1004 and the -1 for a null list
                // alike, gives an open-all row.
                if (i == 1001) {
                    return new HistoryViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.searchable_entry_suggestion_items, recyclerView, false));
                }
                return new GotoViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.searchable_suggestions_open_all_items, recyclerView, false));
            default:
                // Mode 1 has one row layout; each subview is looked up once here and kept in the
                // holder for onBindViewHolder.
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_fenravo, recyclerView, false);
                Intrinsics.checkNotNull(inflate);
                ViewHolderData viewHolderData = new ViewHolderData(inflate);
                viewHolderData.itemLayout = (RelativeLayout) inflate.findViewById(ViewIds.item_list);
                viewHolderData.optionRadio = (RadioButton) inflate.findViewById(ViewIds.option_radio);
                viewHolderData.optionText = (TextView) inflate.findViewById(ViewIds.option_textview);
                viewHolderData.optionSubText = (TextView) inflate.findViewById(ViewIds.option_sub_text);
                viewHolderData.redBadgeDot = (ImageView) inflate.findViewById(ViewIds.image_red_badge_dot);
                viewHolderData.installingLayout = (LinearLayout) inflate.findViewById(ViewIds.installing_layout);
                ProgressBar progressBar = (ProgressBar) inflate.findViewById(ViewIds.installing_progressbar);
                TextView textView = (TextView) inflate.findViewById(ViewIds.textview_installing);
                viewHolderData.downloadIconLayout = (LinearLayout) inflate.findViewById(ViewIds.icon_download_layout);
                viewHolderData.divider = inflate.findViewById(ViewIds.divider);
                return viewHolderData;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // A null list reports -1 instead of throwing, and onCreateViewHolder turns that
                // into an open-all row.
                if (this.items == null) {
                    CommonUtils2.logError("Paran_SearchSuggestionAdapter", "inside viewtype but list is null");
                    return -1;
                } else {
                    // Positions 0 to 4 are keyword rows; 5, the last that getItemCount allows, is
                    // the open-all row.
                    if (i < 5) {
                        return 1001;
                    }
                    return 1004;
                }
            default:
                // Mode 1 defines no view types of its own, so the base class decides.
                return super.getItemViewType(i);
        }
    }
}
