/*
 * Gives access to the neck posture core. The static helpers reach it through the
 * NeckPostureManager of Application.coreService, casting neckPostureLib to NeckPostureLibrary and
 * its core to NeckPostureCore. That chain holds for managers built by the context/device
 * constructor. An instance only carries a back-reference to its manager. NeckReceiver installs an
 * instance as the context detector's target.
 */
package app.connection;

import com.samsung.accessory.hearablemgr.Application;

import app.buds.control.ParanRetailHelper;
import app.buds.control.NeckPostureLibrary;
import app.buds.neck.NeckPostureCore;
import app.galteto.log.CommonUtils2;
import app.provider2.DeviceSession;

public final class NeckPostureHelper {
    public NeckPostureManager manager;

    public NeckPostureHelper(NeckPostureManager manager) {
        this.manager = manager;
    }

    public static final ParanRetailHelper getCalibrator() {
        NeckPostureManager manager = Application.coreService.getNeckPostureManager();
        // The calibrator is the ParanRetailHelper that the NeckPostureManager constructor places
        // on the core.
        ParanRetailHelper calibrator = ((NeckPostureCore) ((NeckPostureLibrary) manager.neckPostureLib).core).calibrator;
        CommonUtils2.logDebug("Paran_NeckManagerImpl", "getCalibrator() : " + calibrator);
        return calibrator;
    }

    public static Float[] getPreferenceCalibration() {
        CommonUtils2.logDebug("Paran_NeckManagerImpl", "getPreferenceCalibration()");
        // Index 0, 1 and 2 come from the keys ending value0, value1 and value2 in that order, each
        // looked up with the current device session.
        Float forward = com.bumptech.glide.c_2.E("preference_neck_stretch_value0", DeviceSession.current());
        Float left = com.bumptech.glide.c_2.E("preference_neck_stretch_value1", DeviceSession.current());
        Float right = com.bumptech.glide.c_2.E("preference_neck_stretch_value2", DeviceSession.current());
        return new Float[]{forward, left, right};
    }

    public static final boolean isCalibrated() {
        NeckPostureManager manager = Application.coreService.getNeckPostureManager();
        return ((NeckPostureCore) ((NeckPostureLibrary) manager.neckPostureLib).core).isCalibrated();
    }

    /**
     * Leaves manager null, so this instance has no manager to refer back to.
     */
    public NeckPostureHelper() {}
}
