package dashboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Builds the account holder's display name shown in the settings menu from the given and family
 * names stored with the account.
 */
public final class DisplayNameUtil {
    /** Languages that write the family name first, with no space between the names. */
    public static final ArrayList<String> entries = new ArrayList<>(Arrays.asList("ko", "ja", "zh"));

    private DisplayNameUtil() {
    }

    /**
     * "Given Family" in most languages, "FamilyGiven" in the languages of entries. A missing part
     * is left out, so two empty names give "".
     */
    public static String format(String givenName, String familyName) {
        String given = givenName == null ? "" : givenName.trim();
        String family = familyName == null ? "" : familyName.trim();
        if (entries.contains(Locale.getDefault().getLanguage())) {
            return family + given;
        }
        if (given.isEmpty()) {
            return family;
        }
        if (family.isEmpty()) {
            return given;
        }
        return given + " " + family;
    }
}
