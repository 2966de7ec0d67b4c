package app.home;

import com.bumptech.glide.c_2;

import java.io.Closeable;
import java.io.IOException;

/**
 * Preference helpers of the last launched device (the file named by its Bluetooth address; see
 * c_2), a getter on a named preferences file, and the close of a resource that may end a failed
 * block.
 */
public final class CommonUtilKt {

    private CommonUtilKt() {
    }

    public static boolean getBooleanFromLastBt(String key, boolean defaultValue) {
        return c_2.x(key, defaultValue);
    }

    public static void putBooleanFromLastBt(String key, Boolean value) {
        c_2.u0(key, value);
    }

    public static void setBooleanPreferenceToLastBt(String key, boolean value) {
        c_2.u0(key, value);
    }

    public static int getIntPreference(int defaultValue, String key) {
        return c_2.I(defaultValue, key);
    }

    public static void putIntegerFromLastBt(String key, int value) {
        c_2.v0(key, value);
    }

    public static String getStringPreferenceFromLastBt(String key, String defaultValue) {
        return c_2.W(key, defaultValue);
    }

    public static void putStringFromLastBt(String key, String value) {
        c_2.y0(key, value);
    }

    /** Name of the last launched device's preferences file (its Bluetooth address). */
    public static String getPreferences() {
        return c_2.K();
    }

    /** The string under key in the preferences file called name. */
    public static String getString(String key, String defaultValue, String name) {
        return c_2.X(key, defaultValue, name);
    }

    /**
     * Closes closeable (null is allowed). With a cause (the block using it failed), a failure to
     * close is added to the cause as suppressed instead of being thrown.
     */
    public static void closeSafely(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
