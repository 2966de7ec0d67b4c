/*
 * Builds the JSON body of the GET_DEVICE_INFO reply. getData reads the shared
 * FmmManager.fmmConfigValue, has side build one object per earbud, and nests both under detail
 * next to the top-level version.
 */
package fmm;

import com.google.gson.JsonObject;

import config.FmmConfig;

/**
 * The answer to the Find My Mobile app's GET_DEVICE_INFO, sent once the earbuds reported their
 * find-my-device configuration: per side the settings FmmManager.fmmConfigValue holds, under the
 * names SET_DEVICE_INFO reads them back (lost mode from configuration version 4 on).
 */
public final class FmmRequest extends FmmBaseModel {
    public String targetUid;

    public FmmRequest(String operation, String uid, int mode) {
        super(operation, uid, mode);
    }

    @Override
    public JsonObject getData() {
        // Shared static state: it must be set before getData runs, or the field reads below throw
        // a NullPointerException.
        FmmConfig c = FmmManager.fmmConfigValue;
        JsonObject detail = new JsonObject();
        // Each side's device name goes out as fmmToken and its sub key as iv.
        detail.add("left", side(c.version, c.leftSerialNumber, c.leftDeviceName, c.leftEnabled, c.leftE2eEnabled, c.leftSecretKey,
                c.leftSubKey, c.leftMaxN, c.leftRegion, c.leftLostMode, c.leftContact, c.leftMessage));
        detail.add("right", side(c.version, c.rightSerialNumber, c.rightDeviceName, c.rightEnabled, c.rightE2eEnabled, c.rightSecretKey,
                c.rightSubKey, c.rightMaxN, c.rightRegion, c.rightLostMode, c.rightContact, c.rightMessage));
        JsonObject data = new JsonObject();
        data.addProperty("version", c.version);
        data.add("detail", detail);
        return data;
    }

    private static JsonObject side(int version, String sn, String token, String enabled, String e2e, String key, String iv,
            int maxN, int region, String lostMode, String contact, String message) {
        JsonObject config = new JsonObject();
        config.addProperty("sn", sn);
        config.addProperty("fmmToken", token);
        config.addProperty("findingSupport", enabled);
        config.addProperty("e2e", e2e);
        config.addProperty("secretKey", key);
        config.addProperty("iv", iv);
        config.addProperty("maxN", maxN);
        config.addProperty("region", region);
        // Version 3 leaves lostMode out entirely, while version 4 adds it, with contact sent as
        // prefix and message as link.
        if (version > 3) {
            JsonObject lost = new JsonObject();
            lost.addProperty("state", lostMode);
            lost.addProperty("prefix", contact);
            lost.addProperty("link", message);
            config.add("lostMode", lost);
        }
        // The settings are wrapped one level deeper, so detail.left reads
        // {"fmmConfig":{"sn":...}}.
        JsonObject side = new JsonObject();
        side.add("fmmConfig", config);
        return side;
    }
}
