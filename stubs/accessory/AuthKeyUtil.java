// Stand-in for the app's check of the "autho_key" that a partner app declares in its receiver's
// meta-data to be offered as a touch-and-hold option. The real check decrypts the key with key
// material that is not in these sources, so this stand-in accepts no key: no partner app is
// listed. Only the member the app calls.
package accessory;

public final class AuthKeyUtil {

    private AuthKeyUtil() {
    }

    /** Whether authKey was issued for packageName. The stand-in always refuses. */
    public static boolean isValidAuthKey(String packageName, String authKey) {
        return false;
    }
}
