// Stand-in for the find-my-device app's accessory provider (another app on the phone, not in this source and
// not served by any registry; authority com.samsung.android.fmm.accessory). It answers the two queries this app
// makes: hasElsaNor (whether an account is signed in to the find service) and isRegistered (whether the earbuds
// of the given address are registered with it); getType names the call method of each path, and call answers
// with a bundle when true, null when not. It keeps the account and the registered addresses itself. Tests
// register it with Robolectric.setupContentProvider under that authority, as the phone would have it installed.
package com.samsung.android.fmm;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class StandInAccessoryProvider extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.fmm.accessory";

    private boolean signedIn = true;
    private final Set<String> registered = new HashSet<>();

    /** The find service's account: signed in or out. */
    public synchronized void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    /** Registers the earbuds of this address with the find service, as its own setup would. */
    public synchronized void register(String address) {
        registered.add(address.toUpperCase(Locale.US));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getLastPathSegment();
        return "hasElsaNor".equals(path) || "isRegistered".equals(path) ? path : null;
    }

    @Override
    public synchronized Bundle call(String method, String arg, Bundle extras) {
        boolean answer = "hasElsaNor".equals(method) ? signedIn
                : "isRegistered".equals(method) && signedIn && arg != null && registered.contains(arg.toUpperCase(Locale.US));
        if (!answer) {
            return null;
        }
        Bundle result = new Bundle();
        result.putBoolean(method, true);
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
