package app.ui4;

import app.message.SppMessage;
/* left out: a copy of library internals that no app code calls
import app.core2.AppHelper;
import app.holder.RefreshHandle;
import app.holder.SupportDatabase;
*/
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
/* left out: a copy of library internals that no app code calls
import engine.ResourceRef;
import collection.IntList;
import dispatch.Dispatcher;
import dispatch.Job;
import dispatch.Scheduler;
import expander.Expander;
import logging.TtsLanguageUtil;
*/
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
/* left out: Kinds 0 to 4 (appcompat's toolbar menu rebuild and Play services client internals) were removed: the real libraries serve them.
            case 0:
                g.z_2 menuHost = (g.z_2) this.target;
                Window.Callback callback = menuHost.k;
                Menu menu = menuHost.b1();
                androidx.appcompat.view.menu.MenuBuilder menuBuilder = menu instanceof androidx.appcompat.view.menu.MenuBuilder ? (androidx.appcompat.view.menu.MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    // Paired with startDispatchingItemsChanged() in the finally block, so the two
                    // always bracket the rebuild even if a callback throws.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu accepted. If either one
                    // declines, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 1:
                ((g5.k_2) this.target).e();
                return;
            case 2:
                f5.b_2 client = ((g5.k_2) ((com.bumptech.glide.f_2) this.target).u).e;
                client.c(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            case 3:
                ((g5.s_2) this.target).j.t(new e5.a_2(4));
                return;
            case 4:
                throw null;
*/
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
/* left out: Kinds 7 to 9 (library internals merged here: a progress reset, a task step and an expand animation; no app code posts them) were removed: their librar
            case 7:
                ((ProgressController) this.target).setValue(0);
                return;
            case 8:
                Task task = (Task) this.target;
                task.run();
                // finish() is reached only if run() returns normally.
                task.finish();
                return;
            case 9:
                Expander expander = (Expander) this.target;
                int state = expander.state;
                ValueAnimator valueAnimator = expander.animator;
                // State 1 cancels the running animation first. State 2 reverses from where it
                // stands. Any other state is ignored.
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                expander.state = 3;
                // Animates from the current value down to 0 over 500 ms, so the animator must be a
                // float animator.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 10:
                ((StaggeredGridLayoutManager) this.target).R0();
                return;
*/
            case 11:
                ((HomeOneUI8xActivity) this.target).refresh();
                return;
            // Kinds 12 and 13 (appcompat tint and progress bar internals) were removed: the real library serves them.
/* left out: Kinds 12 and 13 (appcompat tint and progress bar internals) were removed: the real library serves them.
            case 12:
                o.c0_2 tintableView = (o.c0_2) this.target;
                // Clearing E before drawableStateChanged() makes the state refresh without it.
                tintableView.E = null;
                tintableView.drawableStateChanged();
                return;
            case 13:
                SeslProgressBar seslProgressBar = (SeslProgressBar) ((o.R0_2) this.target).a.get();
                if (seslProgressBar != null) {
                    ((AnimatedVectorDrawable) seslProgressBar.W).start();
                    return;
                }
                return;
*/
            case 14:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            // Kind 15 (Glide's active-resource cleanup) was removed: the real library serves it.
/* left out: Kind 15 (Glide's active-resource cleanup) was removed: the real library serves it.
            case 15:
                PermissionChecker permissionChecker = (PermissionChecker) this.target;
                // Blocks on the queue forever and never returns, so this case needs its own
                // thread. Every enqueued reference must be a CacheEntry.
                while (true) {
                    try {
                        permissionChecker.onEntryRemoved((ResourceRef) ((ReferenceQueue) permissionChecker.slot).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
*/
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
                PackageReceiver.unregister(context);
                PackageReceiver.register(context);
                return;
            // Kinds 22 and 23 (Room's invalidation tracker and Play services' wake lock timeout) were removed: the real
            // libraries serve them.
            // Kind 24 (a library job dispatcher's cancel step; no app code posts it) was removed: its library serves it.
            // The default kind (OkHttp's task runner loop) was removed: the real library serves it.
            default:
                return;
