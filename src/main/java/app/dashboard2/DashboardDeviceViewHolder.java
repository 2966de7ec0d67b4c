/*
 * Binds one dashboard device row: the constructor looks up every child view once, and the click
 * listeners later read and replace the mutable fields. deviceItem supplies the address and name
 * those listeners act on, and connectTimer is swapped out by DashboardDialogClickListener after
 * cancelling the previous one. showConnectingProgress hides the connect button behind a spinner
 * and schedules a TaskRunnable for this holder ten seconds later on the main thread.
 */
package app.dashboard2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.ViewGroup;

import app.home.cards.BaseViewHolder;

import app.resources.ViewIds;
import app.runnable.TaskRunnable;
import app.timer.CountdownTimer;

public final class DashboardDeviceViewHolder extends BaseViewHolder {
    /**
     * Not set by the constructor, so it stays null until assigned; the connect path dereferences
     * it without a check.
     */
    public DeviceInfo deviceItem;
    public final DashboardAdapter adapter;
    /**
     * Replaced by DashboardDialogClickListener, which cancels any existing timer first so the old
     * one is not left running unreachable.
     */
    public CountdownTimer connectTimer;
    public final FrameLayout updateButtonLayout;
    public final FrameLayout expandButtonLayout;
    public final RelativeLayout deviceLayout;
    public final RelativeLayout showMoreLayout;
    public final TextView expandButtonText;
    public final TextView deviceDesc;
    public final ImageView deviceIcon;
    public final ImageView connectButton;
    public final TextView batteryInfoText;
    public final ConstraintLayout connectButtonLayout;
    public final View listDivider;
    public final SeslProgressBar connectProgress;
    public final RelativeLayout updateLayout;
    public final View itemView;
    public int expandState;
    public final ViewGroup batteryInfoLayout;

    public DashboardDeviceViewHolder(DashboardAdapter dashboardAdapter, View view) {
        super(view);
        adapter = dashboardAdapter;
        itemView = view;
        // findViewById returns null when the id is absent from the inflated layout, and the cast
        // passes null through, so a mismatch surfaces only on first use.
        deviceLayout = (RelativeLayout) view.findViewById(ViewIds.item_device_layout);
        deviceIcon = (ImageView) view.findViewById(ViewIds.item_device_icon);
        deviceDesc = (TextView) view.findViewById(ViewIds.item_device_desc);
        batteryInfoLayout = (ViewGroup) view.findViewById(ViewIds.item_device_battery_info_layout);
        batteryInfoText = (TextView) view.findViewById(ViewIds.item_device_battery_info_text);
        listDivider = view.findViewById(ViewIds.list_item_divider);
        connectButton = (ImageView) view.findViewById(ViewIds.connection_btn);
        connectProgress = (SeslProgressBar) view.findViewById(ViewIds.connection_progress);
        connectButtonLayout = (ConstraintLayout) view.findViewById(ViewIds.connection_button_layout);
        updateButtonLayout = (FrameLayout) view.findViewById(ViewIds.item_device_update_button_layout);
        expandButtonLayout = (FrameLayout) view.findViewById(ViewIds.item_expand_button_layout);
        updateLayout = (RelativeLayout) view.findViewById(ViewIds.item_update_layout);
        showMoreLayout = (RelativeLayout) view.findViewById(ViewIds.item_show_more_layout);
        expandButtonText = (TextView) view.findViewById(ViewIds.text_expand_button);
    }

    public void showConnectingProgress() {
        connectButton.setVisibility(View.INVISIBLE);
        connectProgress.setVisibility(View.VISIBLE);
        // Each call posts its own delayed runnable and none is cancelled, so repeated calls queue
        // several callbacks, each firing 10,000 ms after its own call.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(13, this), 10000L);
    }
}
