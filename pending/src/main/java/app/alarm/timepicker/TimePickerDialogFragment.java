/*
 * Shows a time-selection dialog whose listener is this fragment itself. onCreate packs the
 * fragment and the Companion singleton into a new helper before calling super, and onCreateDialog
 * reads that helper back, so it relies on onCreate having run first, as the fragment lifecycle
 * ensures.
 */
package app.alarm.timepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import app.instanceid.MultiTypeHelper;
import logging.Logger2;
import app.ui4.HostActivity;

import picker.TimeSelectionDialog;

import app.resources.StyleIds;

public class TimePickerDialogFragment extends DialogFragment {
    public MultiTypeHelper presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Logger2.debug("");
        Object shared = MultiTypeHelper.shared;
        Companion companion = Companion.INSTANCE;
        // The fragment goes in the first slot and Companion in the second; onCreateDialog casts
        // both slots back to exactly those types.
        MultiTypeHelper helper = new MultiTypeHelper(4, false);
        helper.first = this;
        helper.second = companion;
        this.presenter = helper;
        super.onCreate(savedInstanceState);
        MultiTypeHelper current = this.presenter;
        getActivity();
        current.getClass();
        Logger2.debug("");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger2.debug("");
        MultiTypeHelper current = this.presenter;
        HostActivity activity = (HostActivity) getActivity();
        current.getClass();
        Logger2.debug("");
        int theme = StyleIds.FotaProviderTheme_Dialog_TimePicker;
        ((Companion) current.second).getClass();
        // The clock style follows the device's 12- or 24-hour setting as seen by the hosting
        // activity.
        boolean is24HourFormat = DateFormat.is24HourFormat(activity);
        TimePickerDialogFragment fragment = (TimePickerDialogFragment) current.first;
        return new TimeSelectionDialog(activity, theme, fragment, is24HourFormat);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Logger2.debug("");
    }
}
