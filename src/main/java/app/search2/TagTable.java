package app.search2;

import android.net.Uri;

/** The searchable items again, one row per tag that leads to them (tagvalue). */
public final class TagTable {

    public static final String TABLE = "tag_table";
    public static final Uri CONTENT_URI = Uri.parse("content://" + SearchDatabaseHelper.AUTHORITY + "/" + TABLE);
    /** The same URI under the names other callers use. */
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri uri = CONTENT_URI;
    public static final String[] projection = {"_id", "tagvalue", "title", "subtext", "path", "depth", "icon", "fragment", "valid", "menutype", "menuid", "state", "clickid", "controlstate", "ctrl"};

    private TagTable() {
    }
}
