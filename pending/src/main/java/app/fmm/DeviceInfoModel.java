package app.fmm;

import fmm.FmmBaseModel;

import com.google.gson.o_2;
import com.samsung.accessory.hearablemgr.Application;

public final class DeviceInfoModel extends FmmBaseModel {
    public final int leftResultCode;
    public final int rightResultCode;

    /**
     * A nonzero resultCode marks the whole model failed. Each side reports 1 when disconnected or
     * when its battery is 0, and resultCode otherwise. For example, connected with batteryR 0
     * gives a right code of 1.
     */
    public DeviceInfoModel(String uuid, String action, int resultCode) {
        super("SET_DEVICE_INFO", uuid);
        if (resultCode != 0) {
            this.result = "fail";
            this.resultCode = resultCode;
        }
        this.extra = action;
        this.leftResultCode = Application.coreService.isConnected() ? Application.coreService.earBudsInfo.batteryL > 0 ? resultCode : 1 : 1;
        this.rightResultCode = Application.coreService.isConnected() ? Application.coreService.earBudsInfo.batteryR > 0 ? resultCode : 1 : 1;
    }

    @Override
    public final o_2 getData() {
        o_2 jsonObjLeft = new o_2();
        jsonObjLeft.r("result", this.leftResultCode == 0 ? "success" : "fail");
        jsonObjLeft.q("result_code", this.leftResultCode);
        o_2 jsonObjRight = new o_2();
        jsonObjRight.r("result", this.rightResultCode == 0 ? "success" : "fail");
        jsonObjRight.q("result_code", this.rightResultCode);
        // Both sides are always included, whatever their connection state.
        o_2 jsonObjDetail = new o_2();
        jsonObjDetail.o("left", jsonObjLeft);
        jsonObjDetail.o("right", jsonObjRight);
        o_2 data = new o_2();
        data.o("detail", jsonObjDetail);
        return data;
    }
}
