/*
 * Sends the accessory's device record to a server on its own thread. run() returns unless c_2.X
 * gives a non-empty PREF_PRIVACY_NOTICE value, at least one serial and the device address are
 * non-empty, and the network type is not negative. It then claims the shared
 * SellOutServiceUtil.sending flag under a lock on this class, so a second thread running meanwhile
 * logs and exits. Collected values go into a DeviceInfo, are copied into a "deviceVO" JSON object
 * inside a SellOutRequest, and are sent with HttpRequest2. After a send that does not fail, the
 * non-empty serials are passed to c_2.x0 under the sent-serial keys; the flag is cleared either
 * way.
 */
package app.sellout;

import app.core.HttpRequest2;

import app.galteto.logutil.LogUtil;

import app.provider2.DeviceSession;

import accessory.DeviceFeatures;

import com.bumptech.glide.c_2;

import com.samsung.accessory.hearablemgr.Application;

import sysprop.CountryCodeProvider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddDeviceThread extends Thread {

    /**
     * Base URL; the request URL is this with apiPath appended by String.concat, so any separator
     * must come from apiPath.
     */
    public final String server;
    public final String apiPath;
    public final String method;
    /**
     * Left and right serials as given; either may be empty, but run() stops if both are.
     */
    public final String leftSerial;
    public final String rightSerial;
    /**
     * Device address passed to every c_2 call here and sent as accessoryBDAddress.
     */
    public final String deviceAddress;

    public AddDeviceThread(
            String server,
            String apiPath,
            String method,
            String leftSerial,
            String rightSerial,
            String deviceAddress) {
        this.server = server;
        this.apiPath = apiPath;
        this.method = method;
        this.leftSerial = leftSerial;
        this.rightSerial = rightSerial;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public void run() {
        String tag = SellOutServiceUtil.LOG_PREFIX;

        // Each failed check returns before the sending flag is touched, so these paths need no
        // cleanup.
        if (TextUtils.isEmpty(
                c_2.X(SellOutServiceUtil.PREF_PRIVACY_NOTICE, "", deviceAddress))) {
            LogUtil.logDebug(tag, "user is not agree new Privacy Notice");
            return;
        } else if (TextUtils.isEmpty(leftSerial) && TextUtils.isEmpty(rightSerial)) {
            LogUtil.logDebug(tag, "serial number is empty");
            return;
        } else if (TextUtils.isEmpty(deviceAddress)) {
            LogUtil.logDebug(tag, "device address is empty");
            return;
        } else if (DeviceFeatures.getNetworkType() < 0) {
            LogUtil.logDebug(tag, "Network is not available");
            return;
        }
        // The test and the set of the shared flag sit in one locked block; checking and setting
        // apart would let two threads both see false and both send.
        synchronized (AddDeviceThread.class) {
            if (SellOutServiceUtil.sending) {
                LogUtil.logDebug(tag, "Sell out thread is running...");
                return;
            }
            SellOutServiceUtil.sending = true;
        }
        // Validity is checked only here, after the emptiness check above, so a non-empty but
        // invalid serial such as the all-zero one still reaches this point.
        boolean leftSerialValid = SellOutServiceUtil.isValidSerial(leftSerial);
        boolean rightSerialValid = SellOutServiceUtil.isValidSerial(rightSerial);

        // Both valid: serialNumber is the right serial and serialBoth the left, e.g. left "A1" and
        // right "B2" give deviceId "TWID:B2" and secondDeviceId "TWID:A1". Only right valid: the
        // right serial and "RIGHT_ONLY". Any other case, including neither valid, uses the left
        // serial and "LEFT_ONLY".
        String serialNumber = leftSerialValid && rightSerialValid ? rightSerial : rightSerialValid ? rightSerial : leftSerial;
        String serialBoth = leftSerialValid && rightSerialValid ? leftSerial : rightSerialValid ? "RIGHT_ONLY" : "LEFT_ONLY";
        DeviceInfo mainInfo = new DeviceInfo();
        mainInfo.modelName = "SM-R630";
        mainInfo.deviceId = "TWID:" + serialNumber;
        mainInfo.secondDeviceId = "TWID:" + serialBoth;
        mainInfo.customerCode = c_2.X(SellOutServiceUtil.PREF_DEVICE_SKU, "ZZZ", deviceAddress);
        mainInfo.uniqueNumber = serialNumber;
        mainInfo.serialNumber = serialNumber;
        mainInfo.mccByNetwork = DeviceFeatures.getNetworkMcc();
        String tmpVal = ((TelephonyManager) Application.instance.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        // The MNC is what follows the first three characters of the operator string, e.g. "12345"
        // gives "45"; null or a string of three characters or fewer gives an empty string.
        mainInfo.mncByNetwork = tmpVal != null && tmpVal.length() > 3 ? tmpVal.substring(3) : "";
        mainInfo.mccBySim = DeviceFeatures.getSimMcc();

        tmpVal = ((TelephonyManager) Application.instance.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        // Same MNC extraction, applied to the SIM operator string.
        mainInfo.mncBySim = tmpVal != null && tmpVal.length() > 3 ? tmpVal.substring(3) : "";
        mainInfo.fingerPrint="";
        mainInfo.fwVersion = c_2.X(SellOutServiceUtil.PREF_DEVICE_SW_VERSION, "", deviceAddress);

        // Both versions start as an empty string and are set back to it when versionName is null.
        String unkPkg = "";
        String gwVersion = unkPkg;
        String soaVersion = unkPkg;

        // Both lookups share one try: if the gateway package is not found, the exception also
        // skips the second lookup, so clientVersion becomes "GW:/Plugin:".
        try {
            gwVersion = Application.instance.getPackageManager().getPackageInfo(DeviceSession.getGatewayPackageName(), 0).versionName;

            if (gwVersion == null) {
                gwVersion = unkPkg;

            }
            soaVersion = Application.instance.getPackageManager().getPackageInfo(Application.instance.getPackageName(), 0).versionName;

            if (soaVersion == null) {
                soaVersion = unkPkg;

            }

        } catch (PackageManager.NameNotFoundException exc) {
            exc.printStackTrace();
        }

        mainInfo.clientVersion
                = "GW:" + gwVersion + "/Plugin:" + soaVersion;
        // Joins two c_2.X results with "|", so "a" and "b" become "a|b"; if both are empty the
        // result is just "|".
        mainInfo.eulaVersion = c_2.X(SellOutServiceUtil.PREF_EULA_VERSION, "", deviceAddress) + "|" + c_2.X(SellOutServiceUtil.PREF_PRIVACY_NOTICE, "", deviceAddress);
        mainInfo.countryIso = CountryCodeProvider.getCountryIso();
        mainInfo.deviceHostModelId = Build.MODEL;
        mainInfo.deviceHostModelOs = "Android;" + Build.VERSION.RELEASE;
        mainInfo.bdAddress = deviceAddress;
        // getTime().getTime() yields epoch milliseconds as a long, which format accepts as a
        // Number; the text uses the default locale and the default time zone.
        mainInfo.timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime().getTime());
        SellOutRequest body = new SellOutRequest();
        try {

            // If a put throws, the stack trace is printed and the body goes out without deviceVO,
            // since it is added to body only after every put succeeds.
            JSONObject deviceVO = new JSONObject();

            deviceVO.put("deviceModelName", mainInfo.modelName);
            deviceVO.put("deviceID", mainInfo.deviceId);
            deviceVO.put("secondDeviceID", mainInfo.secondDeviceId);
            deviceVO.put("customerCode", mainInfo.customerCode);
            deviceVO.put("uniqueNumber", mainInfo.uniqueNumber);
            deviceVO.put("serialNumber", mainInfo.serialNumber);
            deviceVO.put("mccByNetwork", mainInfo.mccByNetwork);
            deviceVO.put("mncByNetwork", mainInfo.mncByNetwork);
            deviceVO.put("mccBySim", mainInfo.mccBySim);
            deviceVO.put("mncBySim", mainInfo.mncBySim);
            deviceVO.put("fingerPrint", mainInfo.fingerPrint);
            deviceVO.put("fwVersion", mainInfo.fwVersion);
            deviceVO.put("clientVersion", mainInfo.clientVersion);
            deviceVO.put("eulaVersion", mainInfo.eulaVersion);
            deviceVO.put("countryIso", mainInfo.countryIso);
            deviceVO.put("deviceHostModelID", mainInfo.deviceHostModelId);
            deviceVO.put("deviceHostModelOS", mainInfo.deviceHostModelOs);
            deviceVO.put("accessoryBDAddress", mainInfo.bdAddress);
            deviceVO.put("accessoryTimeStamp", mainInfo.timeStamp);
            body.put("deviceVO", deviceVO);
        } catch (JSONException exc) {
            exc.printStackTrace();
        }

        // Kept as a Java field on the request object; it is not among the JSON mappings put above.
        body.device = mainInfo;


        // Up to three attempts; a result of 3 is retried once in place, 2 means the send failed
        boolean sent = false;

        // Any result other than 2 counts as sent, including a 3 returned by the in-place retry.
        // Results 3 then 3 stop after two sends; 2 on every attempt gives three sends; 3 then 2 on
        // every attempt gives six sends.
        for (int i = 0; i < 3; i++) {
            // A new HttpRequest2 is built on each attempt, reusing the same body.
            HttpRequest2 request = new HttpRequest2();
            request.url = server.concat(apiPath);
            request.method = method;
            request.body = body;
            request.apiPath = apiPath;
            int result = request.send();
            if (result == 3) {
                LogUtil.logDebug(tag, "Retry");
                result = request.send();
            }
            if (result == 2) {
                LogUtil.logDebug(tag, "Fail to send");
                sent = false;
            } else {
                sent = true;
            }

            if (sent) {
                break;
            }

        }

        // The raw serials are recorded, not only the valid ones; sendAddDevice2 later compares the
        // activate serials with the values passed here.
        if (sent) {
            if (!TextUtils.isEmpty(leftSerial)) {
                c_2.x0(SellOutServiceUtil.PREF_SENT_LEFT_SERIAL_NUM, leftSerial, deviceAddress, true);
            }

            if (!TextUtils.isEmpty(rightSerial)) {
                c_2.x0(SellOutServiceUtil.PREF_SENT_RIGHT_SERIAL_NUM, rightSerial, deviceAddress, true);
            }

        }

        // Cleared whether or not the send worked, so a later call can try again.
        synchronized (AddDeviceThread.class) {
            SellOutServiceUtil.sending = false;
        }
    }
}
