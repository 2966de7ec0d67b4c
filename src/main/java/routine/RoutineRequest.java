package routine;

import action.RoutineActionHandler;
import app.galteto.log.AppLog;

import com.bumptech.glide.c_2;

/**
 * One routine action that RoutineActionProvider received before the earbuds were ready. It waits
 * in app.routine.RoutineQueue and runs once the device reports its extended status; its result then
 * replaces the 0 ("unknown") that the provider stored for the tag, which "isValid" reports.
 */
public final class RoutineRequest implements Runnable {
    public final String tag;
    public final String param;
    public final boolean isNegative;
    public final boolean isRecovery;

    public RoutineRequest(String tag, String param, boolean isNegative, boolean isRecovery) {
        this.tag = tag;
        this.param = param;
        this.isNegative = isNegative;
        this.isRecovery = isRecovery;
    }

    @Override
    public void run() {
        AppLog.logDebug("Paran_RoutineQueue", "poll() tag : " + tag + ", param : " + param
                + ", isNegative : " + isNegative + ", isRecovery : " + isRecovery);
        int result = RoutineActionHandler.performRoutineAction(tag, param);
        c_2.v0("preference_routine.routine_unknown_result_value" + tag, result);
    }
}
