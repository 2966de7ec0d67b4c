package util;

import accessory.DeviceFeatures;

/**
 * The region checks of the end user license agreement text (SppSendHelper, kind 2): which country
 * the phone is for and which variant of the text it gets. Country codes are ISO 3166 alpha-2.
 */
public final class RegionUtil {

    /** Sales codes of phones made for the Japanese carriers and the Japanese open market. */
    private static final String[] JAPAN_SALES_CODES = {"DCM", "KDI", "SJP", "XJP", "SBM", "RKT", "JCO", "UQM"};

    private RegionUtil() {
    }

    /** The country the phone is for: the vendor's country property, else SIM, network, locale. */
    public static String getCountryCode() {
        return DeviceFeatures.getCountryCode();
    }

    /** The United States: the text starts with agreement item A01 and ends with the US section 28. */
    public static boolean isUs(String countryCode) {
        return DeviceFeatures.isUsa(countryCode);
    }

    /** The vendor's home market (Korea): no section 28. */
    public static boolean isDomesticRegion(String countryCode) {
        return DeviceFeatures.isKorea(countryCode);
    }

    /** Mainland China, which has terms of its own: no section 28. */
    public static boolean isRestrictedRegion(String countryCode) {
        return DeviceFeatures.isChina(countryCode);
    }

    /** A phone made for Japan: by its sales code, else by its country. */
    public static boolean isJapan() {
        String salesCode = DeviceFeatures.getSalesCode();
        if (salesCode != null) {
            for (String code : JAPAN_SALES_CODES) {
                if (code.equalsIgnoreCase(salesCode)) {
                    return true;
                }
            }
        }
        return "JP".equalsIgnoreCase(getCountryCode());
    }

    /**
     * Whether the texts name the account "Galaxy account" and use the common section 22: every phone
     * but those made for Japan, which get the _jp section 22 and keep "Samsung Account".
     */
    public static boolean useGalaxyBranding() {
        return !isJapan();
    }
}
