package latency;

import shtcore.ShtUtils;

/**
 * Latency test reporting of head tracking. ShtCoreImpl creates one (id 9) when its core starts,
 * and the attitude tick reports stage 12 when an injected test sample (all three angles above
 * 360) is about to be passed to the audio effect. A report logs the stage with the current time
 * under "ShtCoreLatency", next to the other latency test lines; a null reporter reports nothing.
 */
public final class LatencyReporter {
    public final int id;

    public LatencyReporter(int id) {
        this.id = id;
    }

    public static void report(LatencyReporter reporter, int stage) {
        if (reporter == null) {
            return;
        }
        ShtUtils.logInfo("ShtCoreLatency", "reporter " + reporter.id + " stage " + stage + ":" + System.currentTimeMillis());
    }
}
