/*
 * Adds nothing to IntentFilter; it only gives the filter its own type.
 */
package app.bluetooth;

import android.content.IntentFilter;

public final class SwbIntentFilter extends IntentFilter {
}
