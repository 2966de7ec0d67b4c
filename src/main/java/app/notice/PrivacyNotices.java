package app.notice;

import accessory.DeviceFeatures;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The privacy notice that ships with the app (assets under LegalNotice/), for the phone's region:
 * P05 for China, P02 for the GDPR countries (EU/EEA, UK, Switzerland), the US one (P06) otherwise.
 * The notice picks its file from the configuration's locales, in order. Its payload is the notice
 * version (e.g. "P06.03.02" with the character before it), its text the notice text.
 * (Here rather than in app.util.ParanUtil, which builds already while app.notice does not yet.)
 */
public final class PrivacyNotices {

    /** Asset folders under LegalNotice/, one per notice family. */
    public static final String FOLDER_CHINA = "P05";
    public static final String FOLDER_GDPR = "P02";
    public static final String FOLDER_GLOBAL = "P06";

    private PrivacyNotices() {
    }

    public static BaseNotice createLocaleHelper() {
        Locale[] locales = configurationLocales();
        if (DeviceFeatures.isChinaRegion() || DeviceFeatures.isChinaModel()) {
            return new PrivacyNoticeP05(FOLDER_CHINA, locales);
        }
        if (DeviceFeatures.isEurope(DeviceFeatures.getCountryCode())) {
            return new PrivacyNoticeP02(FOLDER_GDPR, locales);
        }
        return new PrivacyNoticeUs(FOLDER_GLOBAL, locales);
    }

    /** The notice version of createLocaleHelper(), or null when the text holds none. */
    public static String getVersion() {
        return (String) createLocaleHelper().payload;
    }

    /** The notice text of createLocaleHelper(); "" when the asset cannot be read. */
    public static String getNoticeText() {
        return (String) createLocaleHelper().text;
    }

    static Locale[] configurationLocales() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        LocaleList list = configuration.getLocales();
        Locale[] locales = new Locale[list.size()];
        for (int i = 0; i < locales.length; i++) {
            locales[i] = list.get(i);
        }
        return locales;
    }
}
