/*
 * Holds the views of one item row in the device bar list, looked up once by id from the item view,
 * together with the DeviceBar that owns the list.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import app.resources.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;

public final class DeviceBarViewHolder extends BaseViewHolder {
    public static final int type = 0;

    public final DeviceBar bar;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView batteryView;

    public DeviceBarViewHolder(DeviceBar bar, View itemView) {
        super(itemView);

        this.bar = bar;

        // findViewById returns null when the item layout lacks that id, so any of these four
        // fields can be null for a layout without it.
        this.iconView = itemView.findViewById(ViewIds.image_icon);
        this.titleView = itemView.findViewById(ViewIds.text_title);
        this.descriptionView = itemView.findViewById(ViewIds.text_description);
        this.batteryView = itemView.findViewById(ViewIds.text_battery);
    }
}
