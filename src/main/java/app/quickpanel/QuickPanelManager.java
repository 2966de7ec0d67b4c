/*
 * Bridges earbud state and quick-panel clients through JSON. getDeviceJson and its list helpers
 * build a snapshot from the core service's EarBudsInfo, while applyEqualizerList and
 * applyNoiseControls turn a client's selection back into device settings. sendChangeMessage sends
 * the snapshot to every Messenger in clients as message 1002 and stores it in lastJson. lastJson
 * is the shared state that suppresses repeated sends, and the apply methods refresh it themselves.
 */
package app.quickpanel;

import app.core.AppEventReceiver;

import app.core.FmmTaskRunnable;

import app.connection.SpatialSensorManagerImpl;

import app.resources.StringRes;

import app.wellavo.RegistrationChecker;

import app.util.ParanUtil;

import app.earbuds.EarBudsInfo;

import app.galteto.log.CommonUtils2;

import app.bluetooth.util.EqualizerUtilsKt;

import accessory.DeviceFeatures;

import app.noise.NoiseControl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuickPanelManager {
    public static QuickPanelManager INSTANCE = null;
    public static Context context = null;
    public static final int MSG_ID = 1002;
    public static final String TAG = "Paran_BudsControllerQuickPanelManager";
    public FmmTaskRunnable listener;
    public JSONObject lastJson;
    /**
     * Holds Messenger objects; sendToClients removes any that throw RemoteException.
     */
    public final ArrayList clients = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AppEventReceiver eventReceiver = new AppEventReceiver(25, this);
    /**
     * Cleared by LevelChangeTask after it sends a level change.
     */
    public boolean updating;
    public Runnable pendingTask;

    public static JSONObject getDeviceJson() {
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        JSONObject deviceJson = new JSONObject();
        try {
            // Written first, then overwritten with false below when extended status is not ready,
            // so a connected device without it still reads as disconnected.
            deviceJson.put("connectionState", Application.coreService.isConnected());
            if (Application.coreService.extendedStatusReady) {
                deviceJson.put("noiseControlsList", getNoiseControlsList());
                // A fixed upper bound for both level sliders, reported the same for every device.
                deviceJson.put("maxAmbientSoundVolume", 4);
                deviceJson.put("maxActiveNoiseCancelingLevel", 4);
                deviceJson.put("ambientSoundVolume", earBudsInfo.ambientSoundVolume);
                deviceJson.put("activeNoiseCancelingLevel", earBudsInfo.activeNoiseCancelingLevel);
                deviceJson.put("hearingEnhancementsAmbientSound", earBudsInfo.hearingEnhancementsAmbientSound);
                deviceJson.put("equalizerList", getEqualizerList());
                // Optional keys appear only when the feature is supported, so clients must treat
                // them as possibly absent.
                if (RegistrationChecker.isVoiceBoostSupported()) {
                    deviceJson.put("voiceBoost", earBudsInfo.voiceBoost);
                }
                if (RegistrationChecker.isVolumeNormalizeSupported()) {
                    deviceJson.put("volumeNormalization", earBudsInfo.volumeNormalization);
                }
                deviceJson.put("ultraHighQualityAudio", ParanUtil.isCodecSupportedUhq() && ParanUtil.isCodecEnabledUhq());
                deviceJson.put("touchControls", earBudsInfo.touchControls);
                deviceJson.put("wearingL", earBudsInfo.wearingL);
                deviceJson.put("wearingR", earBudsInfo.wearingR);
                deviceJson.put("oneEarbudNoiseControls", earBudsInfo.oneEarbudNoiseControls);
                Application application = Application.instance;
                SpatialSensorManagerImpl sensorManager = Application.coreService.getSpatialSensorManager();
                // Two extra fields are added only when the spatial sensor manager reports support
                // for this application.
                if (sensorManager.isSupported2(application)) {
                    deviceJson.put("zendeDex", earBudsInfo.zendeDex);
                    deviceJson.put("ixnoTro", earBudsInfo.ixnoTro);
                }
            } else {
                deviceJson.put("connectionState", false);
            }
            CommonUtils2.logDebug(TAG, "getDeviceJSONObject: " + deviceJson);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return deviceJson;
    }

    public static JSONArray getEqualizerList() {
        ArrayList array = new ArrayList();
        int index = Application.coreService.earBudsInfo.equalizerType;
        try {
            // Seven presets, indexed like presetTitleIds; with equalizerType 2 only the third
            // entry has state true, and a type outside 0 to 6 marks none.
            for (int i = 0; i < 7; i++) {
                JSONObject obj = new JSONObject();
                obj.put("name", Application.instance.getString(EqualizerActivity.presetTitleIds[i]));
                obj.put("state", index == i);
                array.add(obj);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return new JSONArray(array);
    }

    public static JSONArray getNoiseControlsList() {
        int atcNcLevel = Application.coreService.earBudsInfo.noiseControls;
        JSONObject offObject = new JSONObject();
        JSONObject noiseReductionObject = new JSONObject();
        JSONObject ambientObject = new JSONObject();
        JSONObject adaptiveObject = new JSONObject();
        ArrayList jsonOrder = new ArrayList();
        try {
            offObject.put("name", Application.instance.getString(StringRes.va_off));
            offObject.put("state", atcNcLevel == 0);
            noiseReductionObject.put("name", Application.instance.getString(StringRes.settings_noise_reduction_title));
            noiseReductionObject.put("state", atcNcLevel == 1);
            adaptiveObject.put("name", Application.instance.getString(StringRes.adaptive));
            adaptiveObject.put("state", atcNcLevel == 3);
            ambientObject.put("name", Application.instance.getString(StringRes.settings_ambient_sound));
            ambientObject.put("state", atcNcLevel == 2);
            // The array order (noise reduction, off, adaptive, ambient) differs from the codes 1,
            // 0, 3, 2, so clients must match entries by name, not by position.
            jsonOrder.add(noiseReductionObject);
            jsonOrder.add(offObject);
            jsonOrder.add(adaptiveObject);
            jsonOrder.add(ambientObject);
            return new JSONArray(jsonOrder);
        } catch (JSONException e2) {
            e2.printStackTrace();
            // Callers receive null rather than a partial list.
            return null;
        }
    }

    /**
     * Maps a display name back to its noise-control code; a name that matches none of the four
     * strings falls back to 0.
     */
    public static int parseNoiseControl(String name) {
        if (Intrinsics.areEqual(name, Application.instance.getString(StringRes.noise_control_off))) {
            return 0;
        }
        if (Intrinsics.areEqual(name, Application.instance.getString(StringRes.settings_noise_reduction_title))) {
            return 1;
        }
        if (Intrinsics.areEqual(name, Application.instance.getString(StringRes.adaptive))) {
            return 3;
        }
        return Intrinsics.areEqual(name, Application.instance.getString(StringRes.settings_ambient_sound)) ? 2 : 0;
    }

    public final void applyEqualizerList(JSONObject json) {
        try {
            JSONArray array = json.getJSONArray("equalizerList");
            for (int i = 0; i < array.length(); i++) {
                JSONObject element = array.getJSONObject(i);
                String name = element.getString("name");
                // Only the first selected entry whose name equals a preset title is applied; a
                // selected name that matches no preset is skipped and the search goes on.
                if (element.getBoolean("state")) {
                    for (int index = 0; index < 7; index++) {
                        if (Intrinsics.areEqual(Application.instance.getString(EqualizerActivity.presetTitleIds[index]), name)) {
                            Application.coreService.earBudsInfo.equalizerType = index;
                            EqualizerUtilsKt.setEqualizerIndex(index, false);
                            // Refreshing lastJson here makes the next sendChangeMessage treat the
                            // new equalizer state as already sent.
                            this.lastJson = getDeviceJson();
                            // Other components learn of the change through this broadcast, sent
                            // after the state is stored.
                            DeviceFeatures.sendBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED"));
                            return;
                        }
                    }
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public final void applyNoiseControls(JSONObject json) {
        try {
            // A missing key or malformed entry throws JSONException, which is logged, and nothing
            // is applied.
            JSONArray array = json.getJSONArray("noiseControlsList");
            for (int i = 0; i < array.length(); i++) {
                JSONObject element = array.getJSONObject(i);
                String name = element.getString("name");
                // The first entry with state true decides the mode; later entries are ignored.
                if (element.getBoolean("state")) {
                    int noiseControl = parseNoiseControl(name);
                    CommonUtils2.logDebug(TAG, "noiseControls: " + noiseControl);
                    // The parsed code, 0 to 3, goes to NoiseControl.applyMode, and lastJson is
                    // then refreshed so sendChangeMessage does not echo this change back.
                    NoiseControl.applyMode(noiseControl);
                    this.lastJson = getDeviceJson();
                    return;
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    // clients that can no longer be reached are dropped
    public final void sendToClients(Message msg) {
        // Going through the iterator lets failed clients be removed during the loop without a
        // ConcurrentModificationException.
        Iterator it = this.clients.iterator();
        while (it.hasNext()) {
            Messenger messenger = (Messenger) it.next();
            try {
                // The same Message object is passed to every client.
                messenger.send(msg);
                CommonUtils2.logDebug(TAG, "Send msg :" + msg.what);
            } catch (RemoteException e) {
                e.printStackTrace();
                it.remove();
            }
        }
    }

    public final void sendChangeMessage() {
        JSONObject currentJson = getDeviceJson();
        // Snapshots are compared by their string form; a null lastJson, as before the first send,
        // always leads to a send.
        if (this.lastJson == null || !Intrinsics.areEqual(currentJson.toString(), String.valueOf(this.lastJson))) {
            CommonUtils2.logDebug(TAG, "sendChangeMessage");
            Bundle data = new Bundle();
            data.putString("result", currentJson.toString());
            // Clients see id 1002 in what, and the snapshot travels as a string under the key
            // result.
            Message msg = Message.obtain(null, MSG_ID);
            msg.setData(data);
            CommonUtils2.logDebug(TAG, data.toString());
            sendToClients(msg);
            // Stored only after sending, so an unchanged snapshot on the next call is skipped.
            this.lastJson = currentJson;
            return;
        }
        CommonUtils2.logDebug(TAG, "No any changed to send");
    }
}
