package app.search2;

import android.net.Uri;

/** The tag names offered as search suggestions. */
public final class TagEntryTable {

    public static final String TABLE = "tag_entry_table";
    public static final Uri CONTENT_URI = Uri.parse("content://" + SearchDatabaseHelper.AUTHORITY + "/" + TABLE);
    /** The same URI under the names other callers use. */
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri uri = CONTENT_URI;
    public static final String[] projection = {"_id", "tagname"};

    private TagEntryTable() {
    }
}
