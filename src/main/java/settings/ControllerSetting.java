package settings;

/**
 * The setting of the firmware-update provider's controller (FotaController.setting), made with
 * its kind in FotaProviderApplication.initialize.
 */
public final class ControllerSetting {
    public final int kind;

    public ControllerSetting(int kind) {
        this.kind = kind;
    }
}
