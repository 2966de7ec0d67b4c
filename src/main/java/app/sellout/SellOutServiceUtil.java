/*
 * Holds the preference key strings, log tag and shared sending flag used by AddDeviceThread, with
 * static helpers around it. sendAddDevice2 decides whether an upload is needed by comparing
 * activate serials with sent serials, picks a server with getServerUrl and starts an
 * AddDeviceThread. isValidSerial is the serial check used both here and by the thread.
 * saveActivateSerials passes valid serials to c_2.x0 under the same key strings that
 * sendAddDevice2 passes to c_2.Z.
 */
package app.sellout;

import accessory.DeviceFeatures;

import app.galteto.logutil.LogUtil;

import app.provider.DebugLog;

import com.bumptech.glide.c_2;

import com.samsung.android.SemPlatform.SemSystemProperties;
import android.text.TextUtils;

import java.util.Objects;

public abstract class SellOutServiceUtil {

    static final String LOG_PREFIX = "Paran_SOAgentServiceUtil";
    /**
     * Key strings passed to c_2 members with a device address, except in setEulaVersion and
     * setPrivacyNoticeVersion, which pass none.
     */
    static final String PREF_PRIVACY_NOTICE = "preference_sell_out.privacy_notice";
    static final String PREF_DEVICE_SKU = "preference_sell_out.device_sku";
    static final String PREF_DEVICE_SW_VERSION = "preference_sell_out.device_sw_version";
    static final String PREF_EULA_VERSION = "preference_sell_out.eula_version";
    static final String PREF_SENT_LEFT_SERIAL_NUM = "preference_sell_out.last_sell_out_serial_number0";
    static final String PREF_SENT_RIGHT_SERIAL_NUM = "preference_sell_out.last_sell_out_serial_number1";
    /**
     * Same strings as LEFT_KEY and RIGHT_KEY in sendAddDevice2.
     */
    static final String PREF_ACTIVATE_LEFT_SERIAL_NUM = "preference_sell_out.last_activate_serial_number0";
    static final String PREF_ACTIVATE_RIGHT_SERIAL_NUM = "preference_sell_out.last_activate_serial_number1";

    /**
     * Set and cleared by AddDeviceThread.run inside blocks synchronized on AddDeviceThread.class;
     * true while one thread is between claiming it and its final reset.
     */
    public static boolean sending = false;


    /**
     * The first non-empty source decides: network MCC, then SIM MCC, then country ISO. For
     * example, network MCC "310" with SIM MCC "460" gives false, because the SIM is never
     * consulted. When all are empty the flag stays false and tProdUrl is returned.
     */
    public static final String getServerUrl() {
        String tProviderMcc = DeviceFeatures.getNetworkMcc();
        boolean tIn460 = false;
        if (!TextUtils.isEmpty(tProviderMcc)) {
            LogUtil.logDebug(SellOutServiceUtil.LOG_PREFIX, "tmcc: " + tProviderMcc);
            tIn460 = "460".equals(tProviderMcc);
        } else {
            String tMcc = DeviceFeatures.getSimMcc();
            if (!TextUtils.isEmpty(tMcc)) {
                LogUtil.logDebug(SellOutServiceUtil.LOG_PREFIX, "smcc: " + tMcc);
                tIn460 = "460".equals(tMcc);
            } else {
                // Country ISO comes from the platform properties class when isSemDevice is true,
                // else from DeviceFeatures.
                String countryIso = DeviceFeatures.isSemDevice() ? SemSystemProperties.getCountryIso() : DeviceFeatures.getCountryIso();
                if (!TextUtils.isEmpty(countryIso)) {
                    LogUtil.logDebug(SellOutServiceUtil.LOG_PREFIX, "getCountryIso: " + countryIso);
                    tIn460 = DeviceFeatures.isChinaCountry(countryIso);
                }
            }
        }
        DebugLog.logValue("getAddDeviceServer() isChinaServer : ", SellOutServiceUtil.LOG_PREFIX, tIn460);
        String tProdUrl = "https://dir-apis.vendor.example";
        String tCnUrl = "https://dir-apis.vendor-cn.example";
        // The chosen base URL is returned; AddDeviceThread appends apiPath to it.
        String postfix = tIn460 ? tCnUrl : tProdUrl;
        return postfix;
    }

