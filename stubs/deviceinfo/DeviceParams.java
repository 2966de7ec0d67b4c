/*
 * Stand-in for the analytics SDK's device parameters (the SDK is not served by any registry):
 * device model and the mobile country and network codes, sent with its policy requests.
 */
package deviceinfo;

public class DeviceParams {
    public String model;
    public String mcc;
    public String mnc;

    public DeviceParams(String model, String mcc, String mnc) {
        this.model = model;
        this.mcc = mcc;
        this.mnc = mnc;
    }
}
