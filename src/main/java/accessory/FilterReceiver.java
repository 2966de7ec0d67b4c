/*
 * Broadcast receiver base where subclasses fill an IntentFilter through configureFilter;
 * registered starts false and nothing here changes it.
 */
package accessory;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public abstract class FilterReceiver extends BroadcastReceiver {
    public abstract void configureFilter(IntentFilter intentFilter);

    public boolean registered = false;
}
