/*
 * Supplies the asset names of one privacy notice under 30 locale keys to BaseNotice, whose
 * constructor tries each requested locale's country key, then script key, then bare language and
 * stops at the first name found. The lookups run inside the superclass constructor, which works
 * because the static map is filled when the class loads, before any instance exists. A request
 * that matches nothing gets the US English file.
 */
package app.notice;

import java.util.HashMap;
import java.util.Locale;

public final class PrivacyNoticeP02 extends BaseNotice {

  /**
   * Raw map from locale key ("de", "en-rUS") to file name, shared by every instance.
   */
  public static final HashMap assetNames;

  public PrivacyNoticeP02(String str, Locale[] localeArr) {
    super(str, localeArr);
  }

  @Override
  public final String getAssetName(String str) {
    // Keys BaseNotice builds for a locale without a country or script are null, and the map holds
    // no null key, so those lookups return null and the search moves on.
    return (String) assetNames.get(str);
  }

  @Override
  public final String getDefaultAssetName() {
    // The fallback is the US file, not the "en" entry: a ja-JP request matches no key and gets
    // English_US, while en-GB gets English_UK.
    return "[P02] Galaxy Wearable Privacy Notice P02.03.03 English_US.txt";
  }

  static {
    HashMap hashMap = new HashMap();
    assetNames = hashMap;
    hashMap.put(
        "sq", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Albanian.txt");
    hashMap.put(
        "bs", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Bosnian.txt");
    hashMap.put(
        "bg", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Bulgarian.txt");
    hashMap.put(
        "ca", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Catalan.txt");
    hashMap.put(
        "hr", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Croatian.txt");
    hashMap.put("cs", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Czech.txt");
    hashMap.put("da", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Danish.txt");
    hashMap.put("nl", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Dutch.txt");
    hashMap.put("en", "[P02] Galaxy Wearable Privacy Notice P02.03.03 English_UK.txt");
    // The only country-qualified key: en-US locales build "en-rUS" and stop here, and every other
    // English region falls through to "en".
    hashMap.put(
        "en-rUS",
        "[P02] Galaxy Wearable Privacy Notice P02.03.03 English_US.txt");
    hashMap.put(
        "et", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Estonian.txt");
    hashMap.put(
        "fi", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Finnish.txt");
    hashMap.put("fr", "[P02] Galaxy Wearable Privacy Notice P02.03.03 French.txt");
    hashMap.put("de", "[P02] Galaxy Wearable Privacy Notice P02.03.03 German.txt");
    hashMap.put("el", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Greek.txt");
    hashMap.put(
        "hu", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Hungarian.txt");
    hashMap.put(
        "is", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Icelandic.txt");
    hashMap.put("it", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Italian.txt");
    hashMap.put(
        "lv", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Latvian.txt");
    hashMap.put(
        "lt", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Lithuanian.txt");
    hashMap.put(
        "mk", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Macedonian.txt");
    hashMap.put(
        "no", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Norwegian.txt");
    hashMap.put("pl", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Polish.txt");
    hashMap.put(
        "pt", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Portuguese.txt");
    hashMap.put(
        "ro", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Romanian.txt");
    hashMap.put("sr", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Serbian.txt");
    hashMap.put("sk", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Slovak.txt");
    hashMap.put(
        "sl", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Slovenian.txt");
    hashMap.put(
        "es", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Spanish.txt");
    hashMap.put("sv", "[P02] Galaxy Wearable Privacy Notice P02.03.03 Swedish.txt");
  }
}
