/*
 * Serves the search database's five tables through content URIs, each in a whole-table form and a
 * single-row form ending in a numeric id. Every operation matches the URI against uriMatcher,
 * picks the table from the code, and runs on the SearchDatabaseHelper created in onCreate.
 * Single-row URIs go through helper methods that add an _id test. Inserts, deletes and updates
 * notify observers of the given URI under their own conditions, and query registers that URI on
 * each returned cursor so those notifications reach it.
 */
package com.samsung.accessory.hearablemgr.core.searchable.db;

import app.galteto.text.StringUtil;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.d_2;

import app.galteto.logutil.LogUtil;

import app.search2.SavedQueriesTable;
import app.search2.TagEntryTable;
import app.search2.WordTable;
import app.search2.TagTable;
import app.search2.PrefsIndexTable;
import app.search2.SearchDatabaseHelper;

public class SearchContentProvider extends ContentProvider {
    /**
     * Set in onCreate and used to reach the content resolver that receives change notifications.
     */
    public Context context;
    /**
     * Created once in onCreate; every read and write opens its database through it.
     */
    public SearchDatabaseHelper databaseHelper;
    /**
     * The codes follow one pattern: the hundreds digit picks the table (1 prefs_index, 2
     * saved_queries, 3 tag_table, 4 word_table, 5 tag_entry_table), and a final 1 marks the
     * single-row form ending in a numeric id. Any URI not added here matches as -1 and falls to
     * each switch's default.
     */
    public static final UriMatcher uriMatcher;

