/*
 * Builds a connection-status JSON payload whose shape depends on a mode fixed at construction.
 * Modes 0 and 2, and every value other than 0, 1 and 2, produce the same per-ear report and differ
 * only in the label of their log line. Mode 1 produces a short report with an empty detail. Every
 * branch reads the top-level connected flag live from Application.coreService, not from a stored
 * field.
 */
package app.fmm;

import fmm.FmmBaseModel;
import app.provider.DebugLog;
import app.wellavo.RegistrationChecker;

import android.util.Log;

import com.google.gson.JsonObject;
import com.samsung.accessory.hearablemgr.Application;

public final class FmmStatusModel extends FmmBaseModel {
    /**
     * Final, so the branch that getData takes is decided once for each instance.
     */
    public final int mode;

    /**
     * Passes code to the base class and always selects mode 1, the short report with no per-ear
     * detail.
     */
    public FmmStatusModel(String resultDetail, String uuid, int code) {
        super(resultDetail, uuid, code);
        this.mode = 1;
    }

    /**
     * The caller picks the mode, and values other than 0, 1 and 2 fall to the default branch.
     */
    public FmmStatusModel(String result, String uuid, int mode, byte marker) {
        super(result, uuid);
        this.mode = mode;
    }

    @Override
    public final JsonObject getData() {
        // The switch has a default branch, so getData returns a built object for any int mode.
        switch (mode) {
            // Each ear object is filled from RegistrationChecker even when that ear is down, but
            // only connected ears are added to detail, so a lone connected right ear gives detail
            // {"right":{...}}.
            case 0: {
                JsonObject jsonObjLeft = new JsonObject();
                jsonObjLeft.addProperty("sn", RegistrationChecker.getLeftSerialNumber());
                jsonObjLeft.addProperty("connected", RegistrationChecker.isLeftEarConnected());
                jsonObjLeft.addProperty("battery", RegistrationChecker.getLeftBatteryLevel());
                jsonObjLeft.addProperty("status", RegistrationChecker.getLeftSoundMode());
                JsonObject jsonObjRight = new JsonObject();
                jsonObjRight.addProperty("sn", RegistrationChecker.getRightSerialNumber());
                jsonObjRight.addProperty("connected", RegistrationChecker.isRightEarConnected());
                jsonObjRight.addProperty("battery", RegistrationChecker.getRightBatteryLevel());
                jsonObjRight.addProperty("status", RegistrationChecker.getRightSoundMode());
                JsonObject jsonObjDetail = new JsonObject();
                if (RegistrationChecker.isLeftEarConnected()) {
                    jsonObjDetail.add("left", jsonObjLeft);
                }
                if (RegistrationChecker.isRightEarConnected()) {
                    jsonObjDetail.add("right", jsonObjRight);
                }
                JsonObject data = new JsonObject();
                // Unlike ConnectionModel, this value is queried from the core service at call
                // time, which is a different source from the per-ear connected flags.
                data.addProperty("connected", Application.coreService.isConnected());
                Log.i("Paran_FmmModels", "ConnectionCheckModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
                // reasonCode is the value of RegistrationChecker.getCaseBatteryLevel(), passed
                // through unchanged.
                data.addProperty("reasonCode", RegistrationChecker.getCaseBatteryLevel());
                data.add("detail", jsonObjDetail);
                return data;
            }
            case 1: {
                // In the short form there are no per-ear entries, and reasonCode comes from
                // earBudsInfo.reasonDisconnectedCode instead of RegistrationChecker, so the two
                // forms take their reason value from different places.
                JsonObject data = new JsonObject();
                data.addProperty("connected", Application.coreService.isConnected());
                DebugLog.logInt("FmmSimpleModel reasonDisconnectedCode : ", "Paran_FmmModels", Application.coreService.earBudsInfo.reasonDisconnectedCode);
                data.addProperty("reasonCode", Application.coreService.earBudsInfo.reasonDisconnectedCode);
                // An empty object instead of a missing key, so the payload has a detail member in
                // every mode.
                data.add("detail", new JsonObject());
                return data;
            }
            // Built the same way as mode 0; only the log label differs.
            case 2: {
                JsonObject jsonObjLeft = new JsonObject();
                jsonObjLeft.addProperty("sn", RegistrationChecker.getLeftSerialNumber());
                jsonObjLeft.addProperty("connected", RegistrationChecker.isLeftEarConnected());
                jsonObjLeft.addProperty("battery", RegistrationChecker.getLeftBatteryLevel());
                jsonObjLeft.addProperty("status", RegistrationChecker.getLeftSoundMode());
                JsonObject jsonObjRight = new JsonObject();
                jsonObjRight.addProperty("sn", RegistrationChecker.getRightSerialNumber());
                jsonObjRight.addProperty("connected", RegistrationChecker.isRightEarConnected());
                jsonObjRight.addProperty("battery", RegistrationChecker.getRightBatteryLevel());
                jsonObjRight.addProperty("status", RegistrationChecker.getRightSoundMode());
                JsonObject jsonObjDetail = new JsonObject();
                if (RegistrationChecker.isLeftEarConnected()) {
                    jsonObjDetail.add("left", jsonObjLeft);
                }
                if (RegistrationChecker.isRightEarConnected()) {
                    jsonObjDetail.add("right", jsonObjRight);
                }
                JsonObject data = new JsonObject();
                data.addProperty("connected", Application.coreService.isConnected());
                Log.i("Paran_FmmModels", "RingStatusModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
                data.addProperty("reasonCode", RegistrationChecker.getCaseBatteryLevel());
                data.add("detail", jsonObjDetail);
                return data;
            }
            // Reached by every mode other than 0, 1 and 2, and builds the same payload as mode 0.
            default: {
                JsonObject jsonObjLeft = new JsonObject();
                jsonObjLeft.addProperty("sn", RegistrationChecker.getLeftSerialNumber());
                jsonObjLeft.addProperty("connected", RegistrationChecker.isLeftEarConnected());
                jsonObjLeft.addProperty("battery", RegistrationChecker.getLeftBatteryLevel());
                jsonObjLeft.addProperty("status", RegistrationChecker.getLeftSoundMode());
                JsonObject jsonObjRight = new JsonObject();
                jsonObjRight.addProperty("sn", RegistrationChecker.getRightSerialNumber());
                jsonObjRight.addProperty("connected", RegistrationChecker.isRightEarConnected());
                jsonObjRight.addProperty("battery", RegistrationChecker.getRightBatteryLevel());
                jsonObjRight.addProperty("status", RegistrationChecker.getRightSoundMode());
                JsonObject jsonObjDetail = new JsonObject();
                if (RegistrationChecker.isLeftEarConnected()) {
                    jsonObjDetail.add("left", jsonObjLeft);
                }
                if (RegistrationChecker.isRightEarConnected()) {
                    jsonObjDetail.add("right", jsonObjRight);
                }
                JsonObject data = new JsonObject();
                data.addProperty("connected", Application.coreService.isConnected());
                Log.i("Paran_FmmModels", "StatusChangeModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
                data.addProperty("reasonCode", RegistrationChecker.getCaseBatteryLevel());
                data.add("detail", jsonObjDetail);
                return data;
            }
        }
    }
}
