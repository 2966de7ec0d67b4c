/*
 * Exposes an on/off switch and a selected-profile label to other apps through a content provider
 * at CONTENT_URI. insert turns the switch on or off, drives the preset and manager objects to
 * match, and then notifies CONTENT_URI. query answers with a one-column cursor registered on that
 * same URI, so the notification from insert reaches open query results. delete and update report
 * no rows changed, and getType gives no MIME type.
 */
package com.samsung.accessory.hearablemgr.module.hearingadjust.compatibility;

import app.helper.WidgetUtils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

import app.dispatch.Dispatcher;

import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.audio2.CompanionAppCore;

import com.bumptech.glide.c_2;

public class SelraNorProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.samsung.accessory.paranmgr");

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        if (contentValues == null) {
            Log.e("GWSelraNorProvider", "insert() : content values are null");
            return null;
        }

        // Only the GW_ADAPT_SOUND_SWITCH key is read; other keys are ignored.
        Object paramValue = contentValues.get("GW_ADAPT_SOUND_SWITCH");
        Log.i("GWSelraNorProvider", "insertForSelraNorSwitch() : " + paramValue);

        if (paramValue == null) {
            Log.i("GWSelraNorProvider", "insert() : nothing has inserted");
            return null;
        }

        // The value must be a Boolean; any other type throws ClassCastException here.
        boolean isEnabled = (Boolean) paramValue;
        if (isEnabled) {
            Log.i("GWSelraNorProvider", "insertForSelraNorSwitch() : switch turns on");
            DallaLinManager dallaLinManager = DallaLinHolder.manager;
            // When enabling, the fitting preset is saved first and defaults are set only when the
            // mode value is 0. The mode is then synced, the preset is stored and the switch is
            // marked on, and the apply calls come last.
            dallaLinManager.saveFittingPreset();

            if (CompanionAppCore.getSelraNorForMode() == 0) {
                DallaLinManager.setDefaultParams();
            }

            DallaLinManager.syncSelraNorForMode();

            Dispatcher.getInstance().insertSelectedPreset(c_2.I(0, "PRESET_MODE"));

            CompanionAppCore.getInstance().setSelraNorOnOff(true);

            dallaLinManager.applySelraNor(true);
            Dispatcher.getInstance().applyPresetMode(true);
        } else {
            CompanionAppCore.getInstance().setSelraNorOnOff(false);
            DallaLinHolder.manager.applySelraNor(false);
            Dispatcher.getInstance().applyPresetMode(false);
        }

        // The notification fires for both on and off, after all changes are applied.
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return uri;
    }

    @Override
    public final boolean onCreate() {
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null || projection.length == 0) {
            Log.e("GWSelraNorProvider", "query() : projection is null or empty");
            return null;
        }

        Object queryResult = null;
        // Each recognized projection name adds one row to the single Result column, in projection
        // order. Unknown names and null values add no row, so {GW_ADAPT_SOUND_SWITCH, x} yields
        // one row.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"Result"});
        for (String proj : projection) {
            switch (proj) {
                case "GW_ADAPT_SOUND_SWITCH":
                    queryResult = CompanionAppCore.getInstance().getSelraNorOnOff();
                    break;
                case "GW_ADAPT_SOUND_SELECTED_PROFILE":
                    Log.i("GWSelraNorProvider", "GW_ADAPT_SOUND_SELECTED_PROFILE");
                    int ageGroupIndex = c_2.I(6, "PRESET_MODE");
                    queryResult = WidgetUtils.getAgeGroupLabel(ageGroupIndex);
                    break;
                default:
                    Log.e("GWSelraNorProvider", "query() : undefined projection : " + proj);
                    queryResult = null;
                    break;
            }

            if (queryResult != null) {
                matrixCursor.addRow(new Object[]{queryResult});
            }
        }

        // Only the value of the last projection entry is logged.
        Log.i("GWSelraNorProvider", "query() : result is " + queryResult);
        matrixCursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
        return matrixCursor;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }
}
