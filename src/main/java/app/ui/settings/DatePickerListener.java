package app.ui.settings;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationHealthActivity;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * The date picked for a health debug request of VerificationHealthActivity, at the hour and minute
 * the picker was opened. endFlag 0 sets the start of the range, 1 the end; feature 1 is heart
 * rate and 9 stress, which picks the label that shows the date.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final VerificationHealthActivity activity;
    public final int endFlag;
    public final byte feature;
    public final int hour;
    public final int minute;

    public DatePickerListener(VerificationHealthActivity activity, int endFlag, byte feature, int hour, int minute) {
        this.activity = activity;
        this.endFlag = endFlag;
        this.feature = feature;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long epoch = calendar.getTimeInMillis();
        String text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(calendar.getTime());
        TextView label;
        if (endFlag == 0) {
            activity.startEpoch = epoch;
            label = feature == 9 ? activity.startDateStressLabel : activity.startDateHrLabel;
        } else {
            activity.endEpoch = epoch;
            label = feature == 9 ? activity.endDateStressLabel : activity.endDateHrLabel;
        }
        if (label != null) {
            label.setText(text);
        }
    }
}
