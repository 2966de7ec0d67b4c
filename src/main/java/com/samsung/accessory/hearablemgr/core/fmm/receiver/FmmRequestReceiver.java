package com.samsung.accessory.hearablemgr.core.fmm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.FmmTaskRunnable;

/**
 * Receives the operation requests of the Find My Mobile app. The replies name this class as the
 * plugin receiver (FmmBaseModel), and mute and ring requests sent on its behalf carry its class
 * name as senderId. Each request is handled on the main thread by FmmTaskRunnable kind 27, which
 * checks the operation and the uid and sends the reply with the given context.
 */
public class FmmRequestReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Log.i("Paran_FmmRequestReceiver", "onReceive() : " + intent.getAction());
        new Handler(Looper.getMainLooper()).post(new FmmTaskRunnable(intent, 27, context.getApplicationContext()));
    }
}
