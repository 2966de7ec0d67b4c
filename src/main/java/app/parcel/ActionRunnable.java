package app.parcel;

import accessory.AddressFormatter;
import app.buds.control.NeckPostureLibrary;
import app.connection.BluetoothSocketConnector;
import app.connection.DeviceManager;
import app.connection.MultiTaskRunnable;
import app.connection.NeckPostureManager;
import app.connection.SppConnectionManager;
import app.connection.SppMessageListener;
import app.connection.SpatialSensorManagerImpl;
import app.galteto.log.CommonUtils2;
import app.helper.AppUtil;
import app.provider.DebugLog;
import app.zendedex.ShtCoreImpl;
/* left out: imports of the library-copy roles
import font.FontHolder;
import intent.IntentCallback;
*/
import logging.LogHelper;
/* left out: imports of the library-copy roles
import result.ResultWrapper;
*/
import app.net2.HttpHelper;
/* left out: imports of the library-copy roles
import widget.FontVariationHelper;
*/

import android.app.Notification;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
/* left out: imports of the library-copy roles
import androidx.work.impl.foreground.SystemForegroundService;
*/

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import java.util.HashMap;
import java.util.Locale;

/**
 * Deferred action chosen by type; target, argument and code are cast to whatever that type
 * expects, so a mismatched combination fails with ClassCastException only when run.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;

    public final Object argument;

    public final int code;
    public final int type;

    /**
     * All three constructors store the same four fields and differ only in parameter order.
     */
    public ActionRunnable(Object target, Object argument, int code, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    @Override
    public final void run() {
        int type = this.type;
        int code = this.code;
        Object argument = this.argument;
        Object target = this.target;
        // type selects the deferred action; target, argument and code are its operands
        switch (type) {
/* left out: Material BottomSheetBehavior settle post; the real Material serves it
            case 0: {
                int stateConstant = BottomSheetBehavior.e0;
                ((BottomSheetBehavior) target).J((View) argument, code, false);
                return;
            }
*/
            case 1: {
                // code is the SPP connection state. Only 0 and 2 drive the spatial audio and neck
                // posture managers, but every value is also posted to the device manager handler.
                SppConnectionManager sppConnectionManager = (SppConnectionManager) target;
                BluetoothSocketConnector bluetoothSocketConnector = sppConnectionManager.connector;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) argument;
                DebugLog.logTagged("onConnectionStateChanged() : ", AddressFormatter.stateToString(code), "Paran_CoreService");
                DeviceManager deviceManager = (DeviceManager) bluetoothSocketConnector.target;
                deviceManager.getHandler().post(new MultiTaskRunnable(code, bluetoothDevice, deviceManager));
                SpatialSensorManagerImpl spatialSensorManagerImpl = deviceManager.getSpatialSensorManager();
                DebugLog.logTaggedInt("onSppConnectionManagerStateChanged() : ", "Paran_SpatialSensorManagerImpl", code);
                ShtCallback sensorLibrary = spatialSensorManagerImpl.sensorLibrary;
                DeviceManager service = spatialSensorManagerImpl.service;
                if (code != 0) {
                    if (code == 2) {
                        // Each manager's work has its own catch. A failure, including the
                        // unsupported exception below, is only logged, and the neck posture
                        // handling further down still runs.
                        try {
                            service.addListener(spatialSensorManagerImpl);
                            String address = bluetoothDevice.getAddress();
                            // Upper-cased with the default locale; a device with no address passes
                            // null.
                            String upperCase = address != null ? address.toUpperCase(Locale.getDefault()) : null;
                            if (!sensorLibrary.dispatching) {
                                AppUtil.logErrorWithTag("ShtCore", "onSppConnected : Failed - not supported");
                                throw new UnsupportedOperationException("Spatial audio not supported on this device");
                            }
                            ShtCoreImpl shtCoreImpl = (ShtCoreImpl) sensorLibrary.delegate;
                            Handler handler = shtCoreImpl.coreHandler;
                            if (handler != null) {
                                // Message 3 signals a connect and 4 a disconnect. When the core
                                // handler is not set up, the message is dropped.
                                handler.obtainMessage(3, upperCase).sendToTarget();
                            }
                            HttpHelper.sendMessage2(shtCoreImpl.hostContext, 4);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            Log.e("Paran_SpatialSensorManagerImpl", "onSppConnectionManagerStateChanged() : Exception : " + throwable);
                        }
                    }
                } else {
                    try {
                        service.removeListener(spatialSensorManagerImpl);
                        String address = bluetoothDevice.getAddress();
                        String upperCase = address != null ? address.toUpperCase(Locale.getDefault()) : null;
                        if (!sensorLibrary.dispatching) {
                            AppUtil.logErrorWithTag("ShtCore", "onSppDisconnected : Failed - not supported");
                            throw new UnsupportedOperationException("Spatial audio not supported on this device");
                        }
                        Handler handler = ((ShtCoreImpl) sensorLibrary.delegate).coreHandler;
                        if (handler != null) {
                            handler.obtainMessage(4, upperCase).sendToTarget();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        Log.e("Paran_SpatialSensorManagerImpl", "onSppConnectionManagerStateChanged() : Exception : " + throwable);
                    }
                }
                NeckPostureManager neckPostureManager = deviceManager.getNeckPostureManager();
                CommonUtils2.logDebug("Paran_NeckManagerImpl", "onSppConnectionManagerStateChanged() : "
                        + AddressFormatter.maskAddress(bluetoothDevice.getAddress()) + ", " + code);
                HashMap hashMap = (HashMap) neckPostureManager.versionRequirements;
                NeckPostureLibrary budsControl = (NeckPostureLibrary) neckPostureManager.neckPostureLib;
                DeviceManager coreService = (DeviceManager) neckPostureManager.coreService;
                if (code != 0) {
                    // Any state other than 0 and 2 leaves neck posture tracking untouched.
                    if (code != 2) {
                        return;
                    }
                    try {
                        // An existing listener for this address is detached first, so a repeat
                        // connect for the same device does not leave two listeners attached.
                        SppMessageListener previousListener = (SppMessageListener) hashMap.get(NeckPostureManager.getDeviceAddress(bluetoothDevice));
                        if (previousListener != null) {
                            hashMap.remove(NeckPostureManager.getDeviceAddress(bluetoothDevice));
                            coreService.removeListener(previousListener);
                        }
                        String deviceAddress = NeckPostureManager.getDeviceAddress(bluetoothDevice);
                        SppMessageListener sppMessageListener = new SppMessageListener(neckPostureManager, deviceAddress);
                        hashMap.put(deviceAddress, sppMessageListener);
                        coreService.addListener(sppMessageListener);
                        budsControl.onDeviceConnected(NeckPostureManager.getDeviceAddress(bluetoothDevice));
                        return;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        Log.e("Paran_NeckManagerImpl", "onSppConnectionManagerStateChanged() : Exception : " + throwable);
                        return;
                    }
                } else {
                    try {
                        // A disconnect for an address with no listener still notifies budsControl.
                        SppMessageListener previousListener = (SppMessageListener) hashMap.get(NeckPostureManager.getDeviceAddress(bluetoothDevice));
                        if (previousListener != null) {
                            hashMap.remove(NeckPostureManager.getDeviceAddress(bluetoothDevice));
                            coreService.removeListener(previousListener);
                        }
                        budsControl.onDeviceDisconnected(NeckPostureManager.getDeviceAddress(bluetoothDevice));
                        return;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        Log.e("Paran_NeckManagerImpl", "onSppConnectionManagerStateChanged() : Exception : " + throwable);
                        return;
                    }
                }
            }
/* left out: Activity Result API dispatch (IntentSender failure, registry result) and WorkManager SystemForegroundService notify; the real AndroidX serves them
            // target is the result intent and code the result code handed to the callback.
            case 2:
                ((IntentCallback) argument).onResult((Intent) target, code);
                return;
            case 3:
                ((SystemForegroundService) target).x.notify(code, (Notification) argument);
                return;
            case 4: {
                // code is the request code; a code with no key drops the result.
                Object resultData = ((ResultWrapper) argument).data;
                androidx.activity.result.g_2 registry = (androidx.activity.g_2) target;
                String key = (String) registry.a.get(code);
                if (key != null) {
                    androidx.activity.result.e_2 entry = (androidx.activity.result.e_2) registry.e.get(key);
                    // With no callback for the key, the result is stored under the key instead of
                    // delivered.
                    if (entry == null || entry.a == null) {
                        registry.g.remove(key);
                        registry.f.put(key, resultData);
                        return;
                    }
                    // Delivery happens only when d.remove(key) returns true, so a second result
                    // for the same key is ignored.
                    if (registry.d.remove(key)) {
                        entry.a.m(resultData);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                // A failed IntentSender launch is reported as an ordinary result with result code
                // 0 and the exception in the intent extras.
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument);
                ((androidx.activity.g_2) target).a(code, 0, putExtra);
                return;
            }
*/
            case 6: {
                View view = ((HomeOneUI8xActivity) target).findViewById(code);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                LogHelper.appendAndLog(new StringBuilder("location[1] : ").append(location[1]).append(" "),
                        Resources.getSystem().getDisplayMetrics().heightPixels, "Paran_HomeOneUI8xActivity");
                // Example on a 2000 px screen: a view at y 2500 gives 2500 - 2000 + 350 = 850, and
                // a view at y 1200 gives -800. The height is the system display's, not the
                // window's.
                int scrollBy;
                if (location[1] > Resources.getSystem().getDisplayMetrics().heightPixels) {
                    scrollBy = (location[1] - Resources.getSystem().getDisplayMetrics().heightPixels) + 350;
                } else {
                    scrollBy = location[1] - Resources.getSystem().getDisplayMetrics().heightPixels;
                }
                ((NestedScrollView) argument).smoothScrollBy(0, scrollBy, 1000);
                return;
            }
/* left out: AppCompat text helper typeface-with-style post (TextView font variation); the real AppCompat serves it
            default: {
                // code is the style passed to setTypeface.
                Typeface typeface = (Typeface) target;
                TextView textView = (TextView) argument;
                FontHolder fontHolder = FontVariationHelper.fontHolder;
                String fontVariationSettings = textView.getFontVariationSettings();
                // Settings are cleared before the typeface change and restored afterwards
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    FontVariationHelper.applySettings(textView, null);
                }
                textView.setTypeface(typeface, code);
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    FontVariationHelper.applySettings(textView, fontVariationSettings);
                    return;
                }
                return;
            }
*/
        }
    }

    public ActionRunnable(Object target, int code, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    public ActionRunnable(Object argument, Object target, int code, int type, boolean argumentFirst) {
        this.type = type;
        this.argument = argument;
        this.target = target;
        this.code = code;
    }
}
