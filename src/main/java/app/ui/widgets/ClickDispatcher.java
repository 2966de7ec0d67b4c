/*
 * Serves many unrelated click handlers through one View.OnClickListener, picking a branch by the
 * integer kind and casting target and extra to the types that branch expects. Kinds 0 and 1
 * forward to SuggestAppBarView, 2 and 11 start the reset progress flow on an activity, and 3 to 10
 * update popups, search suggestions, dialogs and page indicators. Every other kind handles an
 * equalizer preset button. A kind paired with arguments of the wrong types fails with
 * ClassCastException only when the click happens.
 */
package app.ui.widgets;

import setupwizard.DetailPopup;

import app.search.SearchSuggestionAdapter2;
import app.search.SearchSuggestionAdapter;
import app.search.SuggestionViewHolder;
import app.search.holder.SwitchControlViewHolder;

import app.message.MsgSetEnabledE;

import app.resources.ViewIds;
import app.resources.StringRes;

import functional.marker.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;


import indicator.ItemClickListener;
import indicator.PageIndicator;

import app.bluetooth.util.ButtonHolder;

import app.dialog.DismissListener;

import suggestion.SuggestionData;

import app.search.model.SearchEntry;

import search.viewmodel.SearchSuggestionsViewModel;

import app.galteto.analytics.Util;

import app.galteto.log.CommonUtils2;

import app.net.MultiHandler;