/* left out: a copy of library internals that no app code calls
            case 23:
                WakeLockTask wakeLockTask = (WakeLockTask) this.target;
                synchronized (wakeLockTask.lock) {
                    if (wakeLockTask.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockTask.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockTask.release();
                        // If the lock is still held after one release, state is set to 1 and it is
                        // acquired again.
                        if (wakeLockTask.isHeld()) {
                            wakeLockTask.state = 1;
                            wakeLockTask.acquire();
                        }
                    }
                }
                return;
            case 24:
                Dispatcher dispatcher = (Dispatcher) this.target;
                synchronized (dispatcher.monitor) {
                    // Read and cancelled under the monitor. With no current job nothing happens.
                    Job job = (Job) dispatcher.current;
                    if (job != null) {
                        job.cancel();
                    }
                }
                return;
            default:
                // Drains the queue until c() returns null, taking each entry under the queue's
                // lock.
                while (true) {
                    yc.c_2 taskQueue = (yc.c_2) this.target;
                    yc.a_2 nextRun;
                    synchronized (taskQueue) {
                        nextRun = taskQueue.c();
                    }
                    if (nextRun == null) {
                        return;
                    }
                    yc.b_2 taskRecord = nextRun.c;
                    yc.c_2 taskQueue2 = (yc.c_2) this.target;
                    // Checked per task. When FINE logging is off, no timing is taken and nanoTime
                    // stays -1.
                    boolean isLoggable = yc.c_2.i.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLoggable) {
                        nanoTime = System.nanoTime();
                        TtsLanguageUtil.log(nextRun, taskRecord, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        yc.c_2.a(taskQueue2, nextRun);
                    } catch (Throwable th) {
                        try {
                            // Keep the worker alive by rescheduling this runnable before rethrowing.
                            Scheduler scheduler = taskQueue2.a;
                            ((ThreadPoolExecutor) scheduler.executor).execute(this);
                            throw th;
                        } finally {
                            if (isLoggable) {
                                // Logged from finally, so the failure time is recorded even though
                                // the throwable propagates.
                                TtsLanguageUtil.log(nextRun, taskRecord, kotlin.jvm.internal.Intrinsics.stringPlus("failed a run in ", TtsLanguageUtil.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (isLoggable) {
                        TtsLanguageUtil.log(nextRun, taskRecord, kotlin.jvm.internal.Intrinsics.stringPlus("finished run in ", TtsLanguageUtil.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
*/
        }
    }

    // The Play services constructor and Room's invalidated-table query merged here were removed: the real libraries serve them.
/* left out: The Play services constructor and Room's invalidated-table query merged here were removed: the real libraries serve them.
    public TaskRunnable(g5.i_2 owner, B4.a_2 target) {
        this.taskId = 4;
        this.target = target;
    }

    /**
     * Returns the ids in column 0 of rows flagged invalidated = 1. Runs inside the caller's
     * transaction.
     */
/*
    public IntList queryInvalidatedTableIds() {
        w2.f_2 invalidationTracker = (w2.f_2) this.target;
        IntList intList = new IntList();
        Cursor query = invalidationTracker.a.n(new CoreServiceModel("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (query.moveToNext()) {
                intList.add(query.getInt(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The cursor goes to n5.a_2.k exactly once on either path: with the failure here,
                // or with null below.
                n5.a_2.k(query, th);
            }
        }
        n5.a_2.k(query, null);
        IntList emptyIfNoChildren = AppHelper.emptyIfNoChildren(intList);
        if (!emptyIfNoChildren.items.isEmpty()) {
            // Whenever any table is invalidated, g must be set or the whole invalidation run
            // fails.
            if (((w2.f_2) this.target).g == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            RefreshHandle refreshHandle = ((w2.f_2) this.target).g;
            if (refreshHandle != null) {
                refreshHandle.onTablesInvalidated();
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return emptyIfNoChildren;
    }
*/
}
