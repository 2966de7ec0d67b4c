/*
 * Runs one of several FOTA actions once the device's registration state is known, with actionId,
 * fixed at construction, choosing the branch in both onRegistered and onNotRegistered. On the
 * registered side the branches enqueue update states on FotaUpdateJobIntentService, resume an auto
 * update from the stored status, open the last-update screen, reset stored data, or start and tear
 * down accessory-related work. On the unregistered side they start a foreground or delayed
 * background registration, send a request over the accessory, or cancel scheduled init work.
 * Action 4 runs the same reset in both hooks, so it happens whether or not the device is
 * registered. Update jobs are not enqueued while a device change is blocked.
 */
package app.fota.action;

import app.job.JobEnqueuer;

import app.util3.AppUtil;
import app.util2.CommonUtils2;
import netutil.NetworkUtils;
import fotadb.FotaStorage;
import app.wellavo.RegistrationChecker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.accessorydm.ui.lastupdate.XUILastUpdateActivity;
import com.samsung.android.fotaagent.FotaRegisterJobIntentService;
import com.samsung.android.fotaagent.FotaUpdateJobIntentService;

import app.galteto.logutil.DeviceStorage;

import app.net2.HttpHelper;

import fotadef.AgentEvent;
import fotadef.UiEventType;

import fota.brivotix.BrivoTixAlarm;
import app.gartetix.BroadcastSender;
import app.constants.IntentActions;
import app.constants.JobIdHolder;
import app.core2.AppHelper;
import events.EventDispatcher;
import app.fumo.FotaProcessor;
import app.net.MultiHandler;
import accessory.AccessoryState;
import provider.ProviderHolder;
import activity.ActivityTracker;
import app.logging.Logger;
import app.dashboard.DashboardHelper;
import app.register.DeviceInitScheduler;
import app.register.RegisterType;
import app.registration.Registrar;
import app.session.SessionManager;
import timing.FotaUpdateState;
import androidx.work.WorkManager;

