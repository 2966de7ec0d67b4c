package config;

import app.provider2.DeviceSession;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import fmm.FmmManager;

/**
 * The find-my-device settings of the two earbuds, as read from them (GET_FMM_CONFIG) and written
 * back (SET_FMM_CONFIG). Flags are "Y", "N" or "" (not reported); keys are upper-case hex strings,
 * "" when absent; a count or region of -1 means not set.
 */
public final class FmmConfig {
    public int version;
    /** The request (GET_DEVICE_INFO, SET_DEVICE_INFO, ...) this configuration answers. */
    public String requestType = "";

    public String leftEnabled = "";
    public String leftE2eEnabled = "";
    public String leftSecretKey = "";
    public int leftMaxN = -1;
    public int leftRegion = -1;
    public String leftDeviceName = "";
    public String leftSubKey = "";
    public String leftSerialNumber = "";
    public String leftLostMode = "";
    public String leftMessage = "";
    public String leftContact = "";

    public String rightEnabled = "";
    public String rightE2eEnabled = "";
    public String rightSecretKey = "";
    public int rightMaxN = -1;
    public int rightRegion = -1;
    public String rightDeviceName = "";
    public String rightSubKey = "";
    public String rightSerialNumber = "";
    public String rightLostMode = "";
    public String rightMessage = "";
    public String rightContact = "";

    /** Time (ms) the values were last committed; 0 for a configuration never read. */
    public long updatedAt;

    /**
     * Commits freshly parsed values: this becomes the current configuration. A reported lost mode
     * (either bud "Y") is stored for the device as the flag RegistrationChecker.isLostDevice() reads:
     * under the connected earbuds' address, else the last device's.
     */
    public final void update() {
        this.updatedAt = System.currentTimeMillis();
        FmmManager.fmmConfig = this;
        if (!"".equals(leftLostMode) || !"".equals(rightLostMode)) {
            boolean lost = "Y".equals(leftLostMode) || "Y".equals(rightLostMode);
            String address = Application.coreService.isConnected()
                    ? Application.coreService.earBudsInfo.address : DeviceSession.getLastAddress();
            c_2.x0("fmm_is_lost_device", lost, address, false);
        }
    }

    /** Tells the find-my-earbuds listener that the current configuration changed. */
    public final void notifyChanged() {
        FmmManager.Listener listener = FmmManager.listener;
        if (listener != null) {
            listener.onConfigChanged(this);
        }
    }

    /**
     * Logs the non-secret parts of the configuration (debug builds call this after parsing):
     * version, request type and the per-side flags, count and region. Keys, tokens and serials
     * are left out.
     */
    public final void dump() {
        android.util.Log.d("Paran_FmmConfig", "version : " + version + ", requestType : " + requestType
                + ", left : " + leftEnabled + "/" + leftE2eEnabled + "/" + leftMaxN + "/" + leftRegion + "/" + leftLostMode
                + ", right : " + rightEnabled + "/" + rightE2eEnabled + "/" + rightMaxN + "/" + rightRegion + "/" + rightLostMode);
    }
}
