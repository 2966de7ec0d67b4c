package app.search2;

import android.net.Uri;

/** Every word of the index, for the search suggestions. */
public final class WordTable {

    public static final String TABLE = "word_table";
    public static final Uri CONTENT_URI = Uri.parse("content://" + SearchDatabaseHelper.AUTHORITY + "/" + TABLE);
    /** The same URI under the names other callers use. */
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri uri = CONTENT_URI;
    public static final String[] projection = {"_id", "wordvalue"};

    private WordTable() {
    }
}
