/*
 * Runs one of three UI-side jobs picked by the type given at construction, casting target to the
 * object that job needs and using flag as its option. Type 0 reloads the device list into a
 * BudsDeviceFilter and announces the change. Type 2 sizes a GraphManager's graph views from the
 * width of its root layout, and every other type starts playback on a TtsController. A target of
 * the wrong class for its type ends in a ClassCastException.
 */
package alrenia.task;

import accessory.DeviceFeatures;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.galteto.log.AppLog;
import app.helper.AppUtil;
import app.notification.TtsController;
import app.runnable.TaskRunnable;
import app.util.ParanUtil;
import app.util3.DallaLinCallback;

/* left out: import of the left-out type 1
import connectivity.ConnectionState;
*/

import graph.GraphManager;

import java.util.ArrayList;

/* left out: import of the left-out type 1
import monitor.TypedHolder;
*/

/* left out: import of the left-out type 1
import viewholder.OptionViewHolder;
*/

public final class ViewUpdateTask implements Runnable {
    /**
     * Its meaning depends on type: for 0 it posts a follow-up, for 2 it picks dp conversion over
     * scaling on large screens, and otherwise it is passed to startPlayback.
     */
    public final boolean flag;
    public final int type;

    public final Object target;

    public ViewUpdateTask(Object obj, boolean flag, int type) {
        this.type = type;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int width;
        int height;
        switch (this.type) {
            case 0:
                Log.i("Paran_UhmDatabase", "TaskUpdateDeviceList() : run()");
                // The result replaces the target's deviceList outright before the broadcast goes
                // out, so receivers see the new list.
                ArrayList devices = BudsDeviceFilter.queryDevices(null);
                BudsDeviceFilter aomManager = (BudsDeviceFilter) this.target;
                aomManager.deviceList = devices;
                BudsDeviceFilter.logDeviceList(devices);
                Log.i("Paran_UhmDatabase", "updateDeviceList() : run()_done : mDeviceList.size() = " + aomManager.deviceList.size());
                DeviceFeatures.sendBroadcast(aomManager.context, new Intent("com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED"));
                if (this.flag) {
                    // The follow-up TaskRunnable wraps this same task and runs later on the
                    // target's handler, after the broadcast has been sent.
                    aomManager.handler.post(new TaskRunnable(9, this));
                    return;
                }
                return;
/* left out: Glide's connectivity monitor state change (type 1); the real library serves it, no app code makes type 1
            case 1:
                TypedHolder holder = (TypedHolder) target;
                // throws if the holder is missing
                holder.getClass();
                OptionViewHolder.checkThread();
                ConnectionState state = (ConnectionState) holder.monitor;
                boolean wasConnected = state.connected;
                boolean connected = this.flag;
                state.connected = connected;
                // The listener fires only on a real change of state, not on repeated equal values.
                if (wasConnected != connected) {
                    ((com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener) state.listener).onConnectivityChanged(connected);
                }
                return;
*/
            case 2:
                GraphManager manager = (GraphManager) this.target;
                int layoutWidth = ((LinearLayout) ((DallaLinCallback) manager.secondary).rootLayout).getWidth();
                // Worked examples for a layoutWidth of 720. On a large screen with flag set and
                // densityDpi 320, width is 720 / 2 = 360, so height is 211 in landscape or 240 in
                // portrait. On a large screen without flag, width is 599 and the portrait height
                // is 399. On other screens, width is 306 * 720 / 368 = 598 and height is 398.
                if (DeviceFeatures.isLargeScreen()) {
                    if (this.flag) {
                        float pixel = layoutWidth;
                        Context context = com.samsung.accessory.hearablemgr.Application.getContext();
                        // With no context, width becomes -1 and the height division truncates it
                        // to 0. Both values are still written into the layout params below.
                        if (context == null) {
                            Log.e("ScreenUtil", "convertPixelToDP() : context is null");
                            width = -1;
                        } else {
                            // densityDpi / 160 is the number of pixels per dp, so this converts
                            // the root width from pixels to dp.
                            width = (int) (pixel / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
                            Log.i("ScreenUtil", "convertPixelToDP() : pixel is " + pixel + ", dp is " + width);
                        }
                    } else {
                        width = (int) (((double) layoutWidth) * 0.833d);
                    }
                    if (ParanUtil.isLandscape()) {
                        height = (int) (((float) width) / 1.7f);
                    } else {
                        height = (int) (((float) width) / 1.5f);
                    }
                } else {
                    width = (int) (306.0f * ((float) layoutWidth) / 368.0f);
                    height = (int) (((float) width) / 1.5f);
                }
                Log.i("GraphManager", "width :" + width + " height : " + height);
                DallaLinCallback graphViews = (DallaLinCallback) manager.secondary;
                // The same width and height go to the graph layout and the graph panel.
                // graphRightLayout below gets only the width and keeps its own height.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((LinearLayout) graphViews.graphLayout).getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                ((LinearLayout) graphViews.graphLayout).setLayoutParams(layoutParams);
                DallaLinCallback panelViews = (DallaLinCallback) manager.secondary;
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ((RelativeLayout) panelViews.graphPanel).getLayoutParams();
                layoutParams2.width = width;
                layoutParams2.height = height;
                layoutParams2.gravity = 1;
                ((RelativeLayout) panelViews.graphPanel).setLayoutParams(layoutParams2);
                DallaLinCallback graphRightLinearLayouts = (DallaLinCallback) manager.secondary;
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) ((LinearLayout) graphRightLinearLayouts.graphRightLayout).getLayoutParams();
                layoutParams3.width = width;
                layoutParams3.gravity = 1;
                ((LinearLayout) graphRightLinearLayouts.graphRightLayout).setLayoutParams(layoutParams3);
                return;
            default:
                AppLog.logDebug("Paran_NotificationTTSCore", "waiting for TTS play audio in 200ms");
                TtsController controller = (TtsController) target;
                // pendingTask is cleared before startPlayback is called, so the controller no
                // longer holds this task once playback begins.
                controller.pendingTask = null;
                controller.startPlayback(this.flag);
                return;
        }
    }
}
