/*
 * Maps locale keys to arbitration-agreement asset names for BaseNotice, which tries each requested
 * locale in turn and falls back to the English file.
 */
package app.notice;

import java.util.HashMap;
import java.util.Locale;

public final class ArbitrationNotice extends BaseNotice {

    public static final HashMap assetNames;

    public ArbitrationNotice(String str, Locale[] localeArr) {
        super(str, localeArr);
    }

    @Override
    public final String getAssetName(String str) {
        return (String) assetNames.get(str);
    }

    @Override
    public final String getDefaultAssetName() {
        return (String) assetNames.get("en");
    }

    static {
        HashMap hashMap = new HashMap();
        assetNames = hashMap;
        // Only bare language keys exist, so es-ES matches "es" after its "es-rES" and script
        // lookups miss.
        hashMap.put("en", "Arbitration Agreement ON DEVICE.txt");
        hashMap.put("es", "Arbitration Agreement ON DEVICE_SP.txt");
    }
}
