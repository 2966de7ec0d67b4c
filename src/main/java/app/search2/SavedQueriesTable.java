package app.search2;

import android.net.Uri;

/** The user's recent search queries with the time they were made. */
public final class SavedQueriesTable {

    public static final String TABLE = "saved_queries";
    public static final Uri CONTENT_URI = Uri.parse("content://" + SearchDatabaseHelper.AUTHORITY + "/" + TABLE);
    /** The same URI under the names other callers use. */
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri uri = CONTENT_URI;
    public static final String[] projection = {"_id", "query", "timestamp"};

    private SavedQueriesTable() {
    }
}
