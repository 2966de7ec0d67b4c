/*
 * Schedules, cancels and clears a one-shot broadcast alarm that delivers a DL expiration action to
 * BrivoTixReceiver. Scheduling reads the trigger time from d_2.F and logs instead of failing when
 * that time cannot be parsed. Clearing resets the shared scheduled flag, blanks the stored
 * timeZone field and then cancels the alarm. Every method uses the application context from
 * AppHelper, and schedule and cancel build matching PendingIntents so one can undo the other.
 */
package fota.brivotix;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.core2.AppHelper;
import app.galteto.logutil.ConfigState;
import app.galteto.logutil.DeviceStorage;
import com.bumptech.glide.d_2;
import com.samsung.android.fotaagent.brivotix.BrivoTixReceiver;

import logging.Logger2;

import java.text.ParseException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BrivoTixAlarm {

    /**
     * Set to false by clearBrivoTixDate; nothing in this class sets it to true.
     */
    public static final AtomicBoolean scheduled = new AtomicBoolean(false);

    public static void scheduleBrivoTixAlarm() {
        Logger2.debug("");
        final var context = AppHelper.application;
        final var am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // getSystemService can return null, and both schedule and cancel return early with a
        // warning rather than throw.
        if (am == null) {
            Logger2.warn("AlarmManager is null!!");
            return;
        }
        try {
            // A ParseException here skips scheduling entirely, so any earlier alarm stays in
            // place.
            final long timeMillis = d_2.F();
            final int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            // Request code 0 and the same action must match cancelBrivoTixAlarm so cancel
            // finds this alarm. Scheduling again replaces the earlier alarm rather than adding
            // one.
            final PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, BrivoTixReceiver.class).setAction("com.samsung.android.fotaprovider.action.DL_EXPIRATION_DATE"), flag);
            // RTC uses wall-clock time and does not wake the device, while setAndAllowWhileIdle
            // still lets the alarm fire when the device is idle.
            am.setAndAllowWhileIdle(AlarmManager.RTC, timeMillis, pi);
            Logger2.debug("Set DL expiration alarm");
        } catch (ParseException e) {
            Logger2.warn("cannot set alarm because DL expiration time is not available");
        }
    }

    public static void cancelBrivoTixAlarm() {
        final var context = AppHelper.application;
        final var am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            Logger2.warn("AlarmManager is null!!");
            return;
        }
        // Cancel matches the alarm by request code, action and receiver component; the flags only
        // mirror the scheduling call.
        final int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        final PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, BrivoTixReceiver.class).setAction("com.samsung.android.fotaprovider.action.DL_EXPIRATION_DATE"), flag);
        am.cancel(pi);
        Logger2.debug("Cancelled DL expiration alarm");
    }

    public static void clearBrivoTixDate() {
        Logger2.debug("");
        scheduled.set(false);
        Logger2.debug("clear DlExpDt");
        try {
            // Any exception from loading or saving is logged and swallowed, so the alarm is still
            // cancelled when storage fails.
            final ConfigState config = DeviceStorage.load();
            config.timeZone = "";
            DeviceStorage.save(config);
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
        cancelBrivoTixAlarm();
    }
}
