package app.ui4;

import app.message.SppMessage;
import app.galteto.log.CommonUtils2;
import app.galteto.analytics.Util;
import app.notification.AlertAppManager;
import app.notification.DeviceSettings;
import app.provider.DebugLog;
import app.resources.ColorResources;
import app.resources.CoreServiceModel;
import app.resources.DrawableIds;
import app.resources.DrawableIds2;
import app.resources.StringRes;
import app.util3.DallaLinCallback;
import app.bluetooth.util.NeckCalibrationStep;
import accessory.DeviceFeatures;
import chartui.ProfileNameAlertDialog;
import graph.GraphManager;
import androidx.core.app.NotificationCompat;
import app.core.PermissionChecker;
import receiver.PackageReceiver;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.paranmgr.core.notification.NotificationListener;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

// Runs one of several small tasks on its target, chosen by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(): 0 to 24 pick a fixed task, and any other value drains the yc.c_2
     * task queue.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Kinds 0 to 4 (appcompat's toolbar menu rebuild and Play services client internals) were removed: the real
            // libraries serve them.
            case 5:
                GraphManager graphManager = (GraphManager) this.target;
                int height = ((LinearLayout) ((DallaLinCallback) graphManager.secondary).container).getHeight();
                // Phone: height 800 gives 800 * 62.5 / 100 = 500. Tablet: 1000 gives 680. Before
                // layout, getHeight() is 0 and everything sizes to 0.
                int graphHeight = DeviceFeatures.isTablet() ? (int) (height * 0.68d) : (int) ((height * 62.5f) / 100.0f);
                // Phone width keeps a 3:2 ratio, so 500 tall becomes 750 wide. Tablet uses 83.3%
                // of the container width, so 1200 becomes 999 after truncation.
                int graphWidth = DeviceFeatures.isTablet() ? (int) (((LinearLayout) ((DallaLinCallback) graphManager.secondary).container).getWidth() * 0.833d) : (graphHeight * 3) / 2;
                Log.i("GraphManager", "width :" + graphWidth + " height : " + graphHeight);
                DallaLinCallback graphHolder = (DallaLinCallback) graphManager.secondary;
                RelativeLayout.LayoutParams graphParams = (RelativeLayout.LayoutParams) ((LinearLayout) graphHolder.graphLayout).getLayoutParams();
                graphParams.width = graphWidth;
                graphParams.height = graphHeight;
                ((LinearLayout) graphHolder.graphLayout).setLayoutParams(graphParams);
                DallaLinCallback legendHolder = (DallaLinCallback) graphManager.secondary;
                LinearLayout.LayoutParams legendParams = (LinearLayout.LayoutParams) ((RelativeLayout) legendHolder.legendLayout).getLayoutParams();
                legendParams.width = graphWidth;
                legendParams.height = graphHeight;
                // Gravity 1 is Gravity.CENTER_HORIZONTAL.
                legendParams.gravity = 1;
                ((RelativeLayout) legendHolder.legendLayout).setLayoutParams(legendParams);
                DallaLinCallback footerHolder = (DallaLinCallback) graphManager.secondary;
                LinearLayout.LayoutParams footerParams = (LinearLayout.LayoutParams) ((LinearLayout) footerHolder.footerLayout).getLayoutParams();
                footerParams.width = graphWidth;
                // The footer takes only the graph width; its height is left as it was.
                footerParams.gravity = 1;
                ((LinearLayout) footerHolder.footerLayout).setLayoutParams(footerParams);
                return;
            case 6:
                ProfileNameAlertDialog profileNameAlertDialog = (ProfileNameAlertDialog) this.target;
                Context dialogContext = profileNameAlertDialog.activity;
                if (dialogContext != null) {
                    ((InputMethodManager) dialogContext.getSystemService("input_method")).toggleSoftInput(2, 0);
                    return;
                }
                return;
            // Kinds 7 to 9 (library internals merged here: a progress reset, a task step and an expand animation; no app code
            // posts them) were removed: their libraries serve them.
            // Kind 10 (a StaggeredGridLayoutManager internal) was removed: the real library serves it.
            case 11:
                ((HomeOneUI8xActivity) this.target).refresh();
                return;
            // Kinds 12 and 13 (appcompat tint and progress bar internals) were removed: the real library serves them.
            case 14:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            // Kind 15 (Glide's active-resource cleanup) was removed: the real library serves it.
            case 16:
                Log.i("Paran_ConnectionsActivity", "resetProgressDialogTimeOut run");
                ConnectionsActivity connectionsActivity = (ConnectionsActivity) this.target;
                // Cleared even when no dialog is showing. The dialog field is nulled only after
                // cancelling a visible dialog.
                connectionsActivity.pendingFlag = false;
                Dialog dialog = connectionsActivity.progressDialog;
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                connectionsActivity.progressDialog.cancel();
                connectionsActivity.progressDialog = null;
                return;
            case 17:
                HearingEnhancementsActivity hearingEnhancementsActivity = (HearingEnhancementsActivity) this.target;
                int balanceValue = hearingEnhancementsActivity.balanceValue;
                Log.i("Paran_HearingEnhancementsActivity", "Send EnhancementsHearing : " + balanceValue);
                hearingEnhancementsActivity.earbudStatus.balance = balanceValue;
                // The balance is cast to a byte, so only -128..127 survive unchanged; for example,
                // 200 is sent as -56. The stored status keeps the full int.
                Application.coreService.sendMessage(new SppMessage((byte) -113, (byte) balanceValue));
                Util.setStatusString2("2711", Util.formatBalance(hearingEnhancementsActivity.earbudStatus.balance));
                return;
            case 18:
                NeckCalibrationActivity neckCalibrationActivity = ((NeckCalibrationStep) this.target).view;
                int defaultValue = NeckCalibrationActivity.DEFAULT_VALUE;
                neckCalibrationActivity.sendMessage(3);
                return;
            case 19:
                if (!DeviceSettings.isNotificationAccessGranted()) {
                    // Legacy devices below SDK 27 get no notification.
                    if (DeviceFeatures.isLegacyDevice() && DeviceFeatures.getSdkInt() < 27) {
                        DeviceFeatures.isLegacyDevice();
                    } else {
                        Context listenerContext = ((NotificationListener) this.target).context;
                        CommonUtils2.logDebug("Paran_NotificationListener", "makeNotification4Permission");
                        try {
                            if (listenerContext == null) {
                                CommonUtils2.logDebug("Paran_NotificationListener", "makeNotification4Permission - context is null");
                            } else {
                                NotificationManager notificationManager = (NotificationManager) listenerContext.getSystemService("notification");
                                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(listenerContext, "010_general_notifications");
                                String title = listenerContext.getString(StringRes.sbn_notification_access);
                                String description = listenerContext.getString(StringRes.sbn_notification_access_desc);
                                notificationBuilder.setSmallIcon(DrawableIds.indicator_icon_buds);
                                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(listenerContext.getResources(), DrawableIds2.ic_gw_launcher));
                                notificationBuilder.setContentTitle(title);
                                notificationBuilder.setContentText(description);
                                NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
                                notificationStyle.bigText(description);
                                notificationBuilder.setStyle(notificationStyle);
                                notificationBuilder.setColor(listenerContext.getColor(ColorResources.color_primary));
                                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                                Intent wrapIntent = NotificationListener.resolveActivityIntent(listenerContext, intent);
                                // FLAG_IMMUTABLE keeps the wrapped intent from being altered by
                                // whoever fires it.
                                PendingIntent activity = PendingIntent.getActivity(listenerContext, 0, wrapIntent, PendingIntent.FLAG_IMMUTABLE);
                                // -1 is Notification.PRIORITY_LOW.
                                notificationBuilder.setPriority(-1);
                                notificationBuilder.setAutoCancel(true);
                                notificationBuilder.setContentIntent(activity);
                                // Id 0 is fixed, so a repeat run replaces the earlier notification
                                // instead of stacking.
                                notificationManager.notify(0, notificationBuilder.build());
                            }
                        } catch (NullPointerException e) {
                            CommonUtils2.logDebug("Paran_NotificationListener", e.toString());
                        }
                    }
                }
                return;
            case 20:
                PackageReceiver packageReceiver = (PackageReceiver) this.target;
                Context receiverContext = packageReceiver.context;
                Intent receivedIntent = packageReceiver.intent;
                Uri data = receivedIntent.getData();
                // Intents without data are ignored. Otherwise ApplicationInfo.enabled picks the
                // enabled or disabled handler.
                if (data != null) {
                    String schemeSpecificPart = data.getSchemeSpecificPart();
                    DebugLog.logPackage("ACTION_PACKAGE_CHANGED = ", schemeSpecificPart, "Paran_PackageManagerReceiver");
                    ApplicationInfo findAppInfo = packageReceiver.findAppInfo(receiverContext, schemeSpecificPart);
                    if (findAppInfo == null) {
                        Log.e("Paran_PackageManagerReceiver", "AppInfo is null!");
                        return;
                    } else if (findAppInfo.enabled) {
                        packageReceiver.onPackageEnabled(receiverContext, receivedIntent);
                        return;
                    } else {
                        packageReceiver.onPackageDisabled(receiverContext, receivedIntent);
                        return;
                    }
                }
                return;
            case 21:
                Context context = (Context) this.target;
                // Marked pending before the list-update broadcast goes out.
                AlertAppManager.getInstance(context).pending = true;
                DeviceFeatures.sendBroadcast(context, new Intent("android.intent.action.NOTIFICATION_LIST_UPDATE"));
                PackageReceiver.register(context);
                PackageReceiver.unregister(context);
                return;
            // Kinds 22 and 23 (Room's invalidation tracker and Play services' wake lock timeout) were removed: the real
            // libraries serve them.
            // Kind 24 (a library job dispatcher's cancel step; no app code posts it) was removed: its library serves it.
            // The default kind (OkHttp's task runner loop) was removed: the real library serves it.
            default:
                return;
        }
    }

    // The Play services constructor and Room's invalidated-table query merged here were removed: the real libraries serve them.
}
