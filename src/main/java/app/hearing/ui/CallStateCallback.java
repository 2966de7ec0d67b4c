/*
 * Logs telephony call state changes for the preview screen when type is nonzero; type 0 makes
 * every callback a no-op. Ringing or offhook (1, 2) and idle (0) each get their own message, and
 * any other value is logged as an error.
 */
package app.hearing.ui;

import android.telephony.TelephonyCallback;
import android.util.Log;

public final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    public final int type;

    public CallStateCallback(int type) {
        this.type = type;
    }

    private final void ignoreCallState(int state) {}

    @Override
    public final void onCallStateChanged(int state_id) {
        if (this.type == 0) {
            return;
        }

        // 1 is ringing and 2 is offhook, the two states in which a call is active or incoming.
        if (state_id == 1 || state_id == 2) {
            Log.i("HearingPreviewActivity", "onCallStateChanged() : call state is ringing or offhook, so release threads for preview");
            return;
        }

        if (state_id == 0) {
            Log.i("HearingPreviewActivity", "onCallStateChanged() : call state is idle, so initialize threads for preview");
        } else {
            Log.e("HearingPreviewActivity", "onCallStateChanged() : undefined call state, " + state_id);
        }
    }
}
