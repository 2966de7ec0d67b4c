/*
 * Takes the version text from the raw message, bytes 4 up to three before the end, and decodes it
 * as UTF-8.
 */
package app.message;

import app.galteto.log.CommonUtils2;

import kotlin.text.Charsets;

public final class FotaSwVersionMessage extends Message2 {
    private static final String TAG = "Paran_MsgFotaDeviceInfoSwVersion";

    public final String swVersion;

    public FotaSwVersionMessage(byte[] data) {
        super(data);
        // A 20-byte message yields 13 bytes, indices 4 to 16. With fewer than 7 bytes the size is
        // negative and construction throws.
        byte[] versionBytes = new byte[data.length - 7];
        System.arraycopy(data, 4, versionBytes, 0, versionBytes.length);
        swVersion = new String(versionBytes, Charsets.UTF_8);
        CommonUtils2.logDebug(TAG, "version : "+swVersion);
    }
}
