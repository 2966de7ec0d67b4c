/*
 * Bound service that relays client messages to a dedicated worker thread. The Messenger returned
 * by onBind wraps a LooperHandler whose HandlerThread is started when the instance is constructed.
 * onCreate fetches the BudsControllerMessengerManager singleton, gives it a main-looper
 * MultiTargetHandler if it lacks one, registers its quaternary receiver for CoreService status,
 * extended status, noise control, spatial audio and connect broadcasts, and installs a
 * FotaMessageHandler as the worker's callback. onDestroy unregisters that receiver and quits the
 * worker looper, and onUnbind removes the client messenger from the manager's tertiary list.
 */
package com.samsung.accessory.hearablemgr.core.budscontroller;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import app.galteto.text.MultiTargetHandler;

import android.os.HandlerThread;

import accessory.LooperHandler;

import app.buds.control.BudsControllerMessengerManager;

import compat.ReceiverCompat;

import broadcast.BroadcastHelper;

import app.fota.messages.FotaMessageHandler;

public final class BudsControllerMessengerService extends Service {

    private static final String TAG = "Paran_BudsControllerMessengerService";

    /**
     * Always zero; its value is assigned in the static initializer.
     */
    public static final int NO_FLAGS;

    public BudsControllerMessengerService service;

    public final Messenger messenger;
    public Messenger clientMessenger;

    /**
     * This field initializer runs before the constructor body, so the thread is already started
     * when the constructor wraps this handler in messenger. The thread lives until onDestroy quits
     * its looper.
     */
    public final LooperHandler worker = new LooperHandler(startThread("buds_controller_messenger_service_worker@" + this));

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        com.bumptech.glide.d_2.R(TAG, "onBind()");
        return this.messenger.getBinder();
    }

    @Override
    public final void onCreate() {
        com.bumptech.glide.d_2.R(TAG, "onCreate()");
        super.onCreate();
        final BudsControllerMessengerService service;
        service = this;
        this.service = service;

        // initialize manager
        final BudsControllerMessengerManager manager;
        manager = BudsControllerMessengerManager.getInstance(service);
        // lazily create the handler bound to the main looper
        if (manager.primary == null) {
            manager.primary = new MultiTargetHandler(manager, Looper.getMainLooper(), 22);
        }

        final IntentFilter filter;
        filter = new IntentFilter();
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED");
        BroadcastHelper.addActions(filter,
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE");
        // Registered on the manager's static appContext and not exported, so onDestroy must
        // unregister through that same context.
        ReceiverCompat.registerReceiver(BudsControllerMessengerManager.appContext, (BroadcastReceiver) manager.quaternary, filter,
                null, Context.RECEIVER_NOT_EXPORTED);

        // create worker handler
        FotaMessageHandler handler;
        handler = new FotaMessageHandler(4, this);
        // The callback is installed only here, after the worker and messenger already exist from
        // construction.
        worker.callback = handler;
    }

    @Override
    public final void onDestroy() {
        com.bumptech.glide.d_2.R(TAG, "onDestroy()");
        super.onDestroy();
        final BudsControllerMessengerManager manager = BudsControllerMessengerManager.getInstance(this.service);
        BudsControllerMessengerManager.appContext.unregisterReceiver((BroadcastReceiver) manager.quaternary);
        // quitSafely lets messages that are already due finish, then stops the looper so the
        // worker thread can end. Messages posted after this are not processed.
        worker.getLooper().quitSafely();
    }

    @Override
    public final boolean onUnbind(final Intent intent) {
        com.bumptech.glide.d_2.R(TAG, "onUnbind()");
        final BudsControllerMessengerManager manager = BudsControllerMessengerManager.getInstance(this.service);
        ((java.util.List) manager.tertiary).remove(this.clientMessenger);
        // Only the stored client messenger is taken out of the tertiary list, which is reached
        // through a raw java.util.List cast.
        return super.onUnbind(intent);
    }

    public BudsControllerMessengerService() {
        // Messages sent through this binder are handled on the worker thread's looper rather than
        // on the main thread.
        this.messenger = new Messenger(worker);
    }

    /** A started worker thread of the given name, for the worker handler. */
    private static HandlerThread startThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }
}
