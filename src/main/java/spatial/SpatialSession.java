package spatial;

/**
 * The counting and start-delay state of a spatial-audio head-tracking session (app.zendedex.ShtCoreImpl), as
 * app.holder.MultiTypeHolder's sensor role uses it.
 */
public class SpatialSession {
    /** Start (ms) of the current counting interval; 0 while counting is off. */
    public long intervalStart;
    /** Quaternions received in the current interval. */
    public long receivedCount;
    /** True to send an enabling update at once instead of after 3000 ms. */
    public boolean skipDelay;
}
