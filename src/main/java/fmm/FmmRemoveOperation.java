package fmm;

import com.google.gson.JsonObject;

/**
 * Tells the Find My Mobile app that the earbuds were removed from this phone. REMOVE goes out as a
 * change notice (WD_CHANGED, see FmmBaseModel). deviceId is the address of the removed earbuds; the
 * notice names them through uid, and its detail stays empty because no earbud is connected any more.
 */
public final class FmmRemoveOperation extends FmmBaseModel {
    public String deviceId;

    public FmmRemoveOperation(String operation, String uid, int mode) {
        super(operation, uid);
    }

    @Override
    public JsonObject getData() {
        JsonObject data = new JsonObject();
        data.addProperty("connected", false);
        data.add("detail", new JsonObject());
        return data;
    }
}
