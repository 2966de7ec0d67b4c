// Stand-in for the vendor's voice-assistant SDK class com.samsung.android.sdk.bixby2.provider.
// CapsuleProvider (the content provider through which the assistant asks the app to run actions; not
// served by any registry); only the members this app calls. The SDK is shrunk inside the app, so the
// one static flag the app touches keeps its shrunk name z.
package com.samsung.android.sdk.bixby2.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** The assistant's entry into the app. It stores no rows: queries, inserts and updates find nothing. */
public class CapsuleProvider extends ContentProvider {

    /** Set while an action asked by the assistant is in progress; the app's timer clears it. */
    public static volatile boolean z;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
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
