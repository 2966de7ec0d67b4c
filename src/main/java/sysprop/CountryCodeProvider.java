package sysprop;

import android.os.SystemProperties;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Reads the phone's system properties: the sales code, the country code, the One UI version and
 * build flags such as ro.debuggable. Any failure to read a property gives the empty string (or 0).
 */
public final class CountryCodeProvider {

    private CountryCodeProvider() {
    }

    /** The property's value, or "" when it is unset or cannot be read. */
    public static String get(String key) {
        try {
            String value = SystemProperties.get(key);
            return value == null ? "" : value;
        } catch (Throwable e) {
            return "";
        }
    }

    /** Same as {@link #get(String)}. */
    public static String getSystemProperty(String key) {
        return get(key);
    }

    /** The property read as a decimal number; 0 when it is unset or not a number. */
    public static int getIntProperty(String key) {
        String value = get(key).trim();
        if (value.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * ISO 3166 alpha-2 country of the phone's sales code (ro.csc.countryiso_code), upper case;
     * the default locale's country when the property is unset.
     */
    public static String getCountryIso() {
        String iso = get("ro.csc.countryiso_code");
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }
}
