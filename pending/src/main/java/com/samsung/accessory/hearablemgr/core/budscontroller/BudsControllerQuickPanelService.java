/*
 * Bound service through which quick panel clients reach a BudsQuickPanelManager. Binding hands out
 * a Messenger over the e_2 handler built in the constructor. onCreate looks up the manager and, if
 * there is one, registers its dispatcher receiver on BudsQuickPanelManager.appContext for
 * CoreService status, noise control, equalizer, voice boost, disconnect, locale and related
 * broadcasts. onDestroy unregisters that same receiver from that same context, and onUnbind drops
 * the stored client messenger from the manager's messengers.
 */
package com.samsung.accessory.hearablemgr.core.budscontroller;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Messenger;

import java.util.Objects;

import androidx.picker.widget.e_2;

import com.google.gson.internal.d_2;

import broadcast.BroadcastHelper;

import compat.ReceiverCompat;

import quickpanel.QuickPanelAccess;

import app.buds2.BudsQuickPanelManager;

public final class BudsControllerQuickPanelService extends Service {

    private static final String TAG = "Paran_BudsControllerQuickPanelService";

    /**
     * Set to this in onCreate, then used for the manager lookups in onDestroy and onUnbind.
     */
    public BudsControllerQuickPanelService service;

    /**
     * Created once per instance in the constructor, before any bind, because every binder returned
     * by onBind is backed by it.
     */
    public final e_2 handler;

    /**
     * If this is non-null when a client unbinds, it is removed from the manager's messengers.
     * While it is null, removal is skipped.
     */
    public Messenger clientMessenger;

    @Override
    public final IBinder onBind(final Intent intent) {
        com.bumptech.glide.d_2.R(TAG, "onBind()");
        final e_2 handler;
        handler = this.handler;
        // Each bind gets a new Messenger, but all of them wrap the same handler, so messages from
        // every client arrive at one handler.
        Messenger messenger = new Messenger(handler);
        return messenger.getBinder();
    }

    @Override
    public final void onCreate() {
        com.bumptech.glide.d_2.R(TAG, "onCreate()");
        super.onCreate();
        final BudsControllerQuickPanelService service;
        service = this;
        this.service = service;

        // initialize manager
        final Context context = service;
        final BudsQuickPanelManager manager;
        manager = QuickPanelAccess.getManager(context);
        // With no manager, the service runs without a receiver. onDestroy makes the same null
        // check before it tries to unregister.
        if (manager == null) {
            return;
        }

        final IntentFilter filter;
        filter = new IntentFilter();
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE");
        // The four actions handed to BroadcastHelper.addActions go into the same filter object as
        // the direct addAction calls, so one receiver registration covers them all.
        BroadcastHelper.addActions(filter,
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        filter.addAction("android.intent.action.LOCALE_CHANGED");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE");
        filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_UHQ_UPDATED");
        final Context appContext;
        appContext = BudsQuickPanelManager.appContext;
        // The receiver is registered on the manager's static application context rather than on
        // the service, and requireNonNull stops here if that context is unset.
        Objects.requireNonNull(appContext);
        ReceiverCompat.registerReceiver(appContext, manager.dispatcher, filter,
                null, 4);
    }

    @Override
    public final void onDestroy() {
        com.bumptech.glide.d_2.R(TAG, "onDestroy()");
        super.onDestroy();
        final BudsControllerQuickPanelService service;
        // The lookup uses the service reference stored in onCreate.
        service = this.service;
        final BudsQuickPanelManager manager;
        manager = QuickPanelAccess.getManager(service);
        if (manager == null) {
            return;
        }
        final Context appContext;
        appContext = BudsQuickPanelManager.appContext;
        Objects.requireNonNull(appContext);
        final BroadcastReceiver receiver;
        receiver = manager.dispatcher;
        // Unregistering must go through appContext, the context the receiver was registered on.
        // The service's own context would not match.
        appContext.unregisterReceiver(receiver);
    }

    @Override
    public final boolean onUnbind(final Intent intent) {
        com.bumptech.glide.d_2.R(TAG, "onUnbind()");
        final Messenger clientMessenger;
        clientMessenger = this.clientMessenger;
        if (clientMessenger != null) {
            final BudsControllerQuickPanelService service;
            service = this.service;
            final BudsQuickPanelManager manager;
            manager = QuickPanelAccess.getManager(service);
            if (manager != null) {
                // Only this one stored messenger is removed; other entries in the list stay.
                manager.messengers.remove(clientMessenger);
            }
        }
        return super.onUnbind(intent);
    }

    public BudsControllerQuickPanelService() {
        d_2.a("buds_controller_quick_panel_service_worker@" + this);
        handler = new e_2(3, this);
    }
}
