/*
 * Handles clicks for several screens, choosing the branch from the action code set at
 * construction. Code 0 closes the activity. Code 1 opens voice controls when the core service
 * reports a connection, otherwise it starts the launch screen with the current device id, and it
 * closes the activity in both cases. Code 2 and every other code act only on the view whose id is
 * text_action: they log, send an analytics event, refresh the home tip card, open the tips list
 * with idpage 1, and then call c_2.x0 with the show-again key, false and the device address.
 */
package app.routine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.provider2.DeviceSession;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final int action;
    public final Activity activity;

    public NavigationClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");

                activity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "$activity");

                // Connection state picks the destination: connected goes straight to voice
                // controls, otherwise the launch screen receives the device id under "deviceid".
                if (Application.coreService.isConnected()) {
                    Intent intent = new Intent(activity, VoiceControlsActivity.class);
                    // Uses a different flag set from the launch-screen branch below, so the two
                    // destinations are started differently.
                    intent.addFlags(335577088);
                    activity.startActivity(intent);

                } else {
                    Intent intent2 = new Intent(activity, LaunchActivity.class);
                    intent2.putExtra("deviceid", DeviceSession.getDeviceId());
                    intent2.addFlags(0x10000000 | 0x00008000);
                    activity.startActivity(intent2);
                }
                // Runs after either start, so this screen closes whichever destination was opened.
                activity.finish();
                break;
            case 2:
                // A click on any other view in the card does nothing; only the text_action button
                // goes on.
                if (view.getId() == ViewIds.text_action) {
                    AppLog.logDebug("Paran_HomeActivityModel", "CardOobeTips Click OOBE Tip card Let's go button.");
                    Util.sendEvent2(SA.Event.TIPS_LETS_GO, "102", null, null);
                    // The tip card is refreshed only when the host is the home screen. Other
                    // activities skip it but still open the tips list.
                    if (activity instanceof HomeOneUI8xActivity) {
                        ((HomeOneUI8xActivity) activity).updateTipCard2();
                    }
                    Intent intent = new Intent(activity, TipsListActivity.class);
                    intent.putExtra("idpage", 1);
                    activity.startActivity(intent);
                    com.bumptech.glide.c_2.x0("preference_tipcards.oobe_card_show_again", Boolean.FALSE, DeviceSession.getDeviceAddress(), false);
                    break;
                }break;
            default:
                if (view.getId() == ViewIds.text_action) {
                    AppLog.logDebug("Paran_HomeActivityModel", "CardOobeTips Click OOBE Tip card Let's go button.");
                    Util.sendEvent2(SA.Event.TIPS_LETS_GO, "102", null, null);
                    ((HomeOneUI8xActivity) activity).updateTipCard2();
                    Intent intent = new Intent(activity, TipsListActivity.class);
                    intent.putExtra("idpage", 1);
                    activity.startActivity(intent);
                    com.bumptech.glide.c_2.x0("preference_tipcards.oobe_card_show_again", Boolean.FALSE, DeviceSession.getDeviceAddress(), false);
                    break;
                }break;
        }
    }
}
