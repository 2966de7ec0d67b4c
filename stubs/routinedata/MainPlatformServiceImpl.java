// Stand-in for the vendor routine-service SDK's platform check: routines are supported where the
// routines app's provider is present.
package routinedata;

import android.content.Context;

public final class MainPlatformServiceImpl {

    private MainPlatformServiceImpl() {
    }

    public static boolean isSupportRoutine(Context context) {
        return lookup.ShortLookup.isSupported(context);
    }
}
