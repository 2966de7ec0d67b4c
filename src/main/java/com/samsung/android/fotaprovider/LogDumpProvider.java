/*
 * Serves as a provider whose only behaviour is on dump: when the system asks it to dump its state,
 * it starts a CalibrationHolder bound to this provider before the base dump runs. Every data
 * method returns null or 0, and onCreate returns false.
 */
package com.samsung.android.fotaprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import y8.CalibrationHolder;

public final class LogDumpProvider extends ContentProvider {
    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        return false;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // A new CalibrationHolder is created on each dump request, and start() is called before
        // super.dump writes to the given PrintWriter.
        new CalibrationHolder(this).start();
        super.dump(fileDescriptor, printWriter, strArr);
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        return null;
    }
}
