/*
 * Stand-in for the account app's account manager provider (authority
 * com.samsung.android.elsanor.accountmanagerprovider), which tells an app whether the signed-in
 * account is a child account of a family group: call("isChildAccount", appId) answers a Bundle with
 * result_code 0 and result_message "true" or "false". The account app declares the provider's
 * version in its meta-data "AccountManagerProvider" (VERSION here). This stand-in answers from
 * StandInAccount: a child only while signed in with familyChild set. Under Robolectric, register it
 * with Robolectric.setupContentProvider(StandInAccountManagerProvider.class, AUTHORITY).
 */
package com.osp.app.signin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class StandInAccountManagerProvider extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.elsanor.accountmanagerprovider";
    /** The meta-data value "AccountManagerProvider" of the account app that serves this provider. */
    public static final float VERSION = 1.0f;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if (!"isChildAccount".equals(method)) {
            result.putInt("result_code", 1);
            result.putString("result_message", "unknown method " + method);
            return result;
        }
        result.putInt("result_code", 0);
        result.putString("result_message", String.valueOf(StandInAccount.signedIn && StandInAccount.familyChild));
        return result;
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
