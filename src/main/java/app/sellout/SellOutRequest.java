/*
 * Request body: JSON mappings plus a DeviceInfo kept as a field.
 */
package app.sellout;

import org.json.JSONObject;

public final class SellOutRequest extends JSONObject {

    public DeviceInfo device;
}
