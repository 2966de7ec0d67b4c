// Stand-in for the phone's hearing-adjust provider (a system app on the phone, not in this source and not served by
// any registry; authority com.sec.hearingadjust.compatibility.SelraNorProvider). It keeps what this app inserts:
// the adapt sound mode (ADAPT_SOUND_FOR_MODE), the age-group preset chosen (ADAPT_SOUND_SELECTED_PRESET, 0 to 3) and
// the user's own fitting from the hearing test (PSAP_FITTING_INFO, which selects it); a query of
// ADAPT_SOUND_SELECTED_PRESET answers the user's fitting while it is selected, else an empty text. Tests register it
// with Robolectric.setupContentProvider under that authority, as the phone would have it installed.
package com.sec.hearingadjust.compatibility;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public final class SelraNorProvider extends ContentProvider {
    public static final String AUTHORITY = "com.sec.hearingadjust.compatibility.SelraNorProvider";

    private int mode;
    private int selectedPreset = -1;
    private String fitting = "";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (values.containsKey("ADAPT_SOUND_FOR_MODE")) {
            this.mode = values.getAsInteger("ADAPT_SOUND_FOR_MODE");
        }
        if (values.containsKey("ADAPT_SOUND_SELECTED_PRESET")) {
            this.selectedPreset = values.getAsInteger("ADAPT_SOUND_SELECTED_PRESET");
        }
        if (values.containsKey("PSAP_FITTING_INFO")) {
            this.fitting = values.getAsString("PSAP_FITTING_INFO");
            this.selectedPreset = -1;
        }
        return uri;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            row[i] = "ADAPT_SOUND_SELECTED_PRESET".equals(projection[i]) ? (this.selectedPreset < 0 ? this.fitting : "")
                    : "ADAPT_SOUND_FOR_MODE".equals(projection[i]) ? this.mode : null;
        }
        cursor.addRow(row);
        return cursor;
    }

    /** The user's fitting the phone holds (what the hearing test stored). */
    public synchronized String getFitting() {
        return this.fitting;
    }

    public synchronized int getSelectedPreset() {
        return this.selectedPreset;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
