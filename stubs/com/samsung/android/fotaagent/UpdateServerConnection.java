/*
 * Stand-in for the update client's connection to its update server (the provider library is not part of this tree).
 * The client calls the server by a fixed address; the server address setting (a system property) points it elsewhere,
 * such as at updateserver.StandInUpdateServer on this machine. It also keeps the client's register table, which the app
 * reads (app.util3.AppUtil.isDeviceRegistered), and asks the app for the earbuds' software information through the
 * provider's accessory state, as the client does.
 */
package com.samsung.android.fotaagent;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import accessory.AccessoryState;
import app.fota.FotaError;
import app.fota.FotaProviderConfig;
import app.fota.FotaResultListener;
import provider.ProviderHolder;

final class UpdateServerConnection {
    /** The setting that points the client at another server than its fixed address. */
    static final String SERVER_SETTING = "fotaagent.server.address";
    static final String FIXED_ADDRESS = "https://dm.fota-server.example";

    private UpdateServerConnection() {
    }

    /** GETs path?params from the server; returns the body, or throws on a non-200 answer. */
    static byte[] call(String path, String... params) throws IOException {
        StringBuilder url = new StringBuilder(System.getProperty(SERVER_SETTING, FIXED_ADDRESS)).append(path).append('?');
        for (int i = 0; i + 1 < params.length; i += 2) {
            url.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException(path + ": " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The earbuds' software information as the app reports it to the provider, or null when it can't. */
    static FotaProviderConfig deviceInfo() {
        FotaProviderConfig[] answer = new FotaProviderConfig[1];
        ((AccessoryState) ProviderHolder.instance.accessoryState).dispatch(new FotaResultListener(0) {
            @Override
            public void onSuccess(FotaProviderConfig providerConfig) {
                answer[0] = providerConfig;
            }

            @Override
            public void onFailure(FotaError error) {
            }
        });
        return answer[0];
    }

    /** Marks the device registered in the client's register table (its single row). */
    static void storeRegistered(Context context) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("fota_register.db"), null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS register (terms INTEGER, register INTEGER, push INTEGER, consumer INTEGER)");
            db.delete("register", null, null);
            ContentValues row = new ContentValues();
            row.put("terms", 1);
            row.put("register", 1);
            row.put("push", 0);
            row.put("consumer", 1);
            db.insert("register", null, row);
        } finally {
            db.close();
        }
    }
}
