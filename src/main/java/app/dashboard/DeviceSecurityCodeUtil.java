/*
 * Returns a per-install code that is computed once per process and cached in a static field. On a
 * device that DeviceFeatures reports as secure, the code is read from shared preferences. When
 * nothing with a non-whitespace character is stored there, a new code is built from four
 * SecureRandom numbers and saved back. On any other device the Android ID from Settings.Secure is
 * used. Later calls return the cached value without reading preferences or settings again.
 */
package app.dashboard;

import accessory.DeviceFeatures;

import app.ui5.ContextBase;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.samsung.accessory.hearablemgr.Application;

import java.security.SecureRandom;
import java.util.Random;

public abstract class DeviceSecurityCodeUtil {
    /**
     * Preference store built on the application instance. Its data field is read as
     * SharedPreferences, and putStringPref is used to save a newly generated code.
     */
    public static final ContextBase preferences = new ContextBase(Application.instance);
    /**
     * Stays empty until a code is found. A null Android ID also counts as empty under
     * TextUtils.isEmpty, so the lookup runs again on the next call.
     */
    public static String cachedCode = "";

    public static String getDeviceSecurityCode(Context context) {
        AccountLog.info("SaDeviceSecurityCodeUtil", "getDeviceSecurityCode");
        if (TextUtils.isEmpty(cachedCode)) {
            if (DeviceFeatures.isSecureDevice()) {
                ContextBase pref = preferences;
                String storedCode = ((SharedPreferences)pref.data).getString("DEVICE_SECURITY_CODE", "");
                int length = storedCode.length();
                int codePointAt = 0;
                // A stored code is used only if it is not blank
                for (int i = 0; i < length; i += Character.charCount(codePointAt)) {
                    codePointAt = storedCode.codePointAt(i);
                    if (!Character.isWhitespace(codePointAt)) {
                        cachedCode = storedCode;
                        break;
                    }
                }

                // Nothing usable was stored: generate and persist a new code
                if (TextUtils.isEmpty(cachedCode)) {
                    StringBuilder sb = new StringBuilder();
                    Random random = new SecureRandom();

                    // Each of the four passes appends a value from 10000000 to 99999999, always
                    // eight digits, so the code is 32 digits long. For example, nextInt returning
                    // 0 appends 10000000.
                    for (int i = 0; i <= 3; i++) {
                        sb.append(random.nextInt(90000000) + 10000000);
                    }

                    String generatedCode = sb.toString();
                    int generatedLength = generatedCode.length();
                    codePointAt = 0;
                    // The generated digits hold no whitespace, so this loop stops at the first
                    // character, caching and saving the code.
                    for (int i = 0; i < generatedLength; i += Character.charCount(codePointAt)) {
                        codePointAt = generatedCode.codePointAt(i);
                        if (!Character.isWhitespace(codePointAt)) {
                            cachedCode = generatedCode;
                            preferences.putStringPref("DEVICE_SECURITY_CODE", generatedCode);
                            break;
                        }
                    }
                }
            } else {
                cachedCode = Settings.Secure.getString(context.getContentResolver(), "android_id");
            }

            // The log line says only whether a code was found and never prints the code.
            AccountLog.debug("SaDeviceSecurityCodeUtil", "getDeviceSecurityCode, result = "
                    + (TextUtils.isEmpty(cachedCode) ? "empty" : "set"));
        }

        return cachedCode;
    }
}
