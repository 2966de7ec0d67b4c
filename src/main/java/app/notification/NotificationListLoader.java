/*
 * Builds the list of apps whose alerts can be configured, on its own thread while holding the
 * manager's lock. Entries come from four sources in order: a fixed six-slot table in
 * AlertAppConfig, the apps from getApplicableApps, one extra package, and the apps of five
 * additional user ids. The combined list is sorted and copied into the static
 * AlertAppManager.alertAppList. Images are then cached for some or all entries, after which the
 * manager is marked loaded and its actionInfo callback runs.
 */
package app.notification;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import accessory.DeviceFeatures;
import action.ActionInfo;
import sorting.ItemComparator;
import app.galteto.log.CommonUtils2;
import app.ui.widgets.TaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationListLoader extends Thread {

    public final AlertAppManager manager;
    public final Context context;

    public NotificationListLoader(AlertAppManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        AlertAppManager alertAppManager = manager;
        Context context = this.context;
        // Other code synchronized on the same manager waits until the list, the loaded flag and
        // the callback are all done.
        synchronized (alertAppManager) {
            String tag = "Paran_NotificationManager";
            CommonUtils2.logDebug(tag, "initializeAppList()");
            ArrayList<ImageCache> appList = new ArrayList<>();
            // Stored on the manager because the slot loop below reads it to decide whether slot 0
            // is kept.
            alertAppManager.ibrSupported = DeviceSettings.isIbrSupported();
            StringBuilder sb = new StringBuilder();
            sb.append("support IBR = ");
            sb.append(alertAppManager.ibrSupported);
            CommonUtils2.logDebug(tag, sb.toString());

            // index 0 is the incoming call entry, index 3 the calendar entry
            for (int n = 0; n < 6; ++n) {
                // Each slot has its own try, so a failure in one slot (for example an uninstalled
                // package) drops only that slot and the loop moves on.
                try {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("mAlertAppList() = ");
                    sb2.append(n);
                    CommonUtils2.logDebug(tag, sb2.toString());
                    // Slot 0 is kept only when ibrSupported is true, and slot 3 only when
                    // isSamsungDevice() is true; every other slot passes both checks.
                    if (alertAppManager.ibrSupported || n != 0) {
                        if (DeviceFeatures.isSamsungDevice() || n != 3) {
                            // For slots 0, 1 and 4 when isCmcAvailable is false, a null or empty
                            // cmc_device_type skips the slot, except that slot 4 stays if the
                            // messaging package is installed. Example: n=4, type null, package
                            // installed gives no skip; n=1, same state, is skipped.
                            if ((n == 0 || n == 1 || n == 4) && !AlertAppManager.isCmcAvailable(context)) {
                                String cmcType = Settings.Global.getString(context.getContentResolver(), "cmc_device_type");
                                CommonUtils2.logDebug(tag, "cmc type = " + cmcType);
                                if (cmcType == null || cmcType.equals("")) {
                                    if (n != 4 || !DeviceSettings.isPackageInstalled(context, "com.samsung.android.messaging")) {
                                        sb2 = new StringBuilder();
                                        sb2.append("mAlertAppList() = ");
                                        sb2.append(n);
                                        sb2.append(" | skip");
                                        CommonUtils2.logDebug(tag, sb2.toString());
                                        continue;
                                    }
                                }
                            }
                            // Slots 0 and 1 never reach this lookup. For later slots the returned
                            // icon is discarded, and only the throw on a missing package matters:
                            // it jumps to the catch, so that slot is not added.
                            if (n > 1) {
                                // throws NameNotFoundException when the app is not installed
                                context.getPackageManager().getApplicationIcon(AlertAppConfig.packageNames[n]);
                            }
                            boolean alertEnabled = DeviceSettings.isPackageAlertEnabled(AlertAppConfig.packageNames[n]);
                            String label = context.getResources().getString(AlertAppConfig.labels[n]);
                            // Table entries pass false as the last argument, while the per-user
                            // entries further down pass true.
                            appList.add(new ImageCache(label, AlertAppConfig.packageNames[n], alertEnabled, false));
                        } else {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("mAlertAppList() = ");
                            sb3.append("other company calendar");
                            sb3.append(" | skip");
                            CommonUtils2.logDebug(tag, sb3.toString());
                        }
                    } else {
                        CommonUtils2.logDebug(tag, "Incoming call | skip");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError error) {
                    CommonUtils2.logDebug(tag, "noti initialize OutOfMemoryError");
                    error.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<ResolveInfo> installedApps = AlertAppManager.getApplicableApps(context);
            StringBuilder sb6 = new StringBuilder();
            sb6.append("installed App, applicableAppsList.size = ");
            sb6.append(installedApps.size());
            CommonUtils2.logDebug(tag, sb6.toString());
            for (ResolveInfo resolveInfo : installedApps) {
                String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                boolean alertEnabled = DeviceSettings.isPackageAlertEnabled(packageName);

                // An app is skipped if either exclusion list names it or an earlier entry already
                // has its package, so table entries win over duplicates. When isSamsungDevice() is
                // false, names containing "clock" or "alarm" are also dropped, e.g.
                // "com.example.alarmapp".
                if (!AlertAppManager.isExcludedApp(packageName)
                    && !DeviceSettings.isExcludedPackage(packageName) && !alertAppManager.containsPackage(packageName, appList)
                    && (DeviceFeatures.isSamsungDevice() || !packageName.contains("clock") && !packageName.contains("alarm"))) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("applicationInfo:pkgName() = ");
                    sb7.append(packageName);
                    CommonUtils2.logDebug(tag, sb7.toString());

                    // A failure loading one label drops only that app, not the rest of the loop.
                    try {
                        String label = resolveInfo.activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                        appList.add(new ImageCache(label, packageName, alertEnabled, false));
                    } catch (OutOfMemoryError error) {
                        CommonUtils2.logDebug(tag, "noti initialize OutOfMemoryError");
                        error.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Core Apps check
            List<String> coreAppsPackageCheckList = new ArrayList<>();
            // The list holds a single package, and only index 0 is ever read.
            coreAppsPackageCheckList.add("com.samsung.android.service.peoplestripe");
            boolean coreAppExist = DeviceSettings.isPackageInstalled(context, coreAppsPackageCheckList.get(0));
            // Read even when the package is absent, but used only inside the coreAppExist branch.
            boolean alertStatus = DeviceSettings.isPackageAlertEnabled(coreAppsPackageCheckList.get(0));
            if (coreAppExist == true) {
                StringBuilder sb8 = new StringBuilder();
                sb8.append("coreAppsExist = ");
                sb8.append(coreAppExist);
                CommonUtils2.logDebug(tag, sb8.toString());
                try {
                    PackageManager packageManager = context.getPackageManager();
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(coreAppsPackageCheckList.get(0), 8192);
                    String appName = (String) packageManager.getApplicationLabel(appInfo);
                    // Added only if no earlier source already produced this package.
                    if (!alertAppManager.containsPackage(coreAppsPackageCheckList.get(0), appList)) {
                        appList.add(new ImageCache(appName, coreAppsPackageCheckList.get(0), alertStatus, false));
                    }
                } catch (OutOfMemoryError error) {
                    CommonUtils2.logDebug(tag, "noti initialize OutOfMemoryError");
                    error.printStackTrace();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Apps of the additional users, listed with the "_DUAL" suffix
            if (DeviceFeatures.isSamsungDevice()) {
                // Exactly five entries of userIds are visited in order, and each one's apps are
                // appended.
                Integer[] userIds = AlertAppConfig.userIds;
                for (int i = 0; i < 5; i++) {
                    int userId = userIds[i];
                    CommonUtils2.logDebug(tag, "Get notificatios for user : " + userId);
                    List<ResolveInfo> apps = AlertAppManager.getUserApps(context, userId);
                    // A null result skips that user. There is no duplicate check here, because the
                    // suffixed key differs from any primary-user entry.
                    if (apps != null) {
                        for (ResolveInfo info : apps) {
                            ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
                            String pkgName = applicationInfo.packageName;
                            String appName = applicationInfo.loadLabel(context.getPackageManager()).toString();

                            // The alert switch is looked up under the suffixed name, so "com.x"
                            // for an additional user uses "com.x_DUAL" and stays separate from the
                            // primary app's setting.
                            boolean enabled = DeviceSettings.isPackageAlertEnabled(pkgName + "_DUAL");
                            ImageCache cache = new ImageCache(appName, pkgName + "_DUAL", enabled, true);
                            // mode carries the user id so that cacheImage later receives it for
                            // this entry.
                            cache.mode = userId;
                            appList.add(cache);
                        }
                    }
                }
            }

            // The list is built locally first, so the shared static list changes only through one
            // clear followed by one sorted addAll.
            List<ImageCache> alertAppList = AlertAppManager.alertAppList;
            alertAppList.clear();
            Collections.sort(appList, new ItemComparator(18));
            alertAppList.addAll(appList);
            try {
                CommonUtils2.logInfo(tag, "Load image form storage");
                // When this read returns true, u0 is called with FALSE for the same key, and
                // images for every entry are re-cached without checking for existing ones.
                boolean updated = com.bumptech.glide.c_2.x("preference_configuration_change", false);
                if (updated) {
                    com.bumptech.glide.c_2.u0("preference_configuration_change", Boolean.FALSE);
                    for (int i = 0; i < alertAppList.size(); i++) {
                        ImageCache cache = alertAppList.get(i);
                        AlertAppManager.cacheImage(context, cache.dirName, cache.persistent, cache.mode);
                    }
                } else {
                    // At most nine entries are handled here. Example: with 14 entries, size is 9,
                    // indices 0 to 8 are checked, and TaskRunnable is given 9.
                    int size = alertAppList.size() <= 9 ? alertAppList.size() : 9;
                    for (int i = 0; i < size; i++) {
                        ImageCache cache = alertAppList.get(i);
                        ContextWrapper cw = new ContextWrapper(context);
                        // Each entry has its own private directory named by dirName. cacheImage
                        // runs only when getCachedImage finds nothing there.
                        File path = cw.getDir(cache.dirName, Context.MODE_PRIVATE);
                        if (DeviceFeatures.getCachedImage(path.getPath(), cache.dirName) == null) {
                            AlertAppManager.cacheImage(context, cache.dirName, cache.persistent, cache.mode);
                        }
                    }
                    // The remaining entries are handled on a background thread
                    if (alertAppList.size() > 9)
                        new Thread(new TaskRunnable(context, size)).start();
                }
            } catch (Exception e) {
                CommonUtils2.logInfo(tag, "Load false " + e);
            }

            // Set only after the list is filled and the first images are handled. onListLoaded
            // runs only when an actionInfo is attached.
            alertAppManager.loaded = true;
            ActionInfo adapter = alertAppManager.actionInfo;
            if (adapter != null) adapter.onListLoaded();
            if (alertAppManager.pendingTask != null) alertAppManager.pendingTask = null;

        }
        // Logged after the lock is released.
        CommonUtils2.logDebug("Paran_NotificationManager", "send update activity list Intent3");
    }
}