    static {
        (uriMatcher = new UriMatcher(-1)).addURI("com.samsung.android.SM-R630.searchprovider", "prefs_index", 100);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "prefs_index/#", 101);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "saved_queries", 200);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "saved_queries/#", 201);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "tag_table", 300);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "tag_table/#", 301);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "word_table", 400);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "word_table/#", 401);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "tag_entry_table", 500);
        SearchContentProvider.uriMatcher.addURI("com.samsung.android.SM-R630.searchprovider", "tag_entry_table/#", 501);
    }

    // Appends a "_id = '<id>'" condition to the given selection.
    public static String buildIdSelection(final String selection, final long id) {
        String prefix;
        // An empty or null selection yields only the id test, so id 7 gives "_id = '7'". Otherwise
        // the selection is wrapped in parentheses and passed with " AND " to StringUtil.appendWith
        // before the id test is added. The parentheses keep OR terms inside the selection grouped
        // apart from the id test.
        if (TextUtils.isEmpty(selection)) {
            prefix = "";
        }
        else {
            prefix = StringUtil.appendWith("(" + selection + ")", " AND ");
        }
        return prefix + "_id" + " = '" + id + "'";
    }

    // Builds "<s> = ?  OR  <s> = ? ..." with one placeholder per argument.
    public static String buildSelection(final String s, final String[] array) {
        // A null column or argument array gives no selection at all, and the update callers pass
        // that on as a null where clause.
        if (s == null || array == null) {
            return null;
        }
        final StringBuffer sb = new StringBuffer();
        // The loop emits one term fewer than there are arguments and adds the last term after it,
        // so three arguments for "key" give "key = ?  OR  key = ?  OR  key = ?". An empty array
        // still yields one "key = ?".
        for (int n = 0, length = array.length; n < length - 1; ++n) {
            sb.append(s.concat(" = ?  OR  "));
        }
        sb.append(s.concat(" = ?"));
        d_2.J("Paran_SearchContentProvider", "selection = " + sb + " selectionArgs = ");
        for (final String s2 : array) {
            d_2.z("Paran_SearchContentProvider", s2 + " ");
        }
        return sb.toString();
    }

    /**
     * Deletes rows of the named table that pass both the caller's selection and the _id taken from
     * the URI's last path segment. The selection arguments bind only to the caller's selection,
     * because the id is written into the SQL as a literal. Any exception is logged and reported as
     * -1 instead of being thrown.
     */
    public final int deleteItem(final Uri uri, final String s, final String s2, final String[] array) {
        try {
            return this.databaseHelper.getWritableDatabase().delete(s, buildIdSelection(s2, ContentUris.parseId(uri)), array);
        }
        catch (Exception ex) {
            d_2.B("Paran_SearchContentProvider", "Exception deleteItem e: " + ex.getMessage());
            return -1;
        }
    }

    /**
     * Whole-table delete with the caller's selection unchanged; any exception gives -1.
     */
    public final int deleteItems(final String s, final String s2, final String[] array) {
        try {
            return this.databaseHelper.getWritableDatabase().delete(s, s2, array);
        }
        catch (Exception ex) {
            d_2.B("Paran_SearchContentProvider", "Exception deleteItems e: " + ex.getMessage());
            return -1;
        }
    }

    /**
     * Single-row query with the same id restriction as deleteItem, no grouping, and the last
     * argument as sort order. Any exception is logged and gives a null cursor.
     */
    public final Cursor queryItem(final Uri uri, final String s, final String[] array, final String s2, final String[] array2, final String s3) {
        try {
            return this.databaseHelper.getReadableDatabase().query(s, array, buildIdSelection(s2, ContentUris.parseId(uri)), array2, (String)null, (String)null, s3);
        }
        catch (Exception ex) {
            d_2.B("Paran_SearchContentProvider", "Exception queryItem e: " + ex.getMessage());
            return null;
        }
    }

    /**
     * Whole-table query with the caller's selection passed through; any exception gives a null
     * cursor.
     */
    public final Cursor queryItems(final String s, final String[] array, final String s2, final String[] array2, final String s3) {
        try {
            return this.databaseHelper.getReadableDatabase().query(s, array, s2, array2, (String)null, (String)null, s3);
        }
        catch (Exception ex) {
            d_2.B("Paran_SearchContentProvider", "Exception queryItems e: " + ex.getMessage());
            return null;
        }
    }

    @Override
    public final int bulkInsert(final Uri uri, final ContentValues[] array) {
        try {
            // Only the whole-table codes for tag_entry_table, word_table, tag_table and
            // prefs_index are handled. The UnsupportedOperationException for every other URI,
            // saved_queries included, is caught by the outer handler, so those calls return 0
            // instead of failing.
            switch (SearchContentProvider.uriMatcher.match(uri)) {
                default: {
                    throw new UnsupportedOperationException();
                }
                // All rows are inserted in one transaction, and only inserts that did not return
                // -1 are counted. Rejected rows are skipped while the rest are still committed.
                // For example, three rows with one rejected return 2 and notify the URI; zero
                // accepted rows send no notification.
                case 500: {
                    final SQLiteDatabase writableDatabase3 = this.databaseHelper.getWritableDatabase();
                    writableDatabase3.beginTransaction();
                    int n4 = 0;
                    try {
                        final int length = array.length;
                        for (int i3 = 0; i3 < length; ++i3) {
                            final long insert = writableDatabase3.insert("tag_entry_table", (String)null, array[i3]);
                            int n5 = n4;
                            if (insert != -1L) {
                                n5 = n4 + 1;
                            }
                            n4 = n5;
                        }
                        // Reached only if the loop did not throw. If it did, as with a null array,
                        // endTransaction in the finally block runs without success being set, and
                        // the outer handler returns 0.
                        writableDatabase3.setTransactionSuccessful();
                    }
                    finally {
                        writableDatabase3.endTransaction();
                    }
                    if (n4 > 0) {
                        this.context.getContentResolver().notifyChange(uri, null);
                    }
                    return n4;
                }
                // Same transaction and counting pattern as above, for word_table; the tag_table
                // and prefs_index cases repeat it.
                case 400: {
                    final SQLiteDatabase writableDatabase2 = this.databaseHelper.getWritableDatabase();
                    writableDatabase2.beginTransaction();
                    int n6 = 0;
                    try {
                        final int length2 = array.length;
                        for (int j = 0; j < length2; ++j) {
                            final long insert2 = writableDatabase2.insert("word_table", (String)null, array[j]);
                            int n7 = n6;
                            if (insert2 != -1L) {
                                n7 = n6 + 1;
                            }
                            n6 = n7;
                        }
                        writableDatabase2.setTransactionSuccessful();
                    }
                    finally {
                        writableDatabase2.endTransaction();
                    }
                    if (n6 > 0) {
                        this.context.getContentResolver().notifyChange(uri, null);
                    }
                    return n6;
                }
                case 300: {
                    final SQLiteDatabase writableDatabase4 = this.databaseHelper.getWritableDatabase();
                    writableDatabase4.beginTransaction();
                    int n8 = 0;
                    try {
                        final int length3 = array.length;
                        for (int k = 0; k < length3; ++k) {
                            final long insert3 = writableDatabase4.insert("tag_table", (String)null, array[k]);
                            int n9 = n8;
                            if (insert3 != -1L) {
                                n9 = n8 + 1;
                            }
                            n8 = n9;
                        }
                        writableDatabase4.setTransactionSuccessful();
                    }
                    finally {
                        writableDatabase4.endTransaction();
                    }
                    if (n8 > 0) {
                        this.context.getContentResolver().notifyChange(uri, null);
                    }
                    return n8;
                }
                case 100: {
                    final SQLiteDatabase writableDatabase5 = this.databaseHelper.getWritableDatabase();
                    writableDatabase5.beginTransaction();
                    int n10 = 0;
                    try {
                        final int length4 = array.length;
                        for (int l = 0; l < length4; ++l) {
                            final long insert4 = writableDatabase5.insert("prefs_index", (String)null, array[l]);
                            int n11 = n10;
                            if (insert4 != -1L) {
                                n11 = n10 + 1;
                            }
                            n10 = n11;
                        }
                        writableDatabase5.setTransactionSuccessful();
                    }
                    finally {
                        writableDatabase5.endTransaction();
                    }
                    if (n10 > 0) {
                        this.context.getContentResolver().notifyChange(uri, null);
                    }
                    return n10;
                }
            }
        }
        catch (Exception ex) {
            d_2.B("Paran_SearchContentProvider", "Exception e: " + ex.getMessage());
            return 0;
        }
    }

    @Override
    public final int delete(final Uri uri, final String s, final String[] array) {
        final int count;
        // Unlike in bulkInsert, an unknown URI here throws to the caller. Single-row codes go
        // through deleteItem and whole-table codes through deleteItems, and both return -1 on
        // failure.
        switch (SearchContentProvider.uriMatcher.match(uri)) {
            case 501: {
                count = this.deleteItem(uri, "tag_entry_table", s, array);
                break;
            }
            case 500: {
                count = this.deleteItems("tag_entry_table", s, array);
                break;
            }
            case 401: {
                count = this.deleteItem(uri, "word_table", s, array);
                break;
            }
            case 400: {
                count = this.deleteItems("word_table", s, array);
                break;
            }
            case 301: {
                count = this.deleteItem(uri, "tag_table", s, array);
                break;
            }
            case 300: {
                count = this.deleteItems("tag_table", s, array);
                break;
            }
            case 201: {
                count = this.deleteItem(uri, "saved_queries", s, array);
                break;
            }
            case 200: {
                count = this.deleteItems("saved_queries", s, array);
                break;
            }
            case 101: {
                count = this.deleteItem(uri, "prefs_index", s, array);
                break;
            }
            case 100: {
                count = this.deleteItems("prefs_index", s, array);
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        // Observers are notified when rows were deleted or when no selection was given. A
        // null-selection delete therefore notifies even if it removed nothing or returned -1.
        if (s == null || count > 0) {
            this.context.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public final String getType(final Uri uri) {
        // Whole-table codes return a vnd.android.cursor.dir type and single-row codes a
        // vnd.android.cursor.item type, each ending in the authority and table name. Unknown URIs
        // throw with the URI in the message.
        switch (SearchContentProvider.uriMatcher.match(uri)) {
            default: {
                throw new UnsupportedOperationException(LogUtil.buildUriMessage(uri, "Unknown uri: "));
            }
            case 500: {
                return "vnd.android.cursor.dir/com.samsung.android.SM-R630.searchprovider/tag_entry_table";
            }
            case 501: {
                return "vnd.android.cursor.item/com.samsung.android.SM-R630.searchprovider/tag_entry_table";
            }
            case 400: {
                return "vnd.android.cursor.dir/com.samsung.android.SM-R630.searchprovider/word_table";
            }
            case 401: {
                return "vnd.android.cursor.item/com.samsung.android.SM-R630.searchprovider/word_table";
            }
            case 300: {
                return "vnd.android.cursor.dir/com.samsung.android.SM-R630.searchprovider/tag_table";
            }
            case 301: {
                return "vnd.android.cursor.item/com.samsung.android.SM-R630.searchprovider/tag_table";
            }
            case 200: {
                return "vnd.android.cursor.dir/com.samsung.android.SM-R630.searchprovider/saved_queries";
            }
            case 201: {
                return "vnd.android.cursor.item/com.samsung.android.SM-R630.searchprovider/saved_queries";
            }
            case 100: {
                return "vnd.android.cursor.dir/com.samsung.android.SM-R630.searchprovider/prefs_index";
            }
            case 101: {
                return "vnd.android.cursor.item/com.samsung.android.SM-R630.searchprovider/prefs_index";
            }
        }
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        Uri withAppendedId;
        // Only the five whole-table URIs accept inserts; a single-row URI throws
        // UnsupportedOperationException to the caller.
        switch (SearchContentProvider.uriMatcher.match(uri)) {
            default: {
                throw new UnsupportedOperationException(LogUtil.buildUriMessage(uri, "Unknown uri: "));
            }
            case 500: {
                final long insert = this.databaseHelper.getWritableDatabase().insert("tag_entry_table", (String)null, contentValues);
                // A row id of 0 or less, including the -1 SQLite returns on failure, throws
                // SQLException, so no notification is sent.
                if (insert <= 0L) {
                    throw new SQLException(LogUtil.buildUriMessage(uri, "Failed to insert row into "));
                }
                // The returned URI is built from the table's contentUri constant and the new row
                // id, not from the URI passed in, while the notification below goes to the passed
                // URI.
                withAppendedId = ContentUris.withAppendedId(TagEntryTable.contentUri, insert);
                break;
            }
            case 400: {
                final long insert2 = this.databaseHelper.getWritableDatabase().insert("word_table", (String)null, contentValues);
                if (insert2 <= 0L) {
                    throw new SQLException(LogUtil.buildUriMessage(uri, "Failed to insert row into "));
                }
                withAppendedId = ContentUris.withAppendedId(WordTable.contentUri, insert2);
                break;
            }
            case 300: {
                final long insert3 = this.databaseHelper.getWritableDatabase().insert("tag_table", (String)null, contentValues);
                if (insert3 <= 0L) {
                    throw new SQLException(LogUtil.buildUriMessage(uri, "Failed to insert row into "));
                }
                withAppendedId = ContentUris.withAppendedId(TagTable.contentUri, insert3);
                break;
            }
            case 200: {
                final long insert4 = this.databaseHelper.getWritableDatabase().insert("saved_queries", (String)null, contentValues);
                if (insert4 <= 0L) {
                    throw new SQLException(LogUtil.buildUriMessage(uri, "Failed to insert row into "));
                }
                withAppendedId = ContentUris.withAppendedId(SavedQueriesTable.contentUri, insert4);
                break;
            }
            case 100: {
                final long insert5 = this.databaseHelper.getWritableDatabase().insert("prefs_index", (String)null, contentValues);
                if (insert5 <= 0L) {
                    throw new SQLException(LogUtil.buildUriMessage(uri, "Failed to insert row into "));
                }
                withAppendedId = ContentUris.withAppendedId(PrefsIndexTable.contentUri, insert5);
                break;
            }
        }
        this.context.getContentResolver().notifyChange(uri, null);
        return withAppendedId;
    }

    @Override
    public final boolean onCreate() {
        d_2.J("Paran_SearchContentProvider", "onCreate");
        // The context and helper stored here are used by every other method.
        this.context = this.getContext();
        this.databaseHelper = new SearchDatabaseHelper(this.context, 0);
        return true;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] array, final String s, final String[] array2, final String s2) {
        Cursor cursor = null;
        // Routes like delete: single-row codes add the id test, whole-table codes pass the
        // selection through, and unknown URIs throw.
        switch (SearchContentProvider.uriMatcher.match(uri)) {
            case 501: {
                cursor = this.queryItem(uri, "tag_entry_table", array, s, array2, s2);
                break;
            }
            case 500: {
                cursor = this.queryItems("tag_entry_table", array, s, array2, s2);
                break;
            }
            case 401: {
                cursor = this.queryItem(uri, "word_table", array, s, array2, s2);
                break;
            }
            case 400: {
                cursor = this.queryItems("word_table", array, s, array2, s2);
                break;
            }
            case 301: {
                cursor = this.queryItem(uri, "tag_table", array, s, array2, s2);
                break;
            }
            case 300: {
                cursor = this.queryItems("tag_table", array, s, array2, s2);
                break;
            }
            case 201: {
                cursor = this.queryItem(uri, "saved_queries", array, s, array2, s2);
                break;
            }
            case 200: {
                cursor = this.queryItems("saved_queries", array, s, array2, s2);
                break;
            }
            case 101: {
                cursor = this.queryItem(uri, "prefs_index", array, s, array2, s2);
                break;
            }
            case 100: {
                cursor = this.queryItems("prefs_index", array, s, array2, s2);
                break;
            }
            default: {
                throw new UnsupportedOperationException(LogUtil.buildUriMessage(uri, "Unknown uri: "));
            }
        }
        // A null cursor from a failed query is returned as is. Otherwise the cursor watches the
        // requested URI, so notifyChange calls for that URI from insert, delete, update and
        // bulkInsert reach it.
        if (cursor != null) {
            cursor.setNotificationUri(this.context.getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public final int update(final Uri uri, final ContentValues contentValues, final String s2, final String[] array) {
        int n;
        // saved_queries URIs and unknown URIs throw. For the other tables the selection parameter
        // is used as a column name, and buildSelection turns it into one equality term per
        // argument so that the arguments bind to those terms.
        switch (SearchContentProvider.uriMatcher.match(uri)) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 101:
            case 301:
            case 401:
            case 501: {
                // Example: word_table/12 with column "word" and arguments {"a", "b"} updates rows
                // matching "word = ?  OR  word = ?" that also have _id 12. With a null column or
                // null arguments, only the id test is left.
                final String buildSelection = buildSelection(s2, array);
                try {
                    // The URI is matched again to pick the table, and this match gives the same
                    // code as the outer switch.
                    switch (SearchContentProvider.uriMatcher.match(uri)) {
                        case 101: {
                            n = this.databaseHelper.getWritableDatabase().update("prefs_index", contentValues, buildIdSelection(buildSelection, ContentUris.parseId(uri)), array);
                            break;
                        }
                        case 301: {
                            n = this.databaseHelper.getWritableDatabase().update("tag_table", contentValues, buildIdSelection(buildSelection, ContentUris.parseId(uri)), array);
                            break;
                        }
                        case 401: {
                            n = this.databaseHelper.getWritableDatabase().update("word_table", contentValues, buildIdSelection(buildSelection, ContentUris.parseId(uri)), array);
                            break;
                        }
                        case 501: {
                            n = this.databaseHelper.getWritableDatabase().update("tag_entry_table", contentValues, buildIdSelection(buildSelection, ContentUris.parseId(uri)), array);
                            break;
                        }
                        default: {
                            n = -1;
                            break;
                        }
                    }
                }
                catch (Exception ex) {
                    d_2.B("Paran_SearchContentProvider", "Exception updateItem e: " + ex.getMessage());
                    n = -1;
                }
                break;
            }
            case 100:
            case 300:
            case 400:
            case 500: {
                // With a null column or null arguments the selection is null, and SQLite then
                // updates every row of the table.
                final String buildSelection2 = buildSelection(s2, array);
                try {
                    switch (SearchContentProvider.uriMatcher.match(uri)) {
                        case 100: {
                            n = this.databaseHelper.getWritableDatabase().update("prefs_index", contentValues, buildSelection2, array);
                            break;
                        }
                        case 300: {
                            n = this.databaseHelper.getWritableDatabase().update("tag_table", contentValues, buildSelection2, array);
                            break;
                        }
                        case 400: {
                            n = this.databaseHelper.getWritableDatabase().update("word_table", contentValues, buildSelection2, array);
                            break;
                        }
                        case 500: {
                            n = this.databaseHelper.getWritableDatabase().update("tag_entry_table", contentValues, buildSelection2, array);
                            break;
                        }
                        default: {
                            n = -1;
                            break;
                        }
                    }
                }
                catch (Exception ex2) {
                    d_2.B("Paran_SearchContentProvider", "Exception updateItems e: " + ex2.getMessage());
                    n = -1;
                }
                break;
            }
        }
        // Only an update that changed at least one row notifies observers; results of 0 and -1 do
        // not.
        if (n > 0) {
            this.context.getContentResolver().notifyChange(uri, null);
        }
        return n;
    }
}
