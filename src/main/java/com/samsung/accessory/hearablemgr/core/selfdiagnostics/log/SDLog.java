/*
 * Writes self-diagnostics logs under a common "[SelfDiagnostics_Buds]:: " prefix. On any build
 * type other than eng, the debug, error and plugin methods mask address-like text first.
 * logEnterMethod logs only a method name and applies no masking.
 */
package com.samsung.accessory.hearablemgr.core.selfdiagnostics.log;

import app.galteto.text.StringUtil;

import app.galteto.log.CommonUtils2;

import android.os.Build;
import android.util.Log;

import java.util.regex.Pattern;


/**
 * It handles the logging functions
 */
public class SDLog {
    /**
     * Matches four hex pairs, each followed by a colon, dash or underscore. For example,
     * "12-34-56-78-9A-BC" becomes "##:##:##:##:9A-BC", which leaves the last two pairs visible.
     */
    public static final Pattern macAddressPattern = Pattern.compile("([0-9A-Fa-f]{2}[:\\-_]){4}");

    /**
     * logging a debug msg with tag
     */
    public static void logDebugWithTag(String tag, String methodName, String msg) {
        if (!Build.TYPE.equals("eng")) {
            msg = macAddressPattern.matcher(msg).replaceAll("##:##:##:##:");
        }
        // Here the prefix is joined by plain concat, whereas the other methods use
        // StringUtil.prefixTag.
        Log.d("[SelfDiagnostics_Buds]:: ".concat(tag), methodName + " - " + msg);
    }

    /**
     * logging a error msg with tag
     */
    public static void logErrorMasked(String tag, String methodName, String msg) {
        if (!Build.TYPE.equals("eng")) {
            msg = macAddressPattern.matcher(msg).replaceAll("##:##:##:##:");
        }
        String logTag = StringUtil.prefixTag("[SelfDiagnostics_Buds]:: ", tag);
        Log.e(logTag, methodName + " - " + msg);
    }

    /**
     * logging a debug msg with tag
     */
    public static void logDebugMasked(String tag, String methodName, String msg) {
        String logTag = StringUtil.prefixTag("[SelfDiagnostics_Buds]:: ", tag);
        if (!Build.TYPE.equals("eng")) {
            msg = macAddressPattern.matcher(msg).replaceAll("##:##:##:##:");
        }
        Log.d(logTag, methodName + " - " + msg);
    }

    /**
     * logging a  msg with tag
     */
    public static void logPluginInformation(String tag, String msg) {
        // The tag is fixed for this method, and the caller's tag takes the method-name position in
        // the logged text.
        String logTag = "[SelfDiagnostics_Buds]:: PluginInformationListener";
        String methodName = tag;
        if (!Build.TYPE.equals("eng")) {
            msg = macAddressPattern.matcher(msg).replaceAll("##:##:##:##:");
        }
        CommonUtils2.logDebug(logTag, methodName + " - " + msg);
    }

    public static void logEnterMethod(String tag, String methodName) {
        String logTag = StringUtil.prefixTag("[SelfDiagnostics_Buds]:: ", tag);
        Log.i(logTag, methodName.concat(" - >>> Enter <<<"));
    }

    /** Debug log under the self-diagnostics prefix, masked like logDebugMasked. */
    public static void d(String tag, String msg) {
        // Because the method name is empty, the logged line starts with " - " followed by the
        // masked message.
        logDebugMasked(tag, "", msg);
    }
}
