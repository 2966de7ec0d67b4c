// Stand-in for the diagnostics agent helper: its log tag and the agent's agreement state. Without
// the vendor agent no agreement is stored, so the state is 0.
package dma;

import android.content.Context;

public class DmaUtil {
    public static final String TAG = "DIAGMON_SDK";

    /** 1 when the agent keeps the user's consent itself, else 0. */
    public static int getDmaAgreementState(Context context) {
        return 0;
    }
}
