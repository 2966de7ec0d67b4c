/*
 * Opens the legal and battery screens from NordaVioActivity or passes the click on to
 * NordaVioActivity.onItemClick. Each row gets its own instance, with the branch fixed at
 * construction.
 */
package app.aboutmenu.listeners;

import android.content.Intent;
import android.view.View;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.BatteryInformationActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.LegalInformationActivity;

/**
 * Each branch sends its analytics event first. Action 0 opens legal information, 1 opens battery
 * information, and any other value passes the clicked view to NordaVioActivity.onItemClick.
 */
public final class NordaVioNavClickListener implements View.OnClickListener {
    public final int action;
    public final NordaVioActivity activity;

    public NordaVioNavClickListener(NordaVioActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = action;
        NordaVioActivity activity = this.activity;
        switch (index) {
            case 0:
                Util.sendEvent2("2210", "239", null, null);
                activity.startActivity(new Intent(activity, LegalInformationActivity.class));
                return;
            case 1:
                Util.sendEvent2("2262", "239", null, null);
                activity.startActivity(new Intent(activity, BatteryInformationActivity.class));
                return;
            default:
                Util.sendEvent2("2352", "239", null, null);
                // The clicked view is handed on as received, so onItemClick sees the same row that
                // triggered the event sent just before.
                NordaVioActivity.onItemClick(activity, view);
                return;
        }
    }
}
