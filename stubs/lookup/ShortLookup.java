// Stand-in for the vendor routine-service SDK's availability check (the SDK's "is the routines
// service on this phone" helper). A device supports routines when the routines app publishes its
// routine-info content provider; both names the app calls give that same answer.
package lookup;

import android.content.Context;
import android.content.pm.ProviderInfo;

public final class ShortLookup {

    /** Authority of the routines app's routine-info provider. */
    public static final String AUTHORITY = "com.samsung.android.app.routines.routineinfoprovider";

    private ShortLookup() {
    }

    public static boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
            return info != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isRoutineAvailable(Context context) {
        return isSupported(context);
    }
}