public final class DeviceRegistrationAction
        extends RegistrationChecker {
    /**
     * Selects the branch in both hooks; values 0 to 5 have their own case in each, and any other
     * value goes to the default branch.
     */
    public final int actionId;

    public DeviceRegistrationAction(int actionId) {
        super();
        this.actionId = actionId;
    }

    @Override
    public final void onRegistered() {
        // The default label is listed first, but as in any Java switch it only runs when actionId
        // matches none of 0 to 5.
        switch (actionId) {
            default: {
                Logger.debug("process FOTA by menu");
                Logger.debug("");
                FotaUpdateState updateState = FotaUpdateState.INITIALIZE_PULL;
                // While a device change is blocked, blockDeviceChangeAction runs instead and this
                // pull request is not enqueued.
                if (AppUtil.isDeviceChangeBlocked()) {
                    Logger.error("in changed device progress");
                    AppUtil.blockDeviceChangeAction();
                } else {
                    Context context = AppHelper.application;
                    Intent intent =
                            new Intent(context, FotaUpdateJobIntentService.class)
                                    .putExtra("update_state", updateState)
                                    .putExtra("msg", (String) null)
                                    .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    // Uses the same updateJobId as case 1 and UpdateCheckAction, so every
                    // update-state request in this document goes out under one job id.
                    JobEnqueuer.enqueue(context,
                            FotaUpdateJobIntentService.class,
                            JobIdHolder.ids.updateJobId,
                            intent);
                }

                break;
            }
            case 2: {
                Logger.debug("execute auto update");
                Logger.info("");
                Context context = AppHelper.application;
                boolean supportAutoUpdate = false;
                // Mode 0 is Context.MODE_PRIVATE; missing preferences or a missing key leave
                // supportAutoUpdate false, so auto update counts as unsupported.
                SharedPreferences sharedPreferences = context.getSharedPreferences("FOTAPROVIDER_PREFERENCE", 0);
                if (sharedPreferences != null) {
                    supportAutoUpdate = sharedPreferences.getBoolean("FOTAPROVIDER_SUPPORT_AUTO_UPDATE", false);
                }
                Logger.debug("set isSupportAutoUpdate to " + supportAutoUpdate);
                // Three gates in order: the provider support flag, then the auto-update option
                // read with default 0, where 1001 stops here and 1002 stops only without Wi-Fi;
                // any other option value, including the default 0, passes.
                if (!supportAutoUpdate) {
                    Logger.debug("auto update is not supported");
                } else if (CommonUtils2.getAutoUpdateOption(AppHelper.application.getContentResolver(), 0) == 1001) {
                    Logger.debug("Auto Update is off");
                } else if (CommonUtils2.getAutoUpdateOption(AppHelper.application.getContentResolver(), 0) == 1002
                        && !NetworkUtils.isWifiConnected(AppHelper.application)) {
                    Logger.debug("Auto Update is set to Wi-Fi only, but Wi-Fi is not available");
                } else {
                    // Only statuses 30, 40, 50, 200, 220, 250 and 251 get past this check; for
                    // example, status 10 just logs that auto update is unavailable.
                    int status = DeviceStorage.getUpdateStatus();
                    // statuses in which auto update may proceed
                    if (status != 30 && status != 40 && status != 50 && status != 200
                            && status != 220 && status != 250 && status != 251) {
                        Logger.debug("To execute auto update is not available");
                        Logger.debug("auto update is not available in current status");
                    } else {
                        Logger.debug("To execute auto update is available");
                        // The update type is stored as 2 before the status is routed, so it is set
                        // even when the routing below only logs an error.
                        DeviceStorage.setUpdateType(2);
                        // Routing by status: 30 resumes the download, 40 and 250 resume the copy,
                        // 200 resumes the update, and 50, 220 and 251 reach the error log.
                        if (status != 10 && status != 30) {
                            if (status != 40) {
                                if (status == 200) {
                                    FotaProcessor.resumeUpdate();
                                    // Returning leaves onRegistered directly, with the same effect
                                    // as the case's break since nothing follows the switch.
                                    return;
                                }
                                if (status != 250) {
                                    Logger.error("Unexpected case");
                                    return;
                                }
                            }
                            Logger.debug("Resume Copy Event Send");
                            // The UI event is sent only when the copy progress is visible; the
                            // copy resumes either way.
                            if (FotaProcessor.isCopyProgressVisible()) {
                                EventDispatcher.sendUiEvent(UiEventType.XUI_DL_COPY_IN_PROGRESS, null);
                            }
                            FotaProcessor.resumeCopy();
                        } else {
                            Logger.debug("Resume Download Event Send");
                            if (FotaProcessor.isDownloadProgressVisible()) {
                                EventDispatcher.sendUiEvent(UiEventType.XUI_DL_DOWNLOAD_IN_PROGRESS, null);
                            }
                            // The download resumes through an agent connect event rather than a
                            // direct call, after the optional UI event.
                            EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DL_CONNECT, null);
                        }
                    }
                }
                break;
            }
            case 3:
                Logger.debug("show last update info");
                ActivityTracker.INSTANCE.launch(AppHelper.application, XUILastUpdateActivity.class);
                break;
            case 4: {
                Logger.debug("reset previous device and update information");
                Logger.debug("Clear previous device and update information");
                com.bumptech.glide.d_2.a0();
                Logger.debug("");
                // Both time actions are broadcast with time 0 and limited to this app's package
                // through setPackage; the database is reset only after both are sent.
                Intent primaryIntent = new Intent(IntentActions.primaryTimeAction);
                primaryIntent.putExtra("time", 0L);
                primaryIntent.setPackage(AppHelper.application.getPackageName());
                BroadcastSender.send(AppHelper.application, primaryIntent);
                Intent secondaryIntent = new Intent(IntentActions.secondaryTimeAction);
                secondaryIntent.putExtra("time", 0L);
                secondaryIntent.setPackage(AppHelper.application.getPackageName());
                BroadcastSender.send(AppHelper.application, secondaryIntent);
                FotaStorage.resetDatabase();

                break;
            }
            case 0:
                // While the accessory is already connected no request is sent, so this branch
                // never issues a second request on top of a live connection.
                if (((AccessoryState) ProviderHolder.instance.accessoryState).isConnected()) {
                    Logger.debug("BT is already connected, so do nothing");

                    break;
                }
                Logger.debug("BT is connected and device is registered, so start everything");
                ((AccessoryState) ProviderHolder.instance.accessoryState).sendRequest(new MultiHandler(20, this));
                break;
            case 1: {
                Logger.debug("BT is disconnected and device is registered, so stop everything");

                ((AccessoryState) ProviderHolder.instance.accessoryState).release();
                Logger.debug("");

                if (DeviceStorage.getDeviceState() != 3) {
                    SessionManager.release();
                }

                Logger.debug("");

                DashboardHelper.stopPollingTimer(AppHelper.application);
                BrivoTixAlarm.cancelBrivoTixAlarm();

                com.bumptech.glide.d_2.a0();

                Logger.debug("");
                FotaUpdateState updateState = FotaUpdateState.STOP_WAITING_ON_UPDATE_RESULT;
                // Same gate as the default branch: while a device change is blocked, the
                // stop-waiting state is not enqueued.
                if (AppUtil.isDeviceChangeBlocked()) {
                    Logger.error("in changed device progress");
                    AppUtil.blockDeviceChangeAction();
                } else {
                    Context context = AppHelper.application;
                    Intent intent =
                            new Intent(context, FotaUpdateJobIntentService.class)
                                    .putExtra("update_state", updateState)
                                    .putExtra("msg", (String) null)
                                    .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    JobEnqueuer.enqueue(context,
                            FotaUpdateJobIntentService.class,
                            JobIdHolder.ids.updateJobId,
                            intent);
                }


                break;
            }
            case 5: {
                Logger.debug("process FOTA that Gear Plugin is updated or SamsungPay requests it");
                FotaProcessor.refresh();
                break;
            }
        }
    }

    @Override
    public final void onNotRegistered() {
        // Same label layout as onRegistered: default runs only for actionId outside 0 to 5, and
        // actions 2 and 3 only log an error here.
        switch (actionId) {
            default:
                Logger.debug("register device by menu");
                Registrar.registerType(RegisterType.FOREGROUND);
                break;
            // Identical to case 4 of onRegistered, so the reset runs regardless of registration.
            case 4: {
                Logger.debug("reset previous device and update information");
                Logger.debug("Clear previous device and update information");
                com.bumptech.glide.d_2.a0();
                Logger.debug("");
                Intent primaryIntent = new Intent(IntentActions.primaryTimeAction);
                primaryIntent.putExtra("time", 0L);
                primaryIntent.setPackage(AppHelper.application.getPackageName());
                BroadcastSender.send(AppHelper.application, primaryIntent);
                Intent secondaryIntent = new Intent(IntentActions.secondaryTimeAction);
                secondaryIntent.putExtra("time", 0L);
                secondaryIntent.setPackage(AppHelper.application.getPackageName());
                BroadcastSender.send(AppHelper.application, secondaryIntent);
                FotaStorage.resetDatabase();
                break;
            }
            case 5: {
                Logger.debug("register device after setup wizard completed");
                RegisterType registerType = RegisterType.BACKGROUND_WITH_DELAY;
                Logger.debug("register type: " + registerType);

                // The reset runs before the job is enqueued, so registration starts from a cleared
                // database whenever needsReset reports true.
                if (FotaStorage.needsReset()) {
                    Logger.warning("DB might be not cleared before register, so reset");
                    FotaStorage.resetDatabase();
                }

                Context context = AppHelper.application;
                // The register type travels as an extra; unlike the update jobs, this path has no
                // device-change gate.
                Intent intent = new Intent(context, FotaRegisterJobIntentService.class)
                        .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        .putExtra("registerType", registerType);
                JobEnqueuer.enqueue(context,
                        FotaRegisterJobIntentService.class,
                        JobIdHolder.ids.registerJobId,
                        intent);
                break;
            }
            case 0:
                Logger.debug("BT is connected but device is not registered, so register first");
                ((AccessoryState) ProviderHolder.instance.accessoryState).sendRequest(new HttpHelper(6));
                break;
            case 1: {
                Logger.debug("BT is disconnected but device is not registered, so cancel initializing device for registration");

                // Cancels by the scheduler's unique work name, so all work enqueued under that
                // name is cancelled together.
                DeviceInitScheduler scheduler = DeviceInitScheduler.instance;
                Logger.debug("cancel scheduled initializing device");
                WorkManager workController = WorkManager.getInstance(AppHelper.application);
                String workName = scheduler.workName;
                // Cancelling the scheduled init work by its name runs on the work manager's
                // executor, not on the calling thread.
                workController.cancelUniqueWork(workName);
                break;
            }
            case 3:
            case 2:
                Logger.error("wrong behavior");
                break;
        }
    }
}
