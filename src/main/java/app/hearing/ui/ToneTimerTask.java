/*
 * Runs on a java.util.Timer thread in one of two roles, chosen by the constructor. Built with an
 * activity and a Timer (type 0), it ends the current tone, sets data byte 2 to 1 and sends it if
 * the test is still playing, and plays the current frequency level. It then wakes the activity's
 * loading handler and cancels its own Timer. Built with a widget class and an action name (type
 * 1), it clears that class's entry in WidgetTimers and refreshes every widget.
 */
package app.hearing.ui;

import android.util.Log;

import app.audio2.DallaLinHolder;
import app.galteto.logutil.LogUtil;
import app.widget5.WidgetHelper;
import app.widget5.WidgetTimers;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class ToneTimerTask extends TimerTask {
    
    public final int type;
    public final Object target;
    /**
     * Holds the Timer to cancel for type 0, or the action name for type 1.
     */
    public final Object extra;

    public ToneTimerTask(HearingTestingActivity target, Timer timer) {
        this.type = 0;
        this.target = target;
        this.extra = timer;
    }

    public ToneTimerTask(Class widgetClass, String actionName) {
        this.type = 1;
        this.extra = actionName;
        this.target = widgetClass;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            String action = (String) this.extra;
            Log.d("Paran_WidgetActionUpdateTimer", "run() " + action);
            // Clear this class's entry before updating the widgets so a new update can be scheduled.
            WidgetTimers.actionsByClass.put((Class) this.target, null);
            WidgetHelper.updateAllWidgets(Application.instance);
            return;
        }

        // playing is checked again after stopTimer, since the test may have ended in between.
        if (DallaLinHolder.manager.playing) {
            Log.d("DallaLinActivity", "PLay tone stopped");
            DallaLinHolder.manager.stopTimer();
            Log.i("DallaLinManager", "stop and play next tone");
            if (DallaLinHolder.manager.playing) {
                DallaLinHolder.manager.setDataByte(2, 1);
                DallaLinHolder.manager.sendDataMessage2();
            }
        }

        HearingTestingActivity activity = (HearingTestingActivity) this.target;
        // Without a test controller, no tone is played, the loading handler is not notified and
        // the Timer is left uncancelled.
        if (activity.mTestController != null) {
            int frequencyLevel = DallaLinHolder.manager.getCurrentFrequencyLevel();
            LogUtil.logWithValue("index to play :", "DallaLinActivity", frequencyLevel);
            // A negative level skips playback; for example, -1 plays nothing, but message 0 is
            // still sent and the Timer cancelled.
            if (frequencyLevel >= 0) {
                DallaLinHolder.manager.playTone(frequencyLevel);
            }
            activity.mLoadingHandler.sendEmptyMessage(0);
            ((Timer) this.extra).cancel();
        }
    }
}
