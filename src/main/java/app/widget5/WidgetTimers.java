/*
 * Keeps static timer state shared by widget code: one Timer, the latest action recorded per
 * provider class, and at most one pending ToneTimerTask.
 */
package app.widget5;

import app.hearing.ui.ToneTimerTask;

import java.util.HashMap;
import java.util.Timer;

public abstract class WidgetTimers {
    public static String pendingAction;
    public static ToneTimerTask pendingTask;
    public static WidgetUpdateTimerTask updateTask = null;
    public static final Timer timer = new Timer();
    public static final HashMap actionsByClass;

    static {
        new HashMap<>();
        actionsByClass = new HashMap<>();
    }

    public static final String getActionFor(Class cls) {
        try {
            return (String) actionsByClass.get(cls);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Debounces calls: each call cancels the previous pending task and schedules a new one 2000 ms
     * out. Of several calls within two seconds, only the last task runs.
     */
    public static final void scheduleAction(Class cls, String str) {
        actionsByClass.put(cls, str);
        ToneTimerTask toneTimerTask = pendingTask;
        if (toneTimerTask != null) {
            toneTimerTask.cancel();
        }
        ToneTimerTask newTask = new ToneTimerTask(cls, str);
        pendingTask = newTask;
        timer.schedule(newTask, 2000L);
    }
}
