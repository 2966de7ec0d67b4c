package app.scheduling;

import java.util.HashMap;
import java.util.Map;

/** Scheduled jobs by key; callers lock pending while they read or change it. */
public class ScheduledTasks {

    public final Map pending = new HashMap();
}
