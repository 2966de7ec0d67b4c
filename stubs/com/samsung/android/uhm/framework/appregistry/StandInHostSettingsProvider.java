// Stand-in for the wearable host app's settings provider (another app on the phone, not in this source and not served
// by any registry; authority com.samsung.accessory.hearablemgr.framework.appregistry.BaseContentProvider.provider,
// where the app looks on One UI 8 and later, as on the stand-in phone; older versions look under
// com.samsung.android.uhm). Its Settings table keeps one text value per key (columns keyField, keyValue), which this
// app reads and writes for the auto update option (1001 never, 1002 Wi-Fi only, 1003 Wi-Fi or mobile data). Tests
// register it with Robolectric.setupContentProvider under that authority, as the phone would have the host installed.
package com.samsung.android.uhm.framework.appregistry;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class StandInHostSettingsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.accessory.hearablemgr.framework.appregistry.BaseContentProvider.provider";

    private final Map<String, String> settings = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The row of the key named by the selection's one argument ("keyField=?"). */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"keyField", "keyValue"});
        if (selectionArgs != null && settings.containsKey(selectionArgs[0])) {
            cursor.addRow(new Object[]{selectionArgs[0], settings.get(selectionArgs[0])});
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        settings.put(values.getAsString("keyField"), values.getAsString("keyValue"));
        return Uri.withAppendedPath(uri, values.getAsString("keyField"));
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (selectionArgs == null || !settings.containsKey(selectionArgs[0])) {
            return 0;
        }
        settings.put(selectionArgs[0], values.getAsString("keyValue"));
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
