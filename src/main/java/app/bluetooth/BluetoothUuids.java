/*
 * Builds one fixed ParcelUuid from a 16-bit value on the Bluetooth base UUID, at class load.
 */
package app.bluetooth;

import android.os.ParcelUuid;

public abstract class BluetoothUuids {
    public static final ParcelUuid headsetServiceUuid;

    static {
        ParcelUuid parcelUuidFromString = ParcelUuid.fromString("0000111E-0000-1000-8000-00805F9B34FB");
        // fromString throws on malformed input, so a bad literal fails class loading.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parcelUuidFromString, "fromString(...)");
        headsetServiceUuid = parcelUuidFromString;
    }
}
