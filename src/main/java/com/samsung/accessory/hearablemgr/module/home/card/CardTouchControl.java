/*
 * Keeps the home screen's touch-control card in step with the device connection. release, which
 * bind calls, reads the connection from the shared core service. It enables the card's views only
 * while connected, dims the icon to 40% when not, and attaches the click handler only while
 * connected.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import app.connection.DeviceManager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui3.UiUtils;

import app.galteto.log.AppLog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import app.home.cards.BaseViewHolder;
import app.home.cards.IconListViewHolder;
import app.home.cards.ViewHolderFactory;

import app.dallalin.MultiActionClickListener;

public class CardTouchControl
        extends ViewHolderFactory {
    private static final String TAG = "Paran_CardTouchControl";
    public final Activity activity;
    /**
     * Refreshed from Application.coreService on every release, so it is null until the first
     * refresh runs.
     */
    public DeviceManager touchControlState;
    public IconListViewHolder holder;

    public CardTouchControl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.card_touch_control, recyclerView, false);
        IconListViewHolder holder = new IconListViewHolder(view);
        holder.container = (LinearLayout) view.findViewById(ViewIds.layout_touch_controls);
        holder.icon = (ImageView) view.findViewById(ViewIds.touch_controls_icon);
        return holder;
    }

    @Override
    public final void bind(BaseViewHolder holder) {
        this.holder = (IconListViewHolder) holder;
        this.release();
    }

    @Override
    public final void release() {
        AppLog.logDebug(TAG, "updateUI()");
        if (this.holder == null) {
            return;
        }
        this.touchControlState = Application.coreService;
        boolean state = this.touchControlState.isConnected();
        // Enables or disables the whole card tree at once, so no child stays clickable while
        // disconnected.
        UiUtils.setEnabledRecursive(this.holder.itemView, state);
        this.holder.icon.setAlpha(this.touchControlState.isConnected() ? 1.0f : 0.4f);
        // The listener is cleared first so that a card refreshed after a disconnect drops the
        // handler it was given while connected.
        this.holder.container.setOnClickListener(null);
        if (this.touchControlState.isConnected()) {
            this.holder.container.setOnClickListener(new MultiActionClickListener(3, this));
        }
    }
}
