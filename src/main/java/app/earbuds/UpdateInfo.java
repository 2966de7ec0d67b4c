package app.earbuds;

import com.samsung.accessory.hearablemgr.Application;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

/**
 * What the firmware-update provider is told of the connected earbuds (the arguments of
 * FotaProviderConfig), reread from the core service's EarBudsInfo by reload(). Empty strings until
 * the first reload or while no earbuds are connected.
 */
public final class UpdateInfo {
    /** The software bundle the provider looks up updates for: the earbuds' model number. */
    public String bundleType = "";
    /** The firmware the earbuds run. */
    public String softwareVersion = "";
    /** The hardware revision; the earbuds do not report it, so it stays empty. */
    public String hardwareVersion = "";
    /** The provider's update mode; empty for the default. */
    public String updateMode = "";
    /** The earbuds take updates in the background (BACKGROUND_AUTO_FOTA). */
    public boolean supportAutoUpdate;

    /** Rereads the values from the connected earbuds. */
    public final void reload() {
        EarBudsInfo info = Application.coreService.earBudsInfo;
        this.bundleType = info.modelNumber != null ? info.modelNumber : "";
        this.softwareVersion = info.deviceSWVer != null ? info.deviceSWVer : "";
        this.supportAutoUpdate = CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA);
    }
}
