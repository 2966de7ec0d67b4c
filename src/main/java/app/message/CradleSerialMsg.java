/*
 * Parses a reply carrying two fixed-width text fields: nine bytes become swVersion, then eleven
 * bytes become serialNumber. A field whose bytes are all zero becomes null instead of text. Both
 * values are logged first, in full on debuggable builds and with the serial masked otherwise.
 */
package app.message;

import android.util.Log;

import app.galteto.log.CommonUtils2;
import com.samsung.accessory.hearablemgr.Application;

import java.nio.ByteBuffer;

public final class CradleSerialMsg extends Message2 {
    public String serialNumber = "None";
    public String swVersion = "None";

    public CradleSerialMsg(byte[] byteArray) {
        super(byteArray);
        ByteBuffer dataBuffer = getDataBuffer();
        // The data must hold at least twenty bytes or get() throws BufferUnderflowException; a
        // field with any nonzero byte keeps its zero bytes as characters in the string.
        byte[] bArr = new byte[9];
        boolean z = false;
        for (int i = 0; i < 9; i++) {
            bArr[i] = dataBuffer.get();
            if (bArr[i] != 0) {
                z = true;
            }
        }
        String str = z ? new String(bArr) : null;
        byte[] bArr2 = new byte[11];
        boolean z2 = false;
        for (int i2 = 0; i2 < 11; i2++) {
            bArr2[i2] = dataBuffer.get();
            if (bArr2[i2] != 0) {
                z2 = true;
            }
        }
        String str2 = z2 ? new String(bArr2) : null;
        if (Application.isDebuggable) {
            CommonUtils2.logDebug("Paran_MsgCradleSerialNumber", "spp_cradle_serial_res - serialNumber : " + str2 + ", swVersion : " + str);
        } else {
            StringBuilder append = new StringBuilder("spp_cradle_serial_res - serialNumber : ");
            // Mask the middle of the serial number outside debug builds
            String hiddenSerial;
            try {
                // Keeps the first and last three characters, so an eleven-character serial
                // ABCDEFGHIJK has DEFGH replaced, giving ABC*****IJK. A null serial throws here
                // and is caught below, logging an empty value.
                hiddenSerial = str2.length() <= 6 ? str2 : str2.replace(str2.substring(3, str2.length() - 3), "*****");
            } catch (Exception e) {
                Log.e("Paran_MsgCradleSerialNumber", "hideSerialNumber Exception : " + e.getMessage());
                hiddenSerial = "";
            }
            CommonUtils2.logDebug("Paran_MsgCradleSerialNumber", append.append(hiddenSerial).append(", swVersion : ").append(str).toString());
        }
        this.swVersion = str;
        this.serialNumber = str2;
    }
}
