/*
 * Holds the values AddDeviceThread gathers for one upload as public string fields. Although the
 * class extends JSONObject, these are plain Java fields and not JSON mappings, so the overridden
 * toString returns a "DeviceVO{...}" text listing them rather than JSON.
 */
package app.sellout;

import org.json.JSONObject;

public final class DeviceInfo extends JSONObject {

    // Device info
    public String modelName;
    /**
     * Set to "TWID:" plus the chosen serial; secondDeviceId gets "TWID:" plus the other serial, or
     * RIGHT_ONLY or LEFT_ONLY.
     */
    public String deviceId;
    public String secondDeviceId;
    /**
     * serialNumber and uniqueNumber are both set to the same chosen serial.
     */
    public String serialNumber;
    public String uniqueNumber;

    // Network and SIM operator info
    public String mccByNetwork;
    /**
     * MNC fields hold the operator string after its first three characters, or an empty string
     * when it is null or too short.
     */
    public String mncByNetwork;
    public String mccBySim;
    public String mncBySim;

    // Device Software Info
    public String fingerPrint;
    public String fwVersion;
    /**
     * Built as "GW:" plus the gateway version, "/Plugin:", then this app's version.
     */
    public String clientVersion;

    // Device EULA Info
    public String eulaVersion;

    // Device Organization Info
    public String countryIso;
    public String customerCode;

    // Device Host Device info
    public String deviceHostModelId;
    public String deviceHostModelOs;

    // Accessory Device Info
    public String bdAddress;
    public String timeStamp;
    public String token;

    /**
     * Labels differ from the field names, e.g. bdAddress is printed as mBTAddress; a null field
     * prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "DeviceVO{"
                + "mModelName='"
                + modelName
                + '\''
                + ", mDeviceID='"
                + deviceId
                + '\''
                + ", mSecondDeviceID='"
                + secondDeviceId
                + '\''
                + ", mCustomerCode='"
                + customerCode
                + '\''
                + ", mUniqueNumber='"
                + uniqueNumber
                + '\''
                + ", mSerialNumber='"
                + serialNumber
                + '\''
                + ", mMccByNetwork='"
                + mccByNetwork
                + '\''
                + ", mMncByNetwork='"
                + mncByNetwork
                + '\''
                + ", mMccBySim='"
                + mccBySim
                + '\''
                + ", mMncBySim='"
                + mncBySim
                + '\''
                + ", mFingerPrint='"
                + fingerPrint
                + '\''
                + ", mFwVersion='"
                + fwVersion
                + '\''
                + ", mClientVersion='"
                + clientVersion
                + '\''
                + ", mEulaVersion='"
                + eulaVersion
                + '\''
                + ", mCountryIso='"
                + countryIso
                + '\''
                + ", mDeviceHostModelID='"
                + deviceHostModelId
                + '\''
                + ", mDeviceHostModelOS='"
                + deviceHostModelOs
                + '\''
                + ", mBTAddress='"
                + bdAddress
                + '\''
                + ", mTimeStamp='"
                + timeStamp
                + '\''
                + ", mToken='"
                + token
                + '\''
                + '}';
    }
}
