package registry;

/**
 * The process-wide registry of the firmware-update providers; FotaProviderApplication.initialize
 * picks the provider of this package from FotaProvider.values().
 */
public final class ProviderRegistry {
    public static final ProviderRegistry instance = new ProviderRegistry();

    private ProviderRegistry() {
    }
}
