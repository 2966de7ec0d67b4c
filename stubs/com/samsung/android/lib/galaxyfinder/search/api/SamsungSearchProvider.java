// Stand-in for the vendor's device-search library (com.samsung.android.lib.galaxyfinder, through which
// the phone's system search asks apps for results; not served by any registry); only the members
// this app calls.
package com.samsung.android.lib.galaxyfinder.search.api;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;

/**
 * The provider the system search queries. A query gives the search text (the uri's "query"
 * parameter, else the first selection argument) and at most "limit" results; the rows are the
 * items of {@link #getSearchResult}. The provider stores nothing: inserts, updates and deletes
 * change nothing.
 */
public abstract class SamsungSearchProvider extends ContentProvider {

    public static final String[] COLUMNS = {"key", "icon", "title", "category", "action_type", "intent", "rank"};
    private static final int DEFAULT_LIMIT = 50;

    public abstract SearchResult getSearchResult(String query, int maxResult, CancellationSignal cancelSignal);

    /** The intent that opens the app's own search screen. */
    public abstract Intent makeInAppSearchIntent();

    /** The intent that starts the app from the search screen. */
    public abstract Intent makeAppLaunchIntent();

    /** The key the system search files this app's results under: the app's package name. */
    public String getModuleKey() {
        return getContext() == null ? "" : getContext().getPackageName();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
            CancellationSignal cancellationSignal) {
        String text = uri.getQueryParameter("query");
        if (text == null && selectionArgs != null && selectionArgs.length > 0) {
            text = selectionArgs[0];
        }
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        if (text == null) {
            return cursor;
        }
        int limit = DEFAULT_LIMIT;
        String limitParameter = uri.getQueryParameter("limit");
        if (limitParameter != null) {
            try {
                limit = Integer.parseInt(limitParameter);
            } catch (NumberFormatException ignored) {
                // Keeps the default limit.
            }
        }
        CancellationSignal signal = cancellationSignal != null ? cancellationSignal : new CancellationSignal();
        SearchResult result = getSearchResult(text, limit, signal);
        if (result == null) {
            return cursor;
        }
        int count = 0;
        for (SearchItem item : result.getItems()) {
            if (count++ >= limit) {
                break;
            }
            cursor.addRow(new Object[] {
                    item.key,
                    item.icon == null ? null : item.icon.toString(),
                    item.title,
                    item.category,
                    item.action == null ? null : item.action.type,
                    item.action == null || item.action.intent == null ? null : item.action.intent.toUri(Intent.URI_INTENT_SCHEME),
                    result.rank});
        }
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
