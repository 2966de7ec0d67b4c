/*
 * Holds the per-ear outcome of a ring or stop-ring command and serialises it. A caller creates the
 * model, calls setLeftRing and/or setRightRing to check preconditions and forward passing requests
 * to FmmManager, then calls getData for a detail object with each connected ear's result, code and
 * sound mode.
 */
package app.fmm;

import app.earbuds.EarBudsInfo;
import app.resources.AccessoryFeature;
import app.feature.FeatureChecker;
import fmm.FmmBaseModel;
import fmm.FmmManager;
import app.wellavo.RegistrationChecker;

import android.os.Handler;

import com.google.gson.JsonObject;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.fmm.receiver.FmmRequestReceiver;

public final class RingCommandModel extends FmmBaseModel {
    public String leftResult;
    public String rightResult;
    public int leftResultCode;
    public int rightResultCode;

    public RingCommandModel(String uuid, String resultDetail) {
        super(resultDetail, uuid);
        // The result fields start as fail with code 4 and stay that way for any side whose setter
        // is never called.
        this.leftResult = "fail";
        this.rightResult = "fail";
        this.leftResultCode = 4;
        this.rightResultCode = 4;
    }

    @Override
    public final JsonObject getData() {
        JsonObject jsonObjLeft = new JsonObject();
        jsonObjLeft.addProperty("result", this.leftResult);
        jsonObjLeft.addProperty("result_code", this.leftResultCode);
        jsonObjLeft.addProperty("status", RegistrationChecker.getLeftSoundMode());
        JsonObject jsonObjRight = new JsonObject();
        jsonObjRight.addProperty("result", this.rightResult);
        jsonObjRight.addProperty("result_code", this.rightResultCode);
        jsonObjRight.addProperty("status", RegistrationChecker.getRightSoundMode());
        JsonObject jsonObjDetail = new JsonObject();
        // Only ears that RegistrationChecker reports as connected appear in detail, so a result
        // computed for a disconnected ear is not sent.
        if (RegistrationChecker.isLeftEarConnected()) {
            jsonObjDetail.add("left", jsonObjLeft);
        }
        if (RegistrationChecker.isRightEarConnected()) {
            jsonObjDetail.add("right", jsonObjRight);
        }
        JsonObject data = new JsonObject();
        data.add("detail", jsonObjDetail);
        return data;
    }

    /**
     * Checks run in order, and the first one that fails sets the code: 1 if the service is
     * disconnected or batteryL is 0 or below, 11 if FmmManager is not initialized, 12 or 13 if
     * ringingLeft already matches the request, and 14 for a stop on a worn ear without
     * RING_ON_WEARING support.
     */
    public final void setLeftRing(boolean ring) {
        int code;
        if (Application.coreService.isConnected() && Application.coreService.earBudsInfo.batteryL > 0) {
            if (!FmmManager.initialized) {
                code = 11;
            } else {
                EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                if (ring == earBudsInfo.ringingLeft) {
                    // already in the requested state
                    if (ring) {
                        code = 12;
                    } else {
                        code = 13;
                    }
                } else if (!ring && earBudsInfo.wearingL && !FeatureChecker.isSupported(AccessoryFeature.RING_ON_WEARING)) {
                    code = 14;
                } else {
                    Handler handler = FmmManager.handler;
                    FmmManager.requestLeftRing(FmmRequestReceiver.class.getName(), ring);
                    // Success is recorded as soon as the request is handed to FmmManager, without
                    // waiting for any reply.
                    code = 0;
                }
            }
        } else {
            code = 1;
        }
        // Example: connected, batteryL 30, initialized, ringingLeft false and ring true pass every
        // check, so the request is sent and leftResult becomes success with code 0.
        this.leftResultCode = code;
        this.leftResult = code == 0 ? "success" : "fail";
    }

    /**
     * Mirrors setLeftRing, using batteryR, ringingRight and wearingR and writing only the
     * right-side fields.
     */
    public final void setRightRing(boolean ring) {
        int code;
        if (Application.coreService.isConnected() && Application.coreService.earBudsInfo.batteryR > 0) {
            if (!FmmManager.initialized) {
                code = 11;
            } else {
                EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                if (ring == earBudsInfo.ringingRight) {
                    // already in the requested state
                    if (ring) {
                        code = 12;
                    } else {
                        code = 13;
                    }
                } else if (!ring && earBudsInfo.wearingR && !FeatureChecker.isSupported(AccessoryFeature.RING_ON_WEARING)) {
                    code = 14;
                } else {
                    Handler handler = FmmManager.handler;
                    FmmManager.requestRightRing(FmmRequestReceiver.class.getName(), ring);
                    code = 0;
                }
            }
        } else {
            code = 1;
        }
        this.rightResultCode = code;
        this.rightResult = code == 0 ? "success" : "fail";
    }
}
