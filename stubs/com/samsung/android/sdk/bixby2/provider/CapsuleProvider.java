// Stand-in for the vendor's voice-assistant SDK class com.samsung.android.sdk.bixby2.provider.
// CapsuleProvider (the content provider through which the assistant asks the app to run actions; not
// served by any registry); only the members this app calls. The SDK is shrunk inside the app, so the
// one static flag the app touches keeps its shrunk name z. The assistant runs an action through the
// provider's call(): the SDK hands the action to the app's action task (app.welnetix.WelnetixActionTask)
// with the provider, the action's name, its arguments and a ResponseSender for the answer.
package com.samsung.android.sdk.bixby2.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import callback.ResponseSender;

/** The assistant's entry into the app. It stores no rows: queries, inserts and updates find nothing. */
public class CapsuleProvider extends ContentProvider {

    /**
     * One action of the assistant: method is its name, extras hold its "params" (a HashMap of argument
     * name to the list of its values). The app's action task runs it; the JSON answer it sends comes back
     * as the result's "result" (none when the action sent no answer).
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        ResponseSender sender = answer -> result.putString("result", answer);
        new app.welnetix.WelnetixActionTask(this, null, method, extras, sender, 1).run();
        return result;
    }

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
