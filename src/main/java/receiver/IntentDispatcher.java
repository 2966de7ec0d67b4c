package receiver;

import android.content.Intent;

/**
 * Takes the broadcasts that an AppEventReceiver of kind 14 receives for it.
 */
public interface IntentDispatcher {
    void dispatch(Intent intent);
}
