/*
 * Static helpers for the fmm code: XOR masking of bytes, Base64 encoding and decoding with debug
 * logging, one-byte flag writing and an all-0xFF check. The class also holds three shared
 * FmmDispatcher references.
 */
package app.fmm;

import app.buds.control.ByteWriter;
import app.fmm.manager.FmmDispatcher;
import app.provider.DebugLog;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import util.pattern.CharsetHolder;

import java.nio.charset.Charset;
import java.util.Base64;

public abstract class FmmCodec {
    /**
     * This class never assigns it, so it stays null until other code sets it; the primary and
     * secondary dispatchers are created when the class loads.
     */
    public static FmmDispatcher fallbackDispatcher;
    public static FmmDispatcher primaryDispatcher = new FmmDispatcher();
    public static FmmDispatcher secondaryDispatcher = new FmmDispatcher();

    /**
     * Returns a new array of the same length with each byte XORed with 0xfd, leaving raw
     * unchanged; applying it twice restores the input.
     */
    public static byte[] xorBytes(byte[] raw) {
        byte[] data = new byte[raw.length];
        for (int index = 0; index < raw.length; index++) {
            data[index] = (byte) (raw[index] ^ 0xfd);
        }
        return data;
    }

    public static String encodeBase64(byte[] data) {
        String encoded = Base64.getEncoder().encodeToString(data);
        if (Application.debugMode) {
            DebugLog.logValue("encode data : ", encoded, "Paran_FmmManager");
        }
        return encoded;
    }

    public static byte[] decodeBase64(String data) {
        Charset charset = CharsetHolder.charset;
        // The string is turned into bytes with the shared charset before decoding, and input that
        // is not valid Base64 makes the JDK decoder throw IllegalArgumentException.
        byte[] decoded = Base64.getDecoder().decode(data.getBytes(charset));
        DebugLog.logInt("decode size : ", "Paran_FmmManager", decoded.length);
        if (Application.debugMode) {
            Log.i("Paran_FmmManager", "decode data : " + new String(decoded, charset));
        }
        return decoded;
    }

    // "" is written as 0xFF, "Y" as 1, anything else as 0
    public static void writeFlag(ByteWriter payload, String flag) {
        payload.writeByte("".equals(flag) ? (byte) -1 : "Y".equals(flag) ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns true at the first byte that is not 0xFF (-1 as a signed Java byte), and false for an
     * empty array.
     */
    public static boolean hasNonFfByte(byte[] data) {
        for (byte value : data) {
            if (value != -1) {
                return true;
            }
        }
        return false;
    }
}
