/*
 * Exposes an entry point through ContentProvider.call that turns an event name into an action
 * object and runs it according to registration state. Each recognised name maps either to a
 * DeviceRegistrationAction with a fixed code or to an UpdateCheckAction carrying the argument and
 * extras. The action's onRegistered or onNotRegistered is then run, depending on
 * AppUtil.isDeviceRegistered(). The query, insert, update, delete and getType methods do nothing
 * and return null or 0.
 */
package com.samsung.android.fotaagent.internalevent;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.fota.action.DeviceRegistrationAction;
import app.fota.action.UpdateCheckAction;

import app.util3.AppUtil;

import app.wellavo.RegistrationChecker;

import app.galteto.log.AppLog;

public class InternalEventProvider extends ContentProvider {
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
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final Bundle call(String str, String str2, Bundle bundle) {
        // A null or empty method name returns null before any action is built.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        RegistrationChecker command;
        switch (str) {
            case "deviceConnection":
                // Only the exact lowercase string "true" selects code 0; null, "TRUE" or any other
                // argument falls through to code 1.
                if ("true".equals(str2)) {
                    command = new DeviceRegistrationAction(0);
                    break;
                }
                command = new DeviceRegistrationAction(1);
                break;
            case "updateChecker":
                command = new UpdateCheckAction(str2, bundle);
                break;
            case "softwareUpdate":
                command = new DeviceRegistrationAction(6);
                break;
            case "executeAutoUpdate":
                command = new DeviceRegistrationAction(2);
                break;
            case "setupWizardComplete":
                command = new DeviceRegistrationAction(5);
                break;
            case "lastUpdate":
                command = new DeviceRegistrationAction(3);
                break;
            case "resetInfo":
                command = new DeviceRegistrationAction(4);
                break;
            // Unknown names leave command null, which returns null just below without checking
            // registration state.
            default:
                command = null;
                break;
        }
        if (command == null) {
            return null;
        }
        AppLog.debug(command.getClass().getName());
        try {
            if (AppUtil.isDeviceRegistered()) {
                AppLog.debug("Device is registered...");
                command.onRegistered();
            } else {
                AppLog.debug("Device is not registered...");
                command.onNotRegistered();
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            AppLog.error(command.getClass().getSimpleName() + ": " + e.getMessage());
        }
        // The base ContentProvider.call returns null, so callers get null back here just as on the
        // early returns.
        return super.call(str, str2, bundle);
    }
}
