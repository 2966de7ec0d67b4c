/*
 * Builds the JSON payload for a connection report: a top-level connected flag from the public
 * connected field, a reasonCode read from RegistrationChecker.getCaseBatteryLevel(), and a detail
 * object with per-ear entries. Ear state is read from RegistrationChecker statics each time
 * getData runs.
 */
package app.fmm;

import fmm.FmmBaseModel;
import app.wellavo.RegistrationChecker;

import android.util.Log;

import com.google.gson.JsonObject;

public final class ConnectionModel extends FmmBaseModel {
    /**
     * Not computed here; getData reports whatever a caller last stored, or false if it was never
     * set.
     */
    public boolean connected;

    public ConnectionModel(String resultDetail, String uuid) {
        super(resultDetail, uuid);
    }

    @Override
    public final JsonObject getData() {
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
        // Both ear objects are always built, but each is attached only if that ear reports
        // connected, so with only the left ear up detail is {"left":{...}}, and with neither it is
        // {}.
        if (RegistrationChecker.isLeftEarConnected()) {
            jsonObjDetail.add("left", jsonObjLeft);
        }
        if (RegistrationChecker.isRightEarConnected()) {
            jsonObjDetail.add("right", jsonObjRight);
        }
        JsonObject data = new JsonObject();
        data.addProperty("connected", this.connected);
        Log.i("Paran_FmmModels", "ConnectionModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
        data.addProperty("reasonCode", RegistrationChecker.getCaseBatteryLevel());
        data.add("detail", jsonObjDetail);
        return data;
    }
}
