package fota;

import accessory.AccessoryState;
import settings.ControllerSetting;
import support.ControllerSupport;

/**
 * The firmware-update provider's controller: its helper, its setting and its three views of the
 * earbuds. FotaProviderApplication.initialize builds one and publishes it in instance once the
 * cloud app is set up.
 */
public final class FotaController {
    /** Null until FotaProviderApplication.initialize has completed. */
    public static FotaController instance;

    public final int kind;
    public ControllerSupport helper;
    public ControllerSetting setting;
    public AccessoryState firstState;
    public AccessoryState secondState;
    public AccessoryState thirdState;

    public FotaController(int kind) {
        this.kind = kind;
    }
}