    /**
     * Synchronized on this class, so callers run this check one at a time; the thread it starts
     * then runs under its own lock and flag.
     */
    public static final synchronized void sendAddDevice2(String deviceAddress) {
        String str = LOG_PREFIX;
        String LEFT_KEY = "preference_sell_out.last_activate_serial_number0";
        String RIGHT_KEY = "preference_sell_out.last_activate_serial_number1";
        // The same string isValidSerial rejects, passed to each c_2.Z call below.
        String NORMAL_VALUE = "00000000000";

        String leftSerial1 = c_2.Z(LEFT_KEY, NORMAL_VALUE, deviceAddress);
        String rightSerial1 = c_2.Z(RIGHT_KEY, NORMAL_VALUE, deviceAddress);
        String leftSerial = c_2.Z(SellOutServiceUtil.PREF_SENT_LEFT_SERIAL_NUM, NORMAL_VALUE, deviceAddress);
        String rightSerial = c_2.Z(SellOutServiceUtil.PREF_SENT_RIGHT_SERIAL_NUM, NORMAL_VALUE, deviceAddress);

        // Proceeds when the left activate serial is valid and differs from the left sent serial,
        // else when the right one does. For example, left "A1"/"A1" with right "B2"/"B1" logs a
        // right change and continues, while equal pairs on both sides return.
        if (!isValidSerial(leftSerial1) || Objects.equals(leftSerial1, leftSerial)) {



            if (isValidSerial(rightSerial1) && !Objects.equals(rightSerial1, rightSerial)) {
                LogUtil.logDebug(str, "right serial number is changed");
            } else {
                LogUtil.logDebug(str, "sendAddDevice is fail :: already registered");
                return;
            }
        } else {
            LogUtil.logDebug(str, "left serial number is changed");
        }

        // Without a non-empty c_2.X result for PREF_DEVICE_SW_VERSION, no thread is started; the
        // case is only logged.
        if (TextUtils.isEmpty(c_2.X(SellOutServiceUtil.PREF_DEVICE_SW_VERSION, "", deviceAddress))) {

            LogUtil.logDebug(str, "sendAddDevice is fail :: It's not exist sw version");
        } else {
            LogUtil.logDebug(str, "sendAddDevice()");

            String server = getServerUrl();
            // Both activate serials are passed even when only one changed, so the thread sends and
            // records both.
            new AddDeviceThread(server, "/api/v1/device", "POST", leftSerial1, rightSerial1, deviceAddress).start();
        }
    }

    /**
     * Returns false for null or empty, for the all-zero string and for any character with code 0
     * to 31, e.g. "AB\tC" since tab is 9; codes 32 and above pass.
     */
    public static final boolean isValidSerial(String serial) {
        String str = SellOutServiceUtil.LOG_PREFIX;

        if (TextUtils.isEmpty(serial)) {

            return false;
        } else if ("00000000000".equals(serial)) {
            LogUtil.logDebug(str, "isValidSN() :: you are using test devices");
            return false;
        } else {
            // Control characters make the serial number invalid
            char[] unkChars = serial.toCharArray();
            for (char car : unkChars) {
                if (car <= 31) {
                    LogUtil.logDebug(str, "isValidSN() input : " + serial);
                    return false;

                }
            }
            return true;
        }
    }

    public static final void setEulaVersion(String eulaVersion) {
        LogUtil.logDebug(SellOutServiceUtil.LOG_PREFIX, "setEulaVersion : " + eulaVersion);
        // c_2.y0 receives only the key and value, with no device address, while the c_2.X calls in
        // AddDeviceThread for the same keys pass one.
        c_2.y0(SellOutServiceUtil.PREF_EULA_VERSION, eulaVersion);
    }

    public static final void setPrivacyNoticeVersion(String privacyNoticeVersion) {
        LogUtil.logDebug(SellOutServiceUtil.LOG_PREFIX, "setPrivacyNoticeVersion : " + privacyNoticeVersion);
        c_2.y0(SellOutServiceUtil.PREF_PRIVACY_NOTICE, privacyNoticeVersion);
    }

    /**
     * Each serial is handled on its own: an invalid serial or a null c_2.K() result skips only
     * that side, so serial0 can be passed on while serial1 is not.
     */
    public static final void saveActivateSerials(String serial0, String serial1) {
        if (isValidSerial(serial0)) {
            String deviceAddress = c_2.K();
            if (deviceAddress != null) {
                c_2.x0(
                        SellOutServiceUtil.PREF_ACTIVATE_LEFT_SERIAL_NUM,
                        serial0,
                        deviceAddress,
                        true);
            }
        }
        if (isValidSerial(serial1)) {
            String deviceAddress = c_2.K();
            if (deviceAddress != null) {
                c_2.x0(
                        SellOutServiceUtil.PREF_ACTIVATE_RIGHT_SERIAL_NUM,
                        serial1,
                        deviceAddress,
                        true);
            }
        }
    }
}
