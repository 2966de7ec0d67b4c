/*
 * Opens one SQLite file for the search provider and defines its five tables. Callers get the
 * single helper through getHelper. SQLiteOpenHelper then calls onCreate on a new file, which runs
 * createTables. When DATABASE_VERSION is raised it calls onUpgrade instead, which runs dropTables
 * and then createTables, so every stored row, the saved queries included, is lost on an upgrade.
 */
package app.search2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * The database behind the app's search provider: the settings index (prefs_index), its tags
 * (tag_table), the recent queries, the indexed words and the suggested tag names. The index is
 * rebuilt from the app's search XML whenever it is recreated.
 */
public final class SearchDatabaseHelper extends SQLiteOpenHelper {

    public static final String AUTHORITY = "com.samsung.android.SM-R630.searchprovider";
    public static final String DATABASE_NAME = "search_index.db";
    public static final int DATABASE_VERSION = 1;

    /**
     * Shared by prefs_index and tag_table, in the same order as PrefsIndexTable.projection after
     * _id. tag_table puts tagvalue before these columns, matching TagTable.projection.
     */
    private static final String ITEM_COLUMNS = "title TEXT, subtext TEXT, path TEXT, depth TEXT, icon TEXT, fragment TEXT, "
            + "valid INTEGER, menutype INTEGER, menuid INTEGER, state INTEGER, clickid TEXT, controlstate INTEGER, ctrl TEXT";

    private static SearchDatabaseHelper instance;

    /** kind is kept for the callers that pass one; every helper opens the same database. */
    public SearchDatabaseHelper(Context context, int kind) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that two threads calling it first at the same time still create only one
     * helper. The application context keeps the single instance from holding on to a screen.
     */
    public static synchronized SearchDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            instance = new SearchDatabaseHelper(context.getApplicationContext(), 0);
        }
        return instance;
    }

    public static void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS leaves any existing table and its rows untouched, so calling createTables
        // again on an existing database does nothing.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + PrefsIndexTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + ITEM_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TagTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, tagvalue TEXT, " + ITEM_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SavedQueriesTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, query TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + WordTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, wordvalue TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TagEntryTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, tagname TEXT)");
    }

    public static void dropTables(SQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing on a table that was never created.
        db.execSQL("DROP TABLE IF EXISTS " + PrefsIndexTable.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TagTable.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + SavedQueriesTable.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + WordTable.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TagEntryTable.TABLE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("Paran_SearchDatabaseHelper", "onUpgrade " + oldVersion + " -> " + newVersion);
        dropTables(db);
        createTables(db);
    }
}
