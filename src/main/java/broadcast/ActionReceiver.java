package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the update client's broadcast receivers: onReceive keeps the context, the intent and
 * its action (never null here, "" when the intent has none) and hands over to handleAction.
 */
public abstract class ActionReceiver extends BroadcastReceiver {
    public Context context;
    public Intent intent;
    public String action = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        String received = intent == null ? null : intent.getAction();
        this.action = received == null ? "" : received;
        handleAction();
    }

    public abstract void handleAction();
}
