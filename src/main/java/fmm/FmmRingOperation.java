package fmm;

import com.google.gson.JsonObject;
import com.samsung.accessory.hearablemgr.core.fmm.receiver.FmmRequestReceiver;

/**
 * The reply to a RING request of the Find My Mobile app: starts or stops ringing both earbuds and
 * reports whether that was done. ringResult is "fail" until startRing or stopRing succeeds;
 * ringResultCode then holds the FmmManager.find() code that kept ringing from starting.
 */
public final class FmmRingOperation extends FmmBaseModel {
    public String ringResult = "fail";
    public int ringResultCode = FmmManager.SUCCESS;

    public FmmRingOperation(String operation, String uid, int mode) {
        super(operation, uid, mode);
    }

    /** Rings both earbuds when FmmManager.find() allows it (connected, no call, worn only if allowed). */
    public void startRing() {
        int code = FmmManager.find();
        this.ringResultCode = code;
        if (code == FmmManager.SUCCESS) {
            FmmManager.ring(FmmRequestReceiver.class.getName());
            this.ringResult = "success";
        } else {
            this.ringResult = "fail";
        }
    }

    /** Stops ringing; this always succeeds. */
    public void stopRing() {
        FmmManager.ready(FmmRequestReceiver.class.getName());
        this.ringResultCode = FmmManager.SUCCESS;
        this.ringResult = "success";
    }

    @Override
    public JsonObject getData() {
        JsonObject data = new JsonObject();
        data.addProperty("result", this.ringResult);
        data.addProperty("result_code", this.ringResultCode);
        return data;
    }
}
