package app.fmm;

import fmm.FmmBaseModel;
import app.wellavo.RegistrationChecker;

import android.util.Log;

import com.google.gson.o_2;

public final class ConnectionModel extends FmmBaseModel {
    /**
     * This defaults to false and the constructor never sets it, so it must be assigned before
     * getData to report a connection.
     */
    public boolean connected;

    public ConnectionModel(String resultDetail, String uuid) {
        super(resultDetail, uuid);
    }

    @Override
    public final o_2 getData() {
        o_2 jsonObjLeft = new o_2();
        jsonObjLeft.r("sn", RegistrationChecker.getLeftSerialNumber());
        jsonObjLeft.p(RegistrationChecker.isLeftEarConnected());
        jsonObjLeft.q("battery", RegistrationChecker.getLeftBatteryLevel());
        jsonObjLeft.q("status", RegistrationChecker.getLeftSoundMode());
        o_2 jsonObjRight = new o_2();
        jsonObjRight.r("sn", RegistrationChecker.getRightSerialNumber());
        jsonObjRight.p(RegistrationChecker.isRightEarConnected());
        jsonObjRight.q("battery", RegistrationChecker.getRightBatteryLevel());
        jsonObjRight.q("status", RegistrationChecker.getRightSoundMode());
        o_2 jsonObjDetail = new o_2();
        if (RegistrationChecker.isLeftEarConnected()) {
            jsonObjDetail.o("left", jsonObjLeft);
        }
        if (RegistrationChecker.isRightEarConnected()) {
            jsonObjDetail.o("right", jsonObjRight);
        }
        o_2 data = new o_2();
        // Unlike FmmStatusModel, the connection flag comes from this field, not from
        // coreService.isConnected().
        data.p(this.connected);
        Log.i("Paran_FmmModels", "ConnectionModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
        data.q("reasonCode", RegistrationChecker.getCaseBatteryLevel());
        data.o("detail", jsonObjDetail);
        return data;
    }
}
