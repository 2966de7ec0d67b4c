/*
 * Tip card for automatic earbud software updates, with a static gate, needToShow, and a static
 * initCardShowTime that seeds the first allowed show time. needToShow passes only when the
 * show-again key reads true, the stored show time has passed, terms are accepted, the auto-update
 * state equals 1 and the device code is in SupportedCodeSet(1). Views follow the same path as the
 * other cards: createViewHolder, then bind, which calls release to fill the texts. Not now pushes
 * the show time 30 days ahead; the settings button opens the software update screen.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import com.samsung.accessory.paranmgr.R;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.util3.AppUtil;

import app.ui3.UiUtils;

import app.logging.Logger;

import accessory.DeviceFeatures;
import accessory.TouchExpander;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppHelper;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import app.home.cards.BaseViewHolder;
import app.home.cards.Callback;
import app.home.cards.SubInfoViewHolder;
import app.home.cards.ViewHolderFactory;

import state.AutoUpdateStates;
import features.SupportedCodeSet;

public class CardAutoUpdateFota extends ViewHolderFactory implements View.OnClickListener {
    public final Activity activity;
    public SubInfoViewHolder viewHolder;

    public CardAutoUpdateFota(Activity activity) {
        this.activity = activity;
    }

    /**
     * The default argument true lets the card show until the show-again key has been written
     * false.
     */
    public static boolean needToShow() {
        if (!c_2.x("preference_tipcards.auto_update_fota_card_show_again", true)) {
            return false;
        }
        long longPreferenceOfLastDevice = c_2.M("preference_tipcards.auto_update_fota_card_show_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        Logger.d("Paran_CardAutoUpdateFota", "Auto Update Fota : showTime=" + UiUtils.formatTimestamp(longPreferenceOfLastDevice) + ", curTime=" + UiUtils.formatTimestamp(currentTimeMillis));
        // A stored time of 0, the default before initCardShowTime has run, passes this check.
        boolean isShowTime = currentTimeMillis >= longPreferenceOfLastDevice;
        int autoUpdateState = AppUtil.getAutoUpdateState();
        String deviceCode = DeviceFeatures.getDeviceCode();
        boolean contains = new SupportedCodeSet(1).contains(deviceCode);
        Logger.d("Paran_CardAutoUpdateFota", "1 : " + isShowTime);
        Logger.d("Paran_CardAutoUpdateFota", "3 : " + TermsAndConditionsActivity.isTermsAccepted());
        Logger.d("Paran_CardAutoUpdateFota", "4 : " + AutoUpdateStates.toName(autoUpdateState));
        Logger.d("Paran_CardAutoUpdateFota", "5 : " + contains);
        // All four conditions must hold. The terms check is called again here after being logged,
        // so it runs twice per call.
        return isShowTime && TermsAndConditionsActivity.isTermsAccepted() && autoUpdateState == 1 && contains;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        // attachToRoot is false so the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.layout_inline_cue, recyclerView, false);
        SubInfoViewHolder subInfoViewHolder = new SubInfoViewHolder(inflate);
        subInfoViewHolder.titleText = (TextView) inflate.findViewById(ViewIds.text_cancel);
        subInfoViewHolder.subtitleText = (TextView) inflate.findViewById(ViewIds.text_description);
        subInfoViewHolder.valueText = (TextView) inflate.findViewById(ViewIds.text_action);
        subInfoViewHolder.separator = inflate.findViewById(ViewIds.layout_inline_cue);
        return subInfoViewHolder;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void bind(BaseViewHolder baseViewHolder) {
        this.viewHolder = (SubInfoViewHolder) baseViewHolder;
        release();
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void release() {
        if (this.viewHolder == null) {
            return;
        }
        // Only the description and the action label are set here; titleText keeps the text it
        // already has.
        this.viewHolder.subtitleText.setText(StringRes.fota_background_update_card);
        this.viewHolder.separator.setContentDescription(this.viewHolder.subtitleText.getText());
        this.viewHolder.valueText.setText(StringRes.menu_settings);
        new TouchExpander(this.viewHolder.titleText).expand2(this);
        new TouchExpander(this.viewHolder.valueText).expand2(this);
    }

    public static void initCardShowTime() {
        // 604,800,000 ms is 7 days (7 × 86,400,000), so release builds delay the first showing by
        // a week; debuggable builds add nothing and can show the card at once.
        long serverTimeOffset = Application.isDebuggable ? 0L : 604800000L;
        // Seeds only while the read returns the default 0, so later calls keep a time that is
        // already stored, including one that onClick pushed ahead.
        if (c_2.M("preference_tipcards.auto_update_fota_card_show_time", 0L) == 0L) {
            long currentTimeMillis = System.currentTimeMillis() + serverTimeOffset;
            Logger.d("Paran_CardAutoUpdateFota", "Card Auto Update Fota : nextShowTime=" + UiUtils.formatTimestamp(currentTimeMillis));
            c_2.w0("preference_tipcards.auto_update_fota_card_show_time", currentTimeMillis);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == ViewIds.text_cancel) {
            Logger.d("Paran_CardAutoUpdateFota", "onClick() : R.id.text_cancel");
            // 2,592,000,000 ms is 30 days. A tap at time T stores T + 30 days, so needToShow
            // returns false until then. The show-again key is not touched, so the card can come
            // back after that.
            long currentTimeMillis = System.currentTimeMillis() + 2592000000L;
            c_2.w0("preference_tipcards.auto_update_fota_card_show_time", currentTimeMillis);
            Logger.d("Paran_CardAutoUpdateFota", "onClick() : nextShowTime=" + UiUtils.formatTimestamp(currentTimeMillis));
            ((Callback) this.activity).showTooltip();
            return;
        }
        if (view.getId() == ViewIds.text_action) {
            Logger.d("Paran_CardAutoUpdateFota", "onClick() : R.id.text_action");
            // Passes the update activity class and the string layout_auto_update to
            // AppHelper.launchSearchResult. This branch writes no preference, so needToShow may
            // still return true later.
            AppHelper.launchSearchResult(this.activity, EarbudsSoftwareUpdateActivity.class, "layout_auto_update");
            ((Callback) this.activity).showTooltip();
        }
    }
}
