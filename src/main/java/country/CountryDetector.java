package country;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The country the phone is in now (ISO 3166 alpha-2, upper case): from the SIM, then the network,
 * then the locale. Unlike RegionUtil.getCountryCode() it ignores the country the phone was made for.
 */
public final class CountryDetector {

    private CountryDetector() {
    }

    public static String getCountryIso(Context context) {
        TelephonyManager manager = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        if (TextUtils.isEmpty(iso) && manager != null) {
            iso = manager.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }
}
