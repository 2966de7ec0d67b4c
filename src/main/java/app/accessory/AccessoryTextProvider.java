package app.accessory;

/**
 * Caution texts shown for the accessory (earbuds). Each getter returns a string resource id; -1
 * means there is no such text.
 */
public interface AccessoryTextProvider {
    int getCautionMessage();

    int getUncoupledCaution();

    int getSettingsMayChangeCaution();

    int getSecondaryMessage();

    int getOptionalMessage();
}
