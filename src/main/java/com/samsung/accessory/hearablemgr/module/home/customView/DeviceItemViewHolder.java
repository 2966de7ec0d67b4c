/*
 * Holds the views of one device row in a RecyclerView. It looks up the icon, title, description
 * and battery views by ID once, at construction, and keeps the DeviceBar it was given.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public final class DeviceItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType;
    public final DeviceBar bar;
    public final ImageView icon;
    public final TextView title;

    public final TextView description;
    public final TextView battery;

    static {
        // The view type is fixed at 0.
        defaultViewType = 0;
    }

    public DeviceItemViewHolder(DeviceBar bar, View view) {
        super(view);
        this.bar = bar;
        this.icon = view.findViewById(ViewIds.image_icon);
        this.title = view.findViewById(ViewIds.text_title);
        this.description = view.findViewById(ViewIds.text_description);
        this.battery = view.findViewById(ViewIds.text_battery);
    }
}
