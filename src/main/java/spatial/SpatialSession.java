package spatial;

import android.os.Handler;
import android.view.View;

import com.samsung.sht.sensor.RelativeQuat;

/**
 * State of one spatial-audio head-tracking session as app.holder.MultiTypeHolder's sensor role
 * uses it: the receiver of buds quaternions (its handler's message 4), the interval counting of
 * received samples, the debug text view and the state handler (message 8, enabled flag).
 */
public class SpatialSession {
    /** Time (ms) of the last buds quaternion. */
    public long lastQuaternionTime;
    /** Gets each buds quaternion as message 4 (arg1 1 when flagged); null while none listens. */
    public RelativeQuat quaternionReceiver;
    /** Start (ms) of the current counting interval; 0 while counting is off. */
    public long intervalStart;
    /** Quaternions received in the current interval. */
    public long receivedCount;
    /** True while the debug info view shows each quaternion. */
    public boolean debugInfoEnabled;
    /** The debug info view; its handler gets the text as message 4. */
    public View debugView;
    /** Gets the state updates as message 8 with the enabled flag as obj. */
    public Handler stateHandler;
    /** True to send an enabling update at once instead of after 3000 ms. */
    public boolean skipDelay;
}
