package app.fmm;

import fmm.FmmBaseModel;
import app.provider.DebugLog;
import app.wellavo.RegistrationChecker;

import android.util.Log;

import com.google.gson.o_2;
import com.samsung.accessory.hearablemgr.Application;

/**
 * The payload shape depends on mode. Mode 1 gives the short form, and every other value gives the
 * per-ear form.
 */
public final class FmmStatusModel extends FmmBaseModel {
    public final int mode;

    /**
     * This constructor always sets mode 1, so these instances produce the short payload with an
     * empty detail.
     */
    public FmmStatusModel(String resultDetail, String uuid, int code) {
        super(resultDetail, uuid, code);
        this.mode = 1;
    }

    public FmmStatusModel(String result, String uuid, int mode, byte marker) {
        super(result, uuid);
        this.mode = mode;
    }

    @Override
    public final o_2 getData() {
        // Modes 0 and 2 and the default branch build the same payload. They differ only in the log
        // label.
        switch (mode) {
            case 0: {
                o_2 jsonObjLeft = new o_2();
                // Both ear objects are always built. Each is passed on only when that ear reports
                // connected, so detail can end up with no entries.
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
                // In the per-ear form, reasonCode is read from getCaseBatteryLevel(). Mode 1 reads
                // it from earBudsInfo.reasonDisconnectedCode.
                data.p(Application.coreService.isConnected());
                Log.i("Paran_FmmModels", "ConnectionCheckModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
                data.q("reasonCode", RegistrationChecker.getCaseBatteryLevel());
                data.o("detail", jsonObjDetail);
                return data;
            }
            // The short form reports the connection flag and reasonDisconnectedCode, and passes a
            // fresh empty object as detail.
            case 1: {
                o_2 data = new o_2();
                data.p(Application.coreService.isConnected());
                DebugLog.logInt("FmmSimpleModel reasonDisconnectedCode : ", "Paran_FmmModels", Application.coreService.earBudsInfo.reasonDisconnectedCode);
                data.q("reasonCode", Application.coreService.earBudsInfo.reasonDisconnectedCode);
                data.o("detail", new o_2());
                return data;
            }
            case 2: {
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
                data.p(Application.coreService.isConnected());
                Log.i("Paran_FmmModels", "RingStatusModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
                data.q("reasonCode", RegistrationChecker.getCaseBatteryLevel());
                data.o("detail", jsonObjDetail);
                return data;
            }
            default: {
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
                data.p(Application.coreService.isConnected());
                Log.i("Paran_FmmModels", "StatusChangeModel reasonDisconnectedCode : " + RegistrationChecker.getCaseBatteryLevel());
                data.q("reasonCode", RegistrationChecker.getCaseBatteryLevel());
                data.o("detail", jsonObjDetail);
                return data;
            }
        }
    }
}
