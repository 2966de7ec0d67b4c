package app.preset;

import android.util.Log;
import android.view.View;

import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;
import app.dashboard2.DashboardAdapter;
import app.dispatch.Dispatcher;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;

/**
 * Click on a row of the adapt sound preset list (DashboardAdapter viewType 1, bound for position).
 * In delete mode (item state 1) it checks or unchecks the row and keeps the activity's
 * mToDeletePresetIndex in step; otherwise (state 0) it selects the preset, stores it as the preset
 * mode and applies it to the earbuds. A disabled row does nothing.
 */
public final class PresetClickListener implements View.OnClickListener {
    private static final String TAG = "HearingPresetAdapter";

    public final DashboardAdapter adapter;
    public final int position;
    public final PresetViewHolder holder;

    public PresetClickListener(DashboardAdapter adapter, int position, PresetViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PresetItem item = (PresetItem) this.adapter.items.get(this.position);
        if (!item.enabled) {
            return;
        }
        if (item.state == 1) {
            this.adapter.toggleChecked(this.position);
            if (this.adapter.context instanceof SelraNorMainActivity) {
                SelraNorMainActivity activity = (SelraNorMainActivity) this.adapter.context;
                Integer index = Integer.valueOf(this.position);
                if (item.checked) {
                    if (!activity.mToDeletePresetIndex.contains(index)) {
                        activity.mToDeletePresetIndex.add(index);
                    }
                } else {
                    activity.mToDeletePresetIndex.remove(index);
                }
                activity.invalidateOptionsMenu();
            }
            return;
        }
        if (item.selected) {
            return;
        }
        Log.i(TAG, "onClick() : select preset " + this.position);
        this.adapter.selectPreset(this.position);
        CompanionAppCore.setPresetMode(this.position);
        Dispatcher.getInstance().insertSelectedPreset(this.position);
        DallaLinHolder.manager.initFromMode(this.position);
    }
}
