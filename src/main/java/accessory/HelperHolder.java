/*
 * Holds one shared LmsConsentHelper, created when this class is first initialized.
 */
package accessory;

public abstract class HelperHolder {
    public static final LmsConsentHelper instance = new LmsConsentHelper();
}
