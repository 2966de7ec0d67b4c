/*
 * Bound service whose onBind returns one ServiceBinder created with the service itself. The other
 * lifecycle callbacks only log, and onStartCommand returns START_NOT_STICKY, so the system does
 * not restart it after killing it. dump ignores its arguments and writer and only asks the
 * registered parser to process when BudsMessageParser reports it is ready.
 */
package com.samsung.accessory.hearablemgr.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bumptech.glide.d_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import registry.ParserRegistry;

import app.buds.BudsMessageParser;
import app.buds.ServiceBinder;

public final class MainService extends Service {

    /**
     * Created once per service instance, so every bind receives the same binder.
     */
    public final ServiceBinder serviceBinder = new ServiceBinder(this);

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        d_2.R("Paran_MainService", "dump sys");
        String tag = BudsMessageParser.TAG;
        BudsMessageParser parser = ParserRegistry.getParser();
        if (BudsMessageParser.isReady()) {
            parser.process();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        d_2.R("Paran_MainService", "onBind()");
        return this.serviceBinder;
    }

    @Override
    public final void onCreate() {
        d_2.R("Paran_MainService", "onCreate()");
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        d_2.R("Paran_MainService", "onDestroy()");
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        d_2.R("Paran_MainService", "onStartCommand()");
        return START_NOT_STICKY;
    }
}
