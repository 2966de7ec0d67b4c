// Stand-in for the companion app's Bluetooth support provider (another app on the phone, not in this
// source and not served by any registry; authority
// com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider). It answers the calls
// that this app makes: semGetPriority gives the headset and A2DP connection priorities of a device,
// semSetPriorityHeadset / semSetPriorityA2dp change them. It keeps the priorities itself: a paired
// device starts at 100 (allowed), a device that is not paired has none (-1). Tests register it with
// Robolectric.setupContentProvider under that authority, as the phone would have it installed.
package com.samsung.accessory.budsunitemgr.contentprovider;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BluetoothSupportProvider extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.accessory.budsunitemgr.contentprovider.BluetoothSupportProvider";

    private final Map<String, int[]> priorities = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Bundle call(String method, String address, Bundle extras) {
        if (address == null) {
            return null;
        }
        int[] priority = priorities.computeIfAbsent(address.toUpperCase(java.util.Locale.US),
                a -> isPaired(a) ? new int[]{100, 100} : new int[]{-1, -1});
        Bundle result = new Bundle();
        switch (method) {
            case "semGetPriority":
                result.putInt("semGetPriorityHeadset", priority[0]);
                result.putInt("semGetPriorityA2dp", priority[1]);
                return result;
            case "semSetPriorityHeadset":
                priority[0] = extras.getInt("semSetPriorityHeadset", priority[0]);
                return result;
            case "semSetPriorityA2dp":
                priority[1] = extras.getInt("semSetPriorityA2dp", priority[1]);
                return result;
            default:
                return null;
        }
    }

    private static boolean isPaired(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                if (address.equalsIgnoreCase(device.getAddress())) {
                    return true;
                }
            }
        }
        return false;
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
