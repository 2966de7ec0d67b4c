/*
 * Connection card whose text follows Application.coreService.getConnectionState() each time
 * release runs. A retryMode flag, set by a tap on the action button, swaps the idle text for a
 * could-not-connect message and a try again label. State 2 clears the flag, drops any pending
 * handler work and posts a C_2 task built with 16 and this card. In operation mode two the action
 * label becomes tips settings, and a tap opens Bluetooth settings instead of asking the activity
 * to refresh.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import com.samsung.accessory.paranmgr.R;
import app.resources.StringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.util3.AppUtil;

import app.provider2.DeviceSession;

import app.logging.Logger;

import accessory.DeviceFeatures;
import accessory.TouchExpander;

import app.bluetooth.OperationModeManager;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.lifecycle.C_2;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import app.home.cards.BaseViewHolder;
import app.home.cards.Callback;
import app.home.cards.ProgressViewHolder;
import app.home.cards.ViewHolderFactory;

import app.galteto.analytics.Util;

public class CardDisconnected extends ViewHolderFactory implements View.OnClickListener {
    public final Activity activity;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the card; it is used
     * only to post the state-2 task.
     */
    public final Handler handler = new Handler();
    /**
     * Set true by a tap on the action button outside operation mode two, and cleared when release
     * sees state 2. It only decides which base texts release picks.
     */
    public boolean retryMode = false;
    public ProgressViewHolder viewHolder;

    public CardDisconnected(Activity activity) {
        this.activity = activity;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.layout_inline_cue, recyclerView, false);
        ProgressViewHolder progressViewHolder = new ProgressViewHolder(inflate);
        progressViewHolder.titleText = (TextView) inflate.findViewById(ViewIds.text_cancel);
        progressViewHolder.subtitleText = (TextView) inflate.findViewById(ViewIds.text_description);
        progressViewHolder.valueText = (TextView) inflate.findViewById(ViewIds.text_action);
        progressViewHolder.separator = inflate.findViewById(ViewIds.layout_inline_cue);
        progressViewHolder.bottomSeparator = inflate.findViewById(ViewIds.view_divider);
        progressViewHolder.progressBar = (SeslProgressBar) inflate.findViewById(ViewIds.progress_connect);
        return progressViewHolder;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void bind(BaseViewHolder baseViewHolder) {
        this.viewHolder = (ProgressViewHolder) baseViewHolder;
        release();
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void release() {
        if (this.viewHolder == null) {
            return;
        }
        // Base texts are picked first; the state checks below may overwrite the subtitle and hide
        // the label.
        if (this.retryMode) {
            this.viewHolder.subtitleText.setText(StringRes.couldn_t_connect_to_your_earbuds);
            this.viewHolder.valueText.setText(StringRes.try_again);
        } else {
            this.viewHolder.subtitleText.setText(DeviceFeatures.isTablet() ? StringRes.your_earbuds_are_t_connected_to_your_tablet : StringRes.your_earbuds_are_t_connected_to_your_phone);
            this.viewHolder.valueText.setText(StringRes.connect);
        }
        // Resets to VISIBLE (0) and INVISIBLE (4) on every run. Without this, a holder last bound
        // in state 1 or 3 would keep the label hidden and the progress bar shown.
        this.viewHolder.valueText.setVisibility(0);
        this.viewHolder.progressBar.setVisibility(4);
        // States 1 and 3 give the same connecting look, state 2 posts the handler task, and any
        // other value keeps the base texts. For example, with retryMode true and state 0 the card
        // shows the could-not-connect message with try again.
        int o = Application.coreService.getConnectionState();
        if (o != 1) {
            if (o != 2) {
                if (o == 3) {
                    this.viewHolder.subtitleText.setText(StringRes.connecting_to_your_earbuds);
                    this.viewHolder.valueText.setVisibility(4);
                    this.viewHolder.progressBar.setVisibility(0);
                }
            } else {
                this.retryMode = false;
                Logger.d("Paran_CardDisconnected", "postRemoveTipsCard()");
                // All pending callbacks and messages are removed first, so repeated binds in state
                // 2 leave a single posted task queued.
                this.handler.removeCallbacksAndMessages(null);
                this.handler.post(new C_2(16, this));
            }
        } else {
            this.viewHolder.subtitleText.setText(StringRes.connecting_to_your_earbuds);
            this.viewHolder.valueText.setVisibility(4);
            this.viewHolder.progressBar.setVisibility(0);
        }
        // Checked after the state branch, so in operation mode two this label replaces connect or
        // try again.
        if (OperationModeManager.isOperationModeTwo(DeviceSession.getCurrent())) {
            this.viewHolder.valueText.setText(StringRes.tips_settings);
        }
        // Set after all the subtitle changes so it reads the final text, including the connecting
        // message.
        this.viewHolder.separator.setContentDescription(this.viewHolder.subtitleText.getText());
        // GONE (8) hides the cancel view, and onClick does nothing for it.
        this.viewHolder.titleText.setVisibility(8);
        new TouchExpander(this.viewHolder.titleText).expand2(this);
        new TouchExpander(this.viewHolder.valueText).expand2(this);
        this.viewHolder.bottomSeparator.setVisibility(8);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == ViewIds.text_action) {
            Logger.d("Paran_CardDisconnected", "R.id.text_action");
            boolean isOperationModeTwo = OperationModeManager.isOperationModeTwo(DeviceSession.getCurrent());
            Activity activity = this.activity;
            if (isOperationModeTwo) {
                // In operation mode two the tap goes to Bluetooth settings and leaves retryMode
                // unchanged.
                AppUtil.openBluetoothSettings(activity);
            } else {
                ((Callback) activity).refresh();
                Util.sendEvent2("CUE0001", "102", null, null);
                // Set after refresh. The try again text appears only when release next runs and
                // the state is not 1, 2 or 3.
                this.retryMode = true;
            }
        }
    }
}
