package fota.polling;

import java.io.Serializable;

/**
 * Stored polling schedule of the update client. periodUnit "hour" or "min" polls every period
 * hours or minutes; any other unit ("day") polls period days later at a random time from baseHour
 * within range hours. nextPollingTime is the planned time in epoch milliseconds, 0 when none.
 */
public final class PollingConfig implements Serializable {
    public String periodUnit = "day";
    public int period = 1;
    public int baseHour = 2;
    public int range = 3;
    public long nextPollingTime;
}
