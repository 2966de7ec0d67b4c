package support;

/**
 * The helper part of the firmware-update provider's controller (FotaController.helper); made
 * with the controller in FotaProviderApplication.initialize.
 */
public final class ControllerSupport {
    public ControllerSupport() {
    }
}