import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.AppBarModel;
import com.google.android.material.appbar.model.ButtonModel;
import com.google.android.material.appbar.model.view.SuggestAppBarView;
import com.google.android.material.appbar.model.view.ViewPagerAppBarView;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 11 each have a case, and any other value, negatives
     * included, goes to the equalizer branch.
     */
    public final int kind;
    /**
     * Main receiver of the chosen branch; its required type depends on kind, e.g. SettingsActivity
     * for 2, ItemClickListener for 10, ButtonHolder for the default branch.
     */
    public final Object target;
    /**
     * Second argument of the branch, e.g. a View for 2 and 11, a Boolean for 3, an AlertDialog for
     * 7, an EqualizerActivity for the default branch.
     */
    public final Object extra;

    /**
     * Parameters come as target, kind, extra, an order that differs from the field order.
     */
    public ClickDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

        /**
         * Each branch returns at once; the clicked view itself is used only by kinds 0, 1 and 10.
         */
        @Override
        public final void onClick(View view) {
            Object extra = this.extra;
            Object obj = this.target;
            switch (kind) {
                case 0:
                    SuggestAppBarView.b((ButtonModel) obj, (SuggestAppBarView) extra, view);
                    return;
                case 1:
                    SuggestAppBarView.a((AppBarModel.OnClickListener) obj, (SuggestAppBarView) extra, view);
                    return;
                case 2:
                    // Cancels the open dialog and sends MsgSetEnabledE to the core service, then
                    // shows a spinner and posts a delayed task on the activity's handler.
                    SettingsActivity settingsActivity = (SettingsActivity) obj;
                    settingsActivity.activeDialog.cancel();
                    Application.coreService.sendMessage(new MsgSetEnabledE());
                    ((View) extra).getContext();
                    CommonUtils2.logDebug("Paran_SettingsActivity", "resetProgressDialog");
                    settingsActivity.uiUpdatePending = true;
                    ProgressDialog progressDialog = new ProgressDialog(settingsActivity);
                    settingsActivity.progressDialog = progressDialog;
                    progressDialog.setMessage(Application.instance.getString(StringRes.reset_progress_dialog_message));
                    // Not cancellable, so the back key cannot dismiss the spinner; it stays up
                    // until code dismisses it.
                    settingsActivity.progressDialog.setCancelable(false);
                    settingsActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    settingsActivity.progressDialog.show();
                    // 30000L is 30 seconds; the posted runnable gets 2 and the activity as
                    // arguments.
                    settingsActivity.handler.postDelayed(new app.runnable.TaskRunnable(2, settingsActivity), 30000L);
                    return;
                case 3:
                    // Switches the popup from summary to detail: the expand button, summary and
                    // loading views become GONE (8), and the title, body and footer become VISIBLE
                    // (0).
                    DetailPopup detailPopup = (DetailPopup) obj;
                    detailPopup.expandButton.setVisibility(8);
                    detailPopup.summaryView.setVisibility(8);
                    // extra must be a non-null Boolean or unboxing throws; when true the notice
                    // image in rootView is hidden too, when false it keeps its visibility.
                    if (((Boolean) extra).booleanValue()) {
                        detailPopup.rootView.findViewById(ViewIds.image_view_detail_pop_up_notice).setVisibility(8);
                    }
                    detailPopup.detailTitleView.setVisibility(0);
                    detailPopup.detailBodyView.setVisibility(0);
                    detailPopup.detailFooterView.setVisibility(0);
                    detailPopup.loadingView.setVisibility(8);
                    return;
                case 4:
                    SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) obj;
                    // getClass() serves only as a null check, throwing NullPointerException for a
                    // null holder.
                    suggestionViewHolder.getClass();
                    SuggestionData suggestionData = (SuggestionData) extra;
                    com.bumptech.glide.d_2.z("Paran_AllSearchSuggestionAdapter", "suggestion item selected: " + suggestionData.keyword);
                    try {
                        // Keeps the RemoteException handler reachable for the compiler.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The adapter's owner must be a SearchSuggestionsViewModel; the keyword
                        // goes to selectSuggestion, and a RemoteException is printed and logged
                        // with its message.
                        SearchSuggestionsViewModel searchSuggestionsViewModel = (SearchSuggestionsViewModel) suggestionViewHolder.adapter.owner;
                        searchSuggestionsViewModel.selectSuggestion(suggestionData.keyword);
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        com.bumptech.glide.d_2.B("Paran_AllSearchSuggestionAdapter", "error: " + e.getLocalizedMessage());
                        return;
                    }
                case 5:
                    // Same flow as kind 4, but the keyword arrives as a String in extra, the view
                    // model is the adapter's viewModel field, and a RemoteException is only
                    // printed.
                    SearchSuggestionAdapter2 searchSuggestionAdapter2 = (SearchSuggestionAdapter2) obj;
                    searchSuggestionAdapter2.getClass();
                    String str = (String) extra;
                    com.bumptech.glide.d_2.J("Paran_SearchSuggestionAdapter", str + " suggestion is selected");
                    try {
                        // Keeps the RemoteException handler reachable for the compiler.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        SearchSuggestionsViewModel searchSuggestionsViewModel2 = (SearchSuggestionsViewModel) searchSuggestionAdapter2.viewModel;
                        searchSuggestionsViewModel2.selectSuggestion(str);
                        return;
                    } catch (RemoteException e2) {
                        e2.printStackTrace();
                        return;
                    }
                case 6:
                    Context context = ((SwitchControlViewHolder) obj).context;
                    SearchEntry searchEntry = (SearchEntry) extra;
                    // Hands the holder's context and the entry to c_2.p0, then sends an analytics
                    // event carrying the entry title.
                    com.bumptech.glide.c_2.p0(context, searchEntry);
                    Util.sendEvent2("SRCH0203", "SRCH01", null, searchEntry.title);
                    return;
                case 7:
                    // Cancel path: the callback receives false while the dialog in extra is still
                    // showing, and the dialog is dismissed afterwards.
                    UnaryFunction unaryFunction = (UnaryFunction) obj;
                    Intrinsics.checkNotNullParameter(unaryFunction, "$myCallBack");
                    CommonUtils2.logDebug("Paran_TouchAndHoldUtil", "Change to digital assistant: cancel");
                    unaryFunction.invoke(Boolean.FALSE);
                    ((AlertDialog) extra).dismiss();
                    return;
                case 8:
                    // Both the listener and the dialog are null-checked before anything is
                    // dismissed; the dialog closes first, then the listener is told.
                    DismissListener dismissListener = (DismissListener) extra;
                    Intrinsics.checkNotNullParameter(dismissListener, "$listener");
                    AlertDialog alertDialog = (AlertDialog) obj;
                    Intrinsics.checkNotNull(alertDialog);
                    alertDialog.dismiss();
                    dismissListener.dismissDialog();
                    return;
                case 9:
                    SearchSuggestionAdapter searchSuggestionAdapter = (SearchSuggestionAdapter) obj;
                    searchSuggestionAdapter.getClass();
                    Log.i("Paran_DeviceBar", "setOnClickListener()");
                    // A null DeviceInfo makes the click a no-op after logging; otherwise the
                    // adapter's owner, which must be a DeviceBar, supplies the activity for
                    // handlePluginLaunch along with the current session and the device name and
                    // address.
                    DeviceInfo deviceInfo = (DeviceInfo) extra;
                    if (deviceInfo != null) {
                        DeviceSession.handlePluginLaunch(((DeviceBar) searchSuggestionAdapter.owner).activity, DeviceSession.getCurrent(),
                                deviceInfo.name, deviceInfo.address);
                    }
                    return;
                case 10:
                    ItemClickListener itemClickListener = (ItemClickListener) obj;
                    Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                    PageIndicator pageIndicator = (PageIndicator) extra;
                    Intrinsics.checkNotNullParameter(pageIndicator, "this$0");
                    // The clicked view's index in the indicator's item list selects the page, e.g.
                    // the third item scrolls to page 2.
                    ArrayList items = pageIndicator.items;
                    Intrinsics.checkNotNullParameter(items, "<this>");
                    // indexOf gives -1 when the view is not among the items, and that -1 is passed
                    // on unchanged.
                    int indexOf = items.indexOf(view);
                    // The listener must be a MultiHandler whose target is a ViewPagerAppBarView; a
                    // null pager leaves the click without effect.
                    ViewPager2 viewpager = ((ViewPagerAppBarView) ((MultiHandler) itemClickListener).target).getViewpager();
                    if (viewpager != null) {
                        viewpager.setCurrentItem(indexOf, true);
                        return;
                    }
                    return;
                case 11:
                    // Same reset sequence as kind 2, for ConnectionsActivity: cancels
                    // resetAlertDialog, sets pendingFlag and posts a runnable built from 16 and
                    // the activity after 30 seconds.
                    ConnectionsActivity connectionsActivity = (ConnectionsActivity) obj;
                    connectionsActivity.resetAlertDialog.cancel();
                    Application.coreService.sendMessage(new MsgSetEnabledE());
                    ((View) extra).getContext();
                    CommonUtils2.logDebug("Paran_ConnectionsActivity", "resetProgressDialog");
                    connectionsActivity.pendingFlag = true;
                    ProgressDialog progressDialog2 = new ProgressDialog(connectionsActivity);
                    connectionsActivity.progressDialog = progressDialog2;
                    progressDialog2.setMessage(Application.instance.getString(StringRes.reset_progress_dialog_message));
                    connectionsActivity.progressDialog.setCancelable(false);
                    connectionsActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    connectionsActivity.progressDialog.show();
                    connectionsActivity.handler.postDelayed(new app.ui4.TaskRunnable(16, connectionsActivity), 30000L);
                    return;
                default:
                    // Reached by every kind outside 0 to 11, so target must be a ButtonHolder and
                    // extra an EqualizerActivity.
                    ButtonHolder item = (ButtonHolder) obj;
                    int[] presetTitleIds = EqualizerActivity.presetTitleIds;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    EqualizerActivity activity = (EqualizerActivity) extra;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    int i = item.index;
                    // Preset index 6 raises pendingCustomUpdate, any other raises
                    // isUpdatingSeekBars; e.g. index 2 runs setEqualizerOption(2, false) with
                    // isUpdatingSeekBars true.
                    if (i != 6) {
                        activity.isUpdatingSeekBars = true;
                    } else {
                        activity.pendingCustomUpdate = true;
                    }
                    activity.setEqualizerOption(i, false);
                    // Both flags are cleared after the call whichever one was set, so they are
                    // true only while setEqualizerOption runs.
                    activity.isUpdatingSeekBars = false;
                    activity.pendingCustomUpdate = false;
                    return;
            }
        }
}
