/*
 * Fit test tip card that stops appearing once not now has been tapped twice. initCardShowTime
 * seeds the show-time key once. needToShow rejects a launch from the setup wizard, a false
 * show-again key, a show count of 2 or more, or a show time still in the future. Not now adds one
 * to the count and moves the show time 30 days ahead, while start opens FitTestActivity and
 * changes neither. Views follow the same createViewHolder, bind, release path as the other cards.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import com.samsung.accessory.paranmgr.R;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import app.ui3.UiUtils;

import app.logging.Logger;

import accessory.TouchExpander;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;

import app.home.cards.BaseViewHolder;
import app.home.cards.Callback;
import app.home.cards.ValueViewHolder;
import app.home.cards.ViewHolderFactory;

import app.galteto.analytics.Util;

public class CardFitTest extends ViewHolderFactory implements View.OnClickListener {
    public final Activity activity;
    public ValueViewHolder viewHolder;

    public CardFitTest(Activity activity) {
        this.activity = activity;
    }

    public static void initCardShowTime() {
        // Seeds only while the read returns the default 0, so the first show time is the moment of
        // the first call and later calls do not reset it.
        if (c_2.M("preference_tipcards.fit_test_show_time", 0L) == 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            Logger.d("Paran_CardFitTest", "initCardShowTime() : nextShowTime=" + UiUtils.formatTimestamp(currentTimeMillis));
            c_2.w0("preference_tipcards.fit_test_show_time", currentTimeMillis);
        }
    }

    public static boolean needToShow(Activity activity) {
        // The extra defaults to false, so an intent without it goes on to the stored checks.
        if (activity.getIntent().getBooleanExtra("HomeActivity.extra.FROM_SETUPWIZARD", false)) {
            return false;
        }
        if (!c_2.x("preference_tipcards.fit_test_show_again", true)) {
            return false;
        }
        // The count defaults to 0, so counts 0 and 1 pass. After two not now taps the count is 2
        // and the card stays hidden from then on.
        if (c_2.I(0, "preference_tipcards.fit_test_show_count") < 2) {
            long longPreferenceOfLastDevice = c_2.M("preference_tipcards.fit_test_show_time", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            Logger.d("Paran_CardFitTest", "needToShow() : showTime=" + UiUtils.formatTimestamp(longPreferenceOfLastDevice) + ", curTime=" + UiUtils.formatTimestamp(currentTimeMillis));
            // Reached only with a count below 2; a stored time of 0 passes.
            if (currentTimeMillis >= longPreferenceOfLastDevice) {
                return true;
            }
        }
        return false;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.layout_inline_cue, recyclerView, false);
        ValueViewHolder valueViewHolder = new ValueViewHolder(inflate);
        valueViewHolder.titleText = (TextView) inflate.findViewById(ViewIds.text_cancel);
        inflate.findViewById(ViewIds.layout_image_icon);
        ImageView imageView = (ImageView) inflate.findViewById(ViewIds.image_icon);
        valueViewHolder.subtitleText = (TextView) inflate.findViewById(ViewIds.text_description);
        valueViewHolder.valueText = (TextView) inflate.findViewById(ViewIds.text_action);
        valueViewHolder.separator = inflate.findViewById(ViewIds.layout_inline_cue);
        return valueViewHolder;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void bind(BaseViewHolder baseViewHolder) {
        // The cast assumes createViewHolder above built the holder; any other type throws
        // ClassCastException.
        this.viewHolder = (ValueViewHolder) baseViewHolder;
        release();
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void release() {
        if (this.viewHolder == null) {
            return;
        }
        this.viewHolder.subtitleText.setText(StringRes.inline_que_earbuds_fit_test_desc);
        this.viewHolder.separator.setContentDescription(this.viewHolder.subtitleText.getText());
        this.viewHolder.titleText.setText(StringRes.not_now);
        this.viewHolder.valueText.setText(StringRes.tutorial_card_start_btn_txt);
        new TouchExpander(this.viewHolder.titleText).expand2(this);
        new TouchExpander(this.viewHolder.valueText).expand2(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == ViewIds.text_cancel) {
            Logger.d("Paran_CardFitTest", "onClick() : R.id.text_cancel");
            Util.sendEvent2("CUE0006", "102", null, null);
            // Adds one to the stored count, defaulting to 0: the first tap stores 1 and the second
            // stores 2, after which needToShow returns false.
            int intPreferenceOfLastDevice = c_2.I(0, "preference_tipcards.fit_test_show_count") + 1;
            c_2.v0("preference_tipcards.fit_test_show_count", intPreferenceOfLastDevice);
            // 2,592,000,000 ms is 30 days (30 × 86,400,000). A first tap at time T hides the card
            // until T + 30 days.
            long currentTimeMillis = System.currentTimeMillis() + 2592000000L;
            c_2.w0("preference_tipcards.fit_test_show_time", currentTimeMillis);
            Logger.d("Paran_CardFitTest", "onClick() : showCount=" + intPreferenceOfLastDevice + ", nextShowTime=" + UiUtils.formatTimestamp(currentTimeMillis));
            ((Callback) this.activity).showTooltip();
            return;
        }
        if (view.getId() == ViewIds.text_action) {
            Logger.d("Paran_CardFitTest", "onClick() : R.id.text_action");
            Util.sendEvent2("CUE0007", "102", null, null);
            Activity activity = this.activity;
            // Start leaves the count and the show time as they are, so a later needToShow call can
            // still return true.
            activity.startActivity(new Intent(this.activity, FitTestActivity.class));
            ((Callback) this.activity).showTooltip();
        }
    }
}
