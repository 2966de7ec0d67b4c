package provider;

import accessory.AccessoryState;

/**
 * The firmware-update provider's process-wide objects. accessoryState is the provider's view of
 * the earbuds; Application releases it when the app ends.
 */
public final class ProviderHolder {
    public static final ProviderHolder instance = new ProviderHolder();

    public final Object accessoryState = new AccessoryState();

    private ProviderHolder() {
    }
}
