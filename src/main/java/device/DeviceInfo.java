package device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import accessory.DeviceFeatures;

/**
 * Facts about the phone the app runs on: its manufacturer, the product code and the mobile country
 * code of the current SIM.
 */
public final class DeviceInfo {
    /** Build.MANUFACTURER, e.g. "samsung". */
    public static final String manufacturer = Build.MANUFACTURER;

    private DeviceInfo() {
    }

    /** The product code system property, or "" when it is not set or cannot be read. */
    public static String readProductCode() {
        return readSystemProperty("ril.product_code");
    }

    /** The three-digit mobile country code of the SIM operator, or "" when there is none. */
    public static String readMcc() {
        try {
            Context context = DeviceFeatures.getAppContext();
            TelephonyManager manager = context != null ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) : null;
            String operator = manager != null ? manager.getSimOperator() : null;
            if (operator != null && operator.length() >= 3) {
                return operator.substring(0, 3);
            }
        } catch (RuntimeException e) {
            // No telephony (or no permission): treated as unknown.
        }
        return "";
    }

    private static String readSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value != null ? (String) value : "";
        } catch (Exception e) {
            return "";
        }
    }
}
