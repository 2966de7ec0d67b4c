/*
 * Holds two parallel maps of the same five locale keys, one for consent notice files and one for
 * plain ones, and picks between them through ErrorLogger.isEnabled(). BaseNotice calls these
 * lookups during construction, and any locale that finds no key gets the Simplified Chinese file.
 */
package app.notice;

import accessory.ErrorLogger;

import java.util.HashMap;
import java.util.Locale;

public final class PrivacyNoticeP05 extends BaseNotice {

    public static final HashMap assetNamesConsent, assetNamesPlain;

    public PrivacyNoticeP05(String str, Locale[] localeArr) {
        super(str, localeArr);
    }

    @Override
    public final String getAssetName(String str) {
        // The flag is read on every lookup rather than once, so each key BaseNotice tries consults
        // it anew.
        if (ErrorLogger.isEnabled()) {
            return (String) assetNamesPlain.get(str);
        }
        return (String) assetNamesConsent.get(str);
    }

    @Override
    public final String getDefaultAssetName() {
        if (ErrorLogger.isEnabled()) {
            return (String) assetNamesPlain.get("zh");
        }
        return (String) assetNamesConsent.get("zh");
    }

    static {
        HashMap hashMap = new HashMap();
        assetNamesConsent = hashMap;
        hashMap.put("zh", "[P05][Consent] Galaxy Wearable Privacy Notice P05.05.03 Chinese Simplified.txt");
        // zh-HK builds "zh-rHK" and matches here, while zh-Hant with no country builds "zh-Hant",
        // misses, and falls to "zh", the Simplified file.
        hashMap.put("zh-rHK", "[P05][Consent] Galaxy Wearable Privacy Notice P05.05.03 Chinese Traditional_HongKong.txt");
        hashMap.put("zh-rTW", "[P05][Consent] Galaxy Wearable Privacy Notice P05.05.03 Chinese Traditional_Taiwan.txt");
        hashMap.put("en", "[P05][Consent] Galaxy Wearable Privacy Notice P05.05.03 English_UK.txt");
        hashMap.put("ko", "[P05][Consent] Galaxy Wearable Privacy Notice P05.05.03 Korean.txt");
        HashMap hashMap2 = new HashMap();
        assetNamesPlain = hashMap2;
        hashMap2.put("zh", "[P05] Galaxy Wearable Privacy Notice P05.05.03 Chinese Simplified.txt");
        hashMap2.put("zh-rHK", "[P05] Galaxy Wearable Privacy Notice P05.05.03 Chinese Traditional_HongKong.txt");
        hashMap2.put("zh-rTW", "[P05] Galaxy Wearable Privacy Notice P05.05.03 Chinese Traditional_Taiwan.txt");
        hashMap2.put("en", "[P05] Galaxy Wearable Privacy Notice P05.05.03 English_UK.txt");
        hashMap2.put("ko", "[P05] Galaxy Wearable Privacy Notice P05.05.03 Korean.txt");
    }
}
