package feature;

import java.util.Locale;

import accessory.FeatureFlags;

/**
 * Phone-side checks of the earbuds settings menu (MainMenuFragment).
 */
public final class FeatureTable {

    private FeatureTable() {
    }

    /**
     * True for languages that separate list entries with the full-width comma "、" (Chinese and
     * Japanese); other languages use a spaced bullet.
     */
    public static boolean useFullWidthSeparator() {
        String language = Locale.getDefault().getLanguage();
        return "zh".equals(language) || "ja".equals(language);
    }

    /**
     * Whether the phone offers the smart (adapt sound) mode: a Samsung phone whose One UI version,
     * written major * 10000 + minor * 100, is at least minVersion.
     */
    public static boolean isSupportSmartMode(int minVersion) {
        return FeatureFlags.isSamsungDevice() && FeatureFlags.isPlatformVersionAtLeast(minVersion);
    }
}
