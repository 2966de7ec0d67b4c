package app.buds.neck;

import app.buds.control.ParanRetailHelper;
import app.cache.FactoryCache;
import app.connection.NeckPostureHelper;
import app.net.MultiHandler;
import app.version.VelreViaController;

/**
 * The calibration and context part of neck posture tracking (NeckPostureLibrary.core), built by
 * NeckPostureManager: the calibrator the calibration screens drive, the context detector whose
 * listener NeckReceiver sets, and the two helpers NeckPostureManager hands it.
 */
public final class NeckPostureCore {
    public FactoryCache factoryCache;
    public VelreViaController velreViaController;
    /** The calibrator the calibration screens set their callback on. */
    public ParanRetailHelper calibrator;
    /** Detects the wearing context; its target is the listener (a NeckPostureHelper). */
    public MultiHandler contextDetector;

    /** Calibrated once the forward, left and right values are stored for the current earbuds. */
    public boolean isCalibrated() {
        Float[] values = NeckPostureHelper.getPreferenceCalibration();
        for (Float value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }
}
