/*
 * Writes app log lines to Android's Log under one fixed tag, with the caller's tag as a prefix on
 * the message. Debug lines appear only on eng builds, while info and error lines are always
 * written.
 */
package app.dashboard;

import app.galteto.text.StringUtil;

import android.os.Build;
import android.util.Log;

public abstract class AccountLog {
    /**
     * Read once when the class loads. It is true only when Build.TYPE is "eng" in any letter case.
     */
    public static final boolean isEngBuild = "eng".equalsIgnoreCase(Build.TYPE);

    public static String formatTag(String tag) {
        return StringUtil.concat("[", tag, "] ");
    }

    public static void debug(String tag, String message) {
        if (isEngBuild) {
            Log.d("Paran_ElsaNor(B)", formatTag(tag) + message);
        }
    }

    public static void error(String tag, String message) {
        Log.e("Paran_ElsaNor(B)", formatTag(tag) + message);
    }

    public static void info(String tag, String message) {
        Log.i("Paran_ElsaNor(B)", formatTag(tag) + message);
    }
}
