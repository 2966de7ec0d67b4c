/*
 * Records the user's yes (mode 0) or no (any other mode) answer in the hearing test run by
 * DallaLinHolder.manager. While a test is playing, each click stores the answer and refreshes the
 * activity's progress. It then posts a message with what 2 and both args 0 to the activity's
 * mTestHandler. Clicks while no test is playing are only logged.
 */
package app.hearing.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.audio2.DallaLinHolder;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;

public final class ResponseClickListener implements View.OnClickListener {
    
    public final int mode;
    public final HearingTestingActivity activity;

    public ResponseClickListener(HearingTestingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            Log.i("DallaLinActivity", "onClick() : yes button is pressed");
            // A tap that arrives after the test has stopped neither records a result nor sends a
            // message.
            if (DallaLinHolder.manager.playing) {
                DallaLinHolder.manager.setTestResult2(true);
                
                this.activity.updateTestProgress2();
                
                Handler handler = this.activity.mTestHandler;
                // obtainMessage takes a Message from the shared pool. It is sent only after the
                // result is stored and the progress updated.
                handler.sendMessage(handler.obtainMessage(2, 0, 0));
            }
            return;
        }

        Log.i("DallaLinActivity", "onClick() : no button is pressed");
        if (DallaLinHolder.manager.playing) {
            DallaLinHolder.manager.setTestResult2(false);
            
            this.activity.updateTestProgress2();
            
            Handler handler = this.activity.mTestHandler;
            handler.sendMessage(handler.obtainMessage(2, 0, 0));
        }
    }
}
