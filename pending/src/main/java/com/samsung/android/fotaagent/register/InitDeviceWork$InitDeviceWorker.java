/*
 * Runs as a WorkManager worker that picks up a pending registration request held in the shared
 * FotaInitDeviceWork singleton. When c0_2.B0() returns 0, it starts device initialization. The
 * request's service and WorkMode are wrapped in an InitializeDeviceTask, which is stored as the
 * static AccessoryState callback. That task is then given the device's identity fields once
 * deviceInfo is loaded. The work succeeds whenever a request was present and fails only when none
 * was.
 */
package com.samsung.android.fotaagent.register;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.model.SettingsHolder;

import bh.InitializeDeviceTask;

import fota.DeviceInfoData;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.fotaagent.FotaRegisterJobIntentService;

import app.fota.AccessoryState;

import app.device.registration.FotaInitDeviceWork;
import app.device.registration.WorkMode;

import app.search.MixedHelper;

import kotlinx.coroutines.c0_2;

import na.AmbientSoundHelper;

import nd.DeviceInfo;

import app.galteto.log.AppLog;

public class InitDeviceWork$InitDeviceWorker extends Worker {
    public InitDeviceWork$InitDeviceWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        FotaInitDeviceWork fotaInitDeviceWork = FotaInitDeviceWork.INSTANCE;
        // A null initializer means no request was stored before this work ran. The casts below
        // also need target to be a FotaRegisterJobIntentService and argument to be a WorkMode, or
        // they throw ClassCastException.
        if (fotaInitDeviceWork.initializer != null) {
            AppLog.debug("Scheduling is done. Do next operation");
            MixedHelper initializer = fotaInitDeviceWork.initializer;
            AppLog.debug("scheduled registerType: " + (WorkMode) initializer.argument);
            FotaRegisterJobIntentService service = (FotaRegisterJobIntentService) initializer.target;
            WorkMode registerType = (WorkMode) initializer.argument;
            service.getClass();
            if (c0_2.B0() == 0) {
                AppLog.debug("initializing device to register");
                AccessoryState requestController = SettingsHolder.instance.requestController;
                InitializeDeviceTask task = new InitializeDeviceTask(service, registerType);
                requestController.getClass();
                com.bumptech.glide.d_2.R("Paran_FotaRequestController", "initializeDeviceInfo");
                // The callback is static, so the task stored here is what is read back as the
                // listener two lines below.
                AccessoryState.callback = task;
                Application.instance.deviceInfo.load();
                AmbientSoundHelper listener = AccessoryState.callback;
                DeviceInfo deviceInfo;
                listener.onDeviceInfoReady(new DeviceInfoData((deviceInfo = Application.instance.deviceInfo).deviceId,
                        deviceInfo.modelName, deviceInfo.salesCode, deviceInfo.serialNumber, deviceInfo.firmwareVersion));
            } else {
                AppLog.debug("already registered device");
            }
            // Success is returned whether the device was initialized or only logged as already
            // registered.
            return new ListenableWorker.Result.Success(Data.EMPTY);
        }
        AppLog.warn("Abnormal case. workResult is empty");
        return new ListenableWorker.Result.Failure(Data.EMPTY);
    }
}
