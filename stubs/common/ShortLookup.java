// Stand-in for the companion object of the vendor routine-service SDK's entry class (reached as
// RoutineSdk.shortLookup). It only carries the SDK's availability check.
package common;

import android.content.Context;

public final class ShortLookup {

    public boolean isSupported(Context context) {
        return lookup.ShortLookup.isSupported(context);
    }
}
