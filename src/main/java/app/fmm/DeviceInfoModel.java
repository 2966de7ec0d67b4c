/*
 * Reports the outcome of a SET_DEVICE_INFO request by splitting one overall result code into a
 * left and a right code. Both codes are fixed at construction, and getData always writes both
 * sides into detail.
 */
package app.fmm;

import fmm.FmmBaseModel;

import com.google.gson.JsonObject;
import com.samsung.accessory.hearablemgr.Application;

public final class DeviceInfoModel extends FmmBaseModel {
    public final int leftResultCode;
    public final int rightResultCode;

    public DeviceInfoModel(String uuid, String action, int resultCode) {
        super("SET_DEVICE_INFO", uuid);
        // Zero keeps the inherited result fields as the base constructor set them, and any other
        // code marks the whole reply failed.
        if (resultCode != 0) {
            this.result = "fail";
            this.resultCode = resultCode;
        }
        this.extra = action;
        // A side keeps the overall code only when the service is connected and that side's battery
        // is above 0, and gets 1 otherwise. Example: connected, batteryL 40, batteryR 0,
        // resultCode 0 gives left 0 (success) and right 1 (fail).
        this.leftResultCode = Application.coreService.isConnected() ? Application.coreService.earBudsInfo.batteryL > 0 ? resultCode : 1 : 1;
        this.rightResultCode = Application.coreService.isConnected() ? Application.coreService.earBudsInfo.batteryR > 0 ? resultCode : 1 : 1;
    }

    @Override
    public final JsonObject getData() {
        JsonObject jsonObjLeft = new JsonObject();
        jsonObjLeft.addProperty("result", this.leftResultCode == 0 ? "success" : "fail");
        jsonObjLeft.addProperty("result_code", this.leftResultCode);
        JsonObject jsonObjRight = new JsonObject();
        jsonObjRight.addProperty("result", this.rightResultCode == 0 ? "success" : "fail");
        jsonObjRight.addProperty("result_code", this.rightResultCode);
        JsonObject jsonObjDetail = new JsonObject();
        jsonObjDetail.add("left", jsonObjLeft);
        jsonObjDetail.add("right", jsonObjRight);
        JsonObject data = new JsonObject();
        data.add("detail", jsonObjDetail);
        return data;
    }
}
