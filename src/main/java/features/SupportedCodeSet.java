package features;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A fixed set of country codes (ISO 3166 alpha-2, matched in any case); kind picks the set.
 * Kind 1: the countries where the home screen suggests automatic earbuds software updates (the
 * auto update tip card, CardAutoUpdateFota): the European Economic Area and the United Kingdom,
 * where background updates wait for the user's consent. (Reconstructed: the original list is not
 * in the sources.) Any other kind is empty.
 */
public final class SupportedCodeSet {

    private static final Set<String> AUTO_UPDATE_CARD_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB"));

    public final int kind;

    public SupportedCodeSet(int kind) {
        this.kind = kind;
    }

    public boolean contains(String code) {
        if (code == null || this.kind != 1) {
            return false;
        }
        return AUTO_UPDATE_CARD_COUNTRIES.contains(code.toUpperCase(Locale.ROOT));
    }
}
