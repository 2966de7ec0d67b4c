/*
 * Maps only US English and Portuguese to asset names, so any other locale, en-GB included, reaches
 * the default, which is the same US English file as the "en-rUS" entry.
 */
package app.notice;

import java.util.HashMap;
import java.util.Locale;

public final class PrivacyNoticeUs extends BaseNotice {

    public static final HashMap assetNames;

    public PrivacyNoticeUs(String str, Locale[] localeArr) {
        super(str, localeArr);
    }

    @Override
    public final String getAssetName(String str) {
        return (String) assetNames.get(str);
    }

    @Override
    public final String getDefaultAssetName() {
        return "[P06] Galaxy Wearable Privacy Notice P06.03.02 English_US.txt";
    }

    static {
        HashMap hashMap = new HashMap();
        assetNames = hashMap;
        hashMap.put("en-rUS", "[P06] Galaxy Wearable Privacy Notice P06.03.02 English_US.txt");
        hashMap.put("pt", "[P06] Galaxy Wearable Privacy Notice P06.03.02 Portuguese.txt");
    }
}
