/*
 * Schedules an alarm at the next occurrence of a chosen hour and minute, then shows a toast saying
 * when it will fire. The host helper's second slot must hold the Companion singleton, or the cast
 * in scheduleAndShowToast fails.
 */
package app.alarm.timepicker;

import android.content.pm.Signature;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

import app.core2.AppHelper;
import app.instanceid.MultiTypeHelper;
import app.params.ChangeDaClickListener;
import logging.Logger2;

import notice.ToastUtils;

import res.StringIds;

import security.SignatureHolder;

public final class AlarmScheduler {
    public final MultiTypeHelper host;
    public final int hour;
    public final int minute;

    public AlarmScheduler(MultiTypeHelper host, int hour, int minute) {
        this.host = host;
        this.hour = hour;
        this.minute = minute;
    }

    public final void scheduleAndShowToast() {
        MultiTypeHelper host = this.host;
        host.getClass();
        Logger2.debug("");
        ((Companion) host.second).getClass();
        Signature signature = SignatureHolder.signature;
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the date part stays
        // today's.
        calendar.set(11, this.hour);
        calendar.set(12, this.minute);
        calendar.set(13, 0);
        long value = calendar.getTimeInMillis();
        // a time that has already passed today is moved to the next day
        if (value <= System.currentTimeMillis()) {
            // One day in milliseconds; e.g. 07:30 chosen at 09:00 gives tomorrow at 07:30, and a
            // time equal to the current moment also rolls over.
            value += 86400000L;
        }
        ChangeDaClickListener.scheduleAlarm(value, 3);
        Object[] args = new Object[2];
        Date date = new Date(value);
        String longDate = DateFormat.getLongDateFormat(AppHelper.application).format(date);
        args[0] = DateFormat.getTimeFormat(AppHelper.application).format(date);
        args[1] = longDate;
        // The first format argument is the localized time and the second the long date, both of
        // the moment actually scheduled rather than of the raw hour and minute.
        ToastUtils.showToast(0, String.format(AppHelper.application.getString(StringIds.STR_ACCESSORY_INSTALL_CONFIRM_SCHEDULED_TIMEPICKER_SET_TIME_TOAST_TEXT), args));
    }
}
