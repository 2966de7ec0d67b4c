package app.search2;

import android.net.Uri;

/** The search index of the app's settings screens, one row per searchable item. */
public final class PrefsIndexTable {

    public static final String TABLE = "prefs_index";
    public static final Uri CONTENT_URI = Uri.parse("content://" + SearchDatabaseHelper.AUTHORITY + "/" + TABLE);
    /** The same URI under the names other callers use. */
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri uri = CONTENT_URI;
    public static final String[] projection = {"_id", "title", "subtext", "path", "depth", "icon", "fragment", "valid", "menutype", "menuid", "state", "clickid", "controlstate", "ctrl"};

    private PrefsIndexTable() {
    }
}
