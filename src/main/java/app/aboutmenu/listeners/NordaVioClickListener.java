/*
 * Routes clicks on NordaVioActivity's action rows, with the branch fixed by action at
 * construction. Action 0 opens the software update screen and 1 opens the connections screen in
 * search mode. Any other value sends two analytics events and returns home through
 * HomeOneUI8xActivity.openHome.
 */
package app.aboutmenu.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;

public final class NordaVioClickListener implements View.OnClickListener {
    public final int action;
    public final NordaVioActivity activity;

    public NordaVioClickListener(NordaVioActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = action;
        NordaVioActivity activity = this.activity;
        switch (index) {
            case 0:
                int index2 = NordaVioActivity.index;
                activity.startActivity(new Intent(activity, EarbudsSoftwareUpdateActivity.class));
                return;
            case 1:
                int index3 = NordaVioActivity.index;
                Intent intent$1 = new Intent(activity, ConnectionsActivity.class);
                Bundle bundle$1 = new Bundle();
                // The bundle asks ConnectionsActivity to start as a search and carries the
                // click_id of the row that launched it. The intent flag is added on top of these
                // extras.
                bundle$1.putBoolean("launch_type_search", true);
                bundle$1.putString("click_id", "layout_corner_reset");
                intent$1.putExtras(bundle$1);
                intent$1.addFlags(67108864);
                activity.startActivity(intent$1);
                return;
            default:
                int index4 = NordaVioActivity.index;
                // Both events are sent before navigation, so they are recorded even though
                // openHome then leaves this screen.
                Util.sendEvent2("1030", "239", null, null);
                Util.sendEvent2("DRAW0006", "239", null, null);
                HomeOneUI8xActivity.openHome(activity);
                return;
        }
    }
}
