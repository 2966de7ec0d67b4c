// Stand-in for the vendor routine-service SDK's change notice: after a routine of a type is
// changed or deleted, observers of content://<routines provider>/core_service/<type>/<routineId>
// are told.
package routinesync;

import android.content.Context;
import android.net.Uri;

public final class RoutineChangeNotifier {

    private RoutineChangeNotifier() {
    }

    public static void notifyChanged(Context context, String type, String routineId) {
        Uri uri = Uri.parse("content://" + lookup.ShortLookup.AUTHORITY + "/core_service/" + type + "/" + routineId);
        context.getContentResolver().notifyChange(uri, null);
    }
}
