package app.ui.settings;

import android.view.View;
import android.widget.AdapterView;

import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationHealthActivity;

/**
 * The sensor register spinner of VerificationHealthActivity (kind 0): the read button below it
 * says "Unregister" for a sensor registered earlier ("keyRegisterSensor_" + position in the
 * screen's preferences) and "Register" otherwise. Position 0 is no selection.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final VerificationHealthActivity activity;

    public SpinnerItemListener(int kind, VerificationHealthActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (activity.readSensorRegisterButton == null || activity.preferences == null) {
            return;
        }
        boolean registered = position > 0 && activity.preferences.getBoolean("keyRegisterSensor_" + position, false);
        activity.readSensorRegisterButton.setText(registered ? "Unregister" : "Register");
        activity.readSensorRegisterButton.setEnabled(position > 0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
