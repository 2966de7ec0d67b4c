/*
 * Stand-in for the vendor's base of a Settings search indexables provider (Samsung's
 * SecSearchIndexablesProvider). The Settings app queries the provider by path: "raw" gives the
 * searchable entries, "site_map_pairs" the screen links and "fingerprint" a text that changes
 * whenever the entries may have changed. The provider is read-only.
 */
package indexables;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

public abstract class CursorBackedAdapter extends ContentProvider {
    /** Extras of the provider, returned with every cursor. */
    public Bundle mExtras = new Bundle();

    public abstract String getFingerprint();

    public abstract MatrixCursor queryRawData();

    public abstract MatrixCursor querySiteMapPairs();

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String path = uri == null ? null : uri.getLastPathSegment();
        MatrixCursor cursor;
        if (CursorAdapterBase.PATH_RAW.equals(path)) {
            cursor = queryRawData();
        } else if (CursorAdapterBase.PATH_SITE_MAP_PAIRS.equals(path)) {
            cursor = querySiteMapPairs();
        } else if (CursorAdapterBase.PATH_FINGERPRINT.equals(path)) {
            cursor = new MatrixCursor(new String[]{"fingerprint"});
            cursor.addRow(new Object[]{getFingerprint()});
        } else {
            return null;
        }
        if (cursor != null) {
            cursor.setExtras(mExtras);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/indexables";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
