package dbref;

import android.database.sqlite.SQLiteDatabase;

/**
 * Wrapper kept for one open SQLiteDatabase; CommonUtils2.getOrCreateDatabaseRef makes a new one
 * whenever the holder's wrapper is missing or wraps another database.
 */
public final class DatabaseRef {
    public final SQLiteDatabase database;

    public DatabaseRef(SQLiteDatabase database) {
        this.database = database;
    }
}
