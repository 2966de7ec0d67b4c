/*
 * Routes clicks on rows of the in-ear detection screen by mode. Mode 0 opens FitTestActivity. Mode
 * 1 forwards the click to callsSwitch, and any other mode forwards it to pauseMediaSwitch. The
 * switches' own listeners do the toggling and the device messaging.
 */
package app.bluetooth.util;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity;

public final class InEarDetectionClickListener implements View.OnClickListener {
    public final int mode;
    public final InEarDetection4Buds3Activity activity;

    public InEarDetectionClickListener(InEarDetection4Buds3Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.startActivity(new Intent(activity, FitTestActivity.class));
                break;
            }
            case 1: {
                // The logged value is the negated current state, which is the state the switch
                // will have after performClick toggles it.
                Log.i("Paran_InEarDetection4Buds3Activity", "initInEarForMedia() setOnClickListener : " + !activity.callsSwitch.isChecked());
                activity.callsSwitch.performClick();
                break;
            }
            default: {
                activity.pauseMediaSwitch.performClick();
            }
        }
    }
}
