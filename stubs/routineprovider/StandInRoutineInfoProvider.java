// Stand-in for the routines app's routine-info provider (authority
// com.samsung.android.app.routines.routineinfoprovider; the routines app is not rebuilt). It keeps
// the routines made in the routines app, each with its type, name and items (conditions, actions and
// the main action, each with package, tag and param), and serves them as the app and the routine
// SDK read and write them under core_service/:
//   routine/<type>/<id>: insert adds one item to the routine (made if new), delete removes it;
//   all_routine_ids/<type>, routine_ids/<package>: the ids (column uuid) of a type's routines, of a
//     package's routines (those whose name starts with "<package>_");
//   routine_detail/<id>: one row per item (name, item_type, item_name, package, tag, param);
//   condition_status/<id>, action_status/<id>: update sets the param of each condition or action
//     keyed "<package>/<tag>" in the values; 1 when the routine had such an item, else 0.
package routineprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInRoutineInfoProvider extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.app.routines.routineinfoprovider";
    private static final String[] ITEM_COLUMNS = {"name", "item_type", "item_name", "package", "tag", "param"};

    private static final class Routine {
        String type;
        String name;
        final List<String[]> items = new ArrayList<>();
    }

    private final Map<String, Routine> routines = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The path after core_service/, or null for another path. */
    private static List<String> path(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 2 && "core_service".equals(segments.get(0)) ? segments.subList(1, segments.size()) : null;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = path(uri);
        if (path == null || path.size() < 2) {
            return null;
        }
        String key = path.get(1);
        if (path.get(0).equals("all_routine_ids") || path.get(0).equals("routine_ids")) {
            MatrixCursor ids = new MatrixCursor(new String[]{"uuid"});
            for (Map.Entry<String, Routine> entry : routines.entrySet()) {
                Routine routine = entry.getValue();
                boolean match = path.get(0).equals("all_routine_ids") ? key.equals(routine.type)
                        : routine.name != null && routine.name.split("_")[0].equals(key);
                if (match) {
                    ids.addRow(new Object[]{entry.getKey()});
                }
            }
            return ids;
        }
        if (path.get(0).equals("routine_detail")) {
            MatrixCursor detail = new MatrixCursor(ITEM_COLUMNS);
            Routine routine = routines.get(key);
            if (routine != null) {
                for (String[] item : routine.items) {
                    detail.addRow(new Object[]{routine.name, item[0], item[1], item[2], item[3], item[4]});
                }
            }
            return detail;
        }
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        List<String> path = path(uri);
        if (path == null || path.size() < 3 || !path.get(0).equals("routine") || values == null) {
            return null;
        }
        Routine routine = routines.get(path.get(2));
        if (routine == null) {
            routine = new Routine();
            routines.put(path.get(2), routine);
        }
        routine.type = path.get(1);
        if (values.containsKey("name")) {
            routine.name = values.getAsString("name");
        }
        if (values.containsKey("item_type")) {
            routine.items.add(new String[]{values.getAsString("item_type"), values.getAsString("item_name"),
                    values.getAsString("package"), values.getAsString("tag"), values.getAsString("param")});
        }
        return uri;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> path = path(uri);
        if (path == null || path.size() < 3 || !path.get(0).equals("routine")) {
            return 0;
        }
        Routine routine = routines.get(path.get(2));
        if (routine == null || !path.get(1).equals(routine.type)) {
            return 0;
        }
        routines.remove(path.get(2));
        return 1;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> path = path(uri);
        if (path == null || path.size() < 2 || values == null) {
            return 0;
        }
        boolean conditions = path.get(0).equals("condition_status");
        if (!conditions && !path.get(0).equals("action_status")) {
            return 0;
        }
        Routine routine = routines.get(path.get(1));
        if (routine == null) {
            return 0;
        }
        int updated = 0;
        for (String[] item : routine.items) {
            String itemKey = item[2] + "/" + item[3];
            if (conditions == item[0].equals("condition") && values.containsKey(itemKey)) {
                item[4] = values.getAsString(itemKey);
                updated = 1;
            }
        }
        return updated;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
