/*
 * Builds a horizontal bar of other devices inside a host frame and animates it in or out. The
 * constructor inflates the bar layout and fills a RecyclerView with each listed device whose minor
 * value is 2 and whose serial differs from the current session's. It then connects the button
 * layout to a click dispatcher and requests the show state. Visibility changes go through
 * updateVisibility. That method either runs a DeviceBarAction at once or parks it in pendingAction
 * while animating is true. DeviceBarAnimatorAdapter sets and clears animating and posts the parked
 * action when an animation ends.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import app.clicklisteners.ViewClickDispatcher;

import app.resources.DimenIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;

import accessory.DeviceFeatures;

import app.galteto.log.AppLog;

import app.provider.DebugLog;

import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;

import app.search.SearchSuggestionAdapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardBottomSheetActivity;

import java.util.ArrayList;
import com.samsung.android.SemPlatform;

public final class DeviceBar {
    public final Activity activity;
    public final ViewGroup frame;
    public final ViewGroup parent;
    /**
     * True between an animation's start and end callbacks in DeviceBarAnimatorAdapter; while it is
     * set, visibility requests are deferred instead of run.
     */
    public boolean animating;
    /**
     * Holds only the most recent deferred visibility request, because a newer request overwrites
     * an older one; the adapter posts it and clears this field when the running animation ends.
     */
    public Runnable pendingAction;
    public final View recyclerView;
    public final View fabLayout;
    /**
     * True only while the constructor runs, which lets the first show take the animated path even
     * if the parent is not yet shown on screen.
     */
    public boolean initializing;

    public DeviceBar(Activity activity, ViewGroup frame) {
        animating = false;
        pendingAction = null;
        initializing = true;

        AppLog.d("Paran_DeviceBar", "DeviceBar() : owner=" + DeviceFeatures.describe(activity) + ", frame=" + DeviceFeatures.describe(frame));
        this.activity = activity;
        this.frame = frame;
        // The frame's parent is the view whose alpha the show and hide steps fade.
        this.parent = ((ViewGroup)frame.getParent());

        // Passing the frame as root with attach set to false gives the bar layout params from the
        // frame, and the addView call then attaches it.
        final View inflate = LayoutInflater.from(activity).inflate(LayoutIds.layout_mutiple_device_bar, frame, false);
        frame.addView(inflate);


        ArrayList<DeviceInfo> devices = Application.routineReceiverManager.getDevices();

        ArrayList<DeviceInfo> otherDevices = new ArrayList<>();

        // Keeps only devices whose minor value is 2 and that are not the current session's device;
        // an empty list still shows the bar, just with no items.
        for(DeviceInfo device : devices){
            if(device.minor == 2) {
                if (!DeviceFeatures.isSame(device.serial, DeviceSession.getCurrentSerial())) {
                    Log.i("Paran_DeviceBar", "item  : " + device.address);
                    otherDevices.add(device);
                }
            }
        }

        final RecyclerView multipleBarView = this.frame.findViewById(ViewIds.recycler_view_mutiple_bar);
        multipleBarView.setAdapter(new SearchSuggestionAdapter(this, otherDevices));
        multipleBarView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Looked up on the whole activity rather than the frame, so it can be null, which
        // addRecyclerViewBottomPadding checks before padding.
        this.recyclerView = this.activity.findViewById(ViewIds.recycler_view);
        this.fabLayout = this.frame.findViewById(ViewIds.fab_button_layout);
        this.fabLayout.setOnClickListener(new ViewClickDispatcher(13, this));
        // The show request is made while initializing is still true, and only afterwards is the
        // flag cleared.
        this.updateVisibility(0);
        this.initializing = false;
    }

    // 0 shows the bar, any other value hides it; runs after the current animation if one is playing
    public final void updateVisibility(final int n) {
        DeviceBarAction deviceBarAction;
        if (n == 0) {
            deviceBarAction = new DeviceBarAction(this, 0);
        }
        else {
            deviceBarAction = new DeviceBarAction(this, 1);
        }
        if (this.animating) {
            this.pendingAction = deviceBarAction;
            return;
        }
        deviceBarAction.run();
    }

    /**
     * Sets the activity list's bottom padding to the bar's measured height when b is true,
     * otherwise to the standard list padding, so the bar does not cover the last items. Measuring
     * with 0 specs (unspecified) gives the bar's natural height. Left, top and right padding are
     * reset to 0.
     */
    public final void addRecyclerViewBottomPadding(final boolean b) {
        final View recyclerView = this.recyclerView;
        if (recyclerView != null) {
            final View frame = this.frame;
            frame.measure(0, 0);
            final int measuredHeight = frame.getMeasuredHeight();
            final int n = (int)this.activity.getResources().getDimension(DimenIds.home_list_padding_bottom);
            recyclerView.setPadding(0, 0, 0, b ? measuredHeight : n);
            DebugLog.w("addRecyclerViewBottomPadding() : measureHeight=", "Paran_DeviceBar", measuredHeight);
        }
    }

    /**
     * Converts the popover size dimensions from pixels to dp by dividing by the system display
     * density and truncating: 1080 px at density 3.0 gives 360. Both array entries get the same
     * value, and both anchor points are the same (0, 0) Point. The dashboard starts from the bar's
     * own activity; the activity argument only supplies resources and the logged screen size.
     */
    public static void openDashboard(DeviceBar deviceBar, Activity activity) {
        int[] width = new int[2];
        int[] height = new int[2];

        Resources resources = activity.getResources();

        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float density  = systemDisplayMetrics.density;

        width[0] = (int)(resources.getDimensionPixelSize(DimenIds.dashboard_popover_width) / density);
        width[1] = (int)(resources.getDimensionPixelSize(DimenIds.dashboard_popover_width) / density);

        height[0] = (int)(resources.getDimensionPixelSize(DimenIds.dashboard_popover_height) / density);
        height[1] = (int)(resources.getDimensionPixelSize(DimenIds.dashboard_popover_height) / density);

        AppLog.i("Paran_DeviceBar", "popOverPosition : screenWidth :" + activity.getResources().getConfiguration()
                .screenWidthDp +
                ", screenHeight :" + activity.getResources().getConfiguration().screenHeightDp);

        AppLog.i("Paran_DeviceBar", "popOverPosition : width[0] :" + width[0] + ",width[1] :" + width[1] +
                ", height[0] :" + height[0] + ",height[1] :" + height[1]);

        Point[] points = new Point[2];
        points[0] = new Point(0, 0);
        points[1] = points[0];

        int[] popOverCornerRadius = {66, 66};

        ActivityOptions options = ActivityOptions.makeBasic();
        SemPlatform.semSetPopOverOptions(options, width, height, points, popOverCornerRadius);

        Activity mActivity = deviceBar.activity;
        Intent intent = new Intent(mActivity, DeviceDashboardBottomSheetActivity.class);
        mActivity.startActivity(intent, options.toBundle());
    }
}
