/*
 * Shows a list of apps as RecyclerView rows, each with a name and an icon resolved from the
 * entry's package name, and a divider hidden under the last row. The apps list starts empty and is
 * filled by callers through the public field. onCreateViewHolder inflates a row into an
 * AppSoundSettingsViewHolder and onBindViewHolder fills it. Each row's tap goes to a ClickRouter
 * carrying the row position, kind 3 and this adapter.
 */
package app.soundeffect.click;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import java.util.ArrayList;

import android.view.ViewGroup;

import app.audio.SoundCraftRoutineUtils;
import app.notification.AlertAppConfig;
import app.notification.AlertAppManager;
import app.provider.DebugLog;
import app.resources.LayoutIds;
import setupwizard.ClickRouter;

/**
 * RecyclerView adapter over apps. getItemCount() returns the entry count and onCreateViewHolder() inflates one row. getFilter
 * is part of the class.
 */
public final class AppListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Public and mutable, and the adapter has no method that adds to it, so rows appear only as
     * callers fill this list.
     */
    public final ArrayList<AppEntry> apps;
    public final Context context;
    public final String logTag;

    public AppListAdapter(Context mContext) {
        this.context = mContext;
        Activity activity = (Activity) mContext;
        this.logTag = "Paran_SoundCraftAppListAdapter";
        this.apps = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppSoundSettingsViewHolder holder = (AppSoundSettingsViewHolder) viewHolder;
        String myTag = this.logTag;
        ArrayList<AppEntry> appList = this.apps;
        // An empty list or an out-of-range position only logs and leaves the holder's views
        // untouched, so a recycled holder keeps the previous row's content.
        if (appList.isEmpty()) {
            Log.i(myTag, "onBindViewHolder() : app name array is empty");
        } else if (i < 0 || i >= appList.size()) {
            DebugLog.logWarning("onBindViewHolder() : invalid position index, ", myTag, i);
        } else {
            String packageName = appList.get(i).packageName;
            // Only packageName is read here; the shown name comes from getAppName2, not from
            // AppEntry.name.
            String appName = SoundCraftRoutineUtils.getAppName2(packageName);
            holder.nameView.setText(appName);
            Application instance = Application.instance;
            // The icon is loaded at the first size in AlertAppConfig.iconSizes.
            Number iconSize = AlertAppConfig.iconSizes[0];
            Drawable app_icon = AlertAppManager.loadAppIcon(instance, packageName, false, iconSize.intValue());
            holder.imageView.setImageDrawable(app_icon);
            // The divider is hidden below the last item
            int size = (appList.isEmpty() ? 0 : appList.size()) - 1;
            View divider = holder.divider;
            // 8 is View.GONE and 0 is View.VISIBLE. With 5 apps, size is 4, so only position 4
            // drops its divider; both branches are needed because holders are recycled.
            if (i == size) {
                divider.setVisibility(8);
            } else {
                divider.setVisibility(0);
            }
            Log.i(myTag, "setItemClickListener");
            // A new ClickRouter is made on each bind with the bound position, so a recycled row
            // reports the position it now shows.
            holder.layout.setOnClickListener(new ClickRouter(i, 3, this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_app_sound_settings_list, viewGroup, false);
        return new AppSoundSettingsViewHolder(view);
    }

    @Override  // android.widget.Filterable
    public Filter getFilter() {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
