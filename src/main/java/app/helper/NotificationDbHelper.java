package app.helper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.log.CoreLog;

/**
 * The notification database: table NOTIFICATION keeps the pending server notification (one row
 * is used, rowid 1). Each caller opens the database, uses it and hands it back to closeDb.
 */
public final class NotificationDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "notification.db";
    private static final int DB_VERSION = 1;
    private static NotificationDbHelper instance;

    private NotificationDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column name sessinoId is the stored table's own spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS NOTIFICATION (appId INTEGER, uiMode INTEGER, sessinoId TEXT, serverId TEXT, opmode INTEGER, jobId INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS NOTIFICATION");
        onCreate(db);
    }

    private static synchronized NotificationDbHelper get() {
        if (instance == null) {
            Context context = AppUtil.application;
            if (context == null) {
                return null;
            }
            instance = new NotificationDbHelper(context);
        }
        return instance;
    }

    /** The database for writing, or null when it cannot be opened. */
    public static SQLiteDatabase getWritableDb() {
        try {
            NotificationDbHelper helper = get();
            return helper == null ? null : helper.getWritableDatabase();
        } catch (SQLException e) {
            CoreLog.error(e.toString());
            return null;
        }
    }

    /** The database for reading, or null when it cannot be opened. */
    public static SQLiteDatabase getReadableDb() {
        try {
            NotificationDbHelper helper = get();
            return helper == null ? null : helper.getReadableDatabase();
        } catch (SQLException e) {
            CoreLog.error(e.toString());
            return null;
        }
    }

    public static void closeDb(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.close();
        }
    }
}
