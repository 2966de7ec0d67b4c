// Stand-in for the vendor routine-service SDK's service implementation ("AutomationServiceImpl").
// It reads the routines app's routine-info provider:
//   core_service/routine_detail/<routineId>: one row per condition or action, with the columns
//     name (routine name), item_type ("condition", "action" or "main_action"), item_name,
//     package, tag and param;
//   core_service/routine_ids/<packageName>: the ids (column uuid) of routines made for a package.
// A phone without the routines app, or any query failure, gives no routine and no id.
package routineimpl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import lookup.ShortLookup;
import routinedata.RoutineDetail;
import routinemodel.Routine;
import routinemodel.RoutineItem;
import routinemodel.RoutineParam;
import routinesdk.RoutineService;

public class RoutineServiceImpl implements RoutineService {
    private static final String TAG = "Routine@AutomationService[1.1.6]: AutomationServiceImpl@SDK";
    private static final String BASE = "content://" + ShortLookup.AUTHORITY + "/core_service/";

    /** The helper the app builds the service with; kept, never called. */
    public final Object owner;

    public RoutineServiceImpl(Object owner) {
        this.owner = owner;
    }

    /** The text written to the provider for a condition or action status: the param's value. */
    public static String toStatusValue(RoutineParam param) {
        return param == null ? "" : param.getValue("");
    }

    /** Ids of the routines made for packageName; empty when there are none. */
    public List<String> getRoutineIds(Context context, String packageName) {
        List<String> ids = new ArrayList<>();
        if (!ShortLookup.isSupported(context)) {
            return ids;
        }
        try (Cursor cursor = context.getContentResolver().query(
                Uri.parse(BASE + "routine_ids/" + packageName), null, null, null, null)) {
            if (cursor != null) {
                int column = cursor.getColumnIndex("uuid");
                while (column != -1 && cursor.moveToNext()) {
                    ids.add(cursor.getString(column));
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "getRoutineIds: " + e.getMessage());
        }
        return ids;
    }

    @Override
    public Routine getRoutine(Context context, String routineId) {
        if (routineId == null || !ShortLookup.isSupported(context)) {
            return null;
        }
        Routine routine = null;
        try (Cursor cursor = context.getContentResolver().query(
                Uri.parse(BASE + "routine_detail/" + routineId), null, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                if (routine == null) {
                    routine = new Routine(routineId, text(cursor, "name"));
                }
                String type = text(cursor, "item_type");
                RoutineItem item = new RoutineItem(text(cursor, "item_name"), text(cursor, "package"),
                        text(cursor, "tag"), new RoutineParam(text(cursor, "param")));
                if ("condition".equals(type)) {
                    routine.conditions.add(item);
                } else {
                    routine.actions.add(item);
                    if ("main_action".equals(type)) {
                        routine.mainAction = item;
                    }
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "getRoutine: " + e.getMessage());
            return null;
        }
        return routine;
    }

    @Override
    public RoutineDetail getRoutineDetail(Context context, String routineId) {
        Routine routine = getRoutine(context, routineId);
        return routine == null ? null : new RoutineDetail(routine);
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 ? null : cursor.getString(index);
    }
}
