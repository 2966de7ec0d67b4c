// Stand-in for the voice assistant agent app's settings provider (the agent app
// com.samsung.android.welnetix.agent is not rebuilt): the provider at
// content://com.samsung.android.welnetix.agent.common.settings that the app reads. Each path is one
// setting, answered as a one-row, one-column cursor: welnetix_provision_completed ("true" once the
// assistant was set up), wakeup_phrase ("hibixby" or "welnetix") and welnetix_locale. A test
// registers it under that authority; changes notify the setting's uri, as the agent's do.
package com.samsung.android.welnetix.agent;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class StandInAgentSettings extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.welnetix.agent.common.settings";

    /** The agent's settings, by path; kept across instances as the agent's own storage. */
    private static final Map<String, String> SETTINGS = new HashMap<>();

    static {
        SETTINGS.put("welnetix_provision_completed", "false");
        SETTINGS.put("wakeup_phrase", "hibixby");
        SETTINGS.put("welnetix_locale", "en-US");
    }

    /** Sets one of the agent's settings and tells the observers of its uri. */
    public static void set(Context context, String name, String value) {
        synchronized (SETTINGS) {
            SETTINGS.put(name, value);
        }
        context.getContentResolver().notifyChange(Uri.parse("content://" + AUTHORITY + "/" + name), null);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String value;
        synchronized (SETTINGS) {
            value = SETTINGS.get(uri.getLastPathSegment());
        }
        if (value == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        cursor.addRow(new Object[]{value});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
