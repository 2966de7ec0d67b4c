/*
 * Runs one of several small tasks chosen by the integer type, casting the two inputs in first and
 * second to whatever that task expects. Type 27 handles an incoming FMM Intent. It checks the
 * requested id against the connected earbuds' id, then sends a status reply, a mute or ring
 * command, or a version request. For SET_DEVICE_INFO it parses JSON into the shared
 * FmmManager.fmmConfig and packs it into a binary config message for the earbuds. Type 28 sends
 * unprompted status, connection and removal reports. The other types lay out a view, rotate a menu
 * title, route the setup age check, stream download chunks, deliver a font, push a quick panel
 * message or pass an Intent to the home screen.
 */
package app.core;

import app.message.ByteMessage;
import app.message.MsgFmmConfig;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;


import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.settings.CustomSaSettingsMenuItem;
import com.samsung.accessory.hearablemgr.module.setupwizard.AskParentActivity;
/* left out: a copy of library internals that no app code calls
import com.samsung.scsp.framework.core.ScspException;
import com.samsung.scsp.framework.core.network.okhttp.OkHttpNetworkImpl;
import com.samsung.wearable.cloudhelper.scsp.odm.configuration.ConfigurationRequest;
import com.samsung.wearable.cloudhelper.scsp.odm.configuration.ContentInfo;
import com.samsung.wearable.cloudhelper.scsp.odm.resource.ResourceInfo;
import com.samsung.wearable.cloudhelper.scsp.odm.resource.ResourceRequest;
*/

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.buds.control.ByteWriter;
import java.nio.charset.StandardCharsets;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.ViewIds;
import app.resources.StringRes;
/* left out: a copy of library internals that no app code calls
import compat.ViewWrapper;
import components.DeferredProvider;
import components.LazyValueSet;
import concurrent.ListenableResult;
*/
import config.FmmConfig;
import dialog.AlertDialogBuilder;
import fmm.FmmManager;
import app.fmm.ConnectionModel;
import app.fmm.RingCommandModel;
import fmm.FmmRemoveOperation;
import app.fmm.FmmStatusModel;
import fmm.FmmRingOperation;
import app.fmm.DeviceInfoModel;
import hcm.DataFileMessage;
import fenravo.DataFileInfo;
import fenravo.FenraVoManager;
import fenravo.message.DownloadingDataMessage;
import listener.CancelClickListener;
import logging.LogUtils;
import app.logging.Logger;
import fmm.FmmBaseModel;
import app.provider2.DeviceSession;
import app.quickpanel.QuickPanelManager;
import kotlin.ranges.IntRange;
import app.connection.DeviceManager;
import setupwizard.DialogClickHandler;
import setupwizard.AskParentFragment;
import setupwizard.DetailPopup;
import setupwizard.SetupDialogClickListener;
import app.earbuds.EarBudsInfo;
import app.fmm.FmmCodec;
import app.ui4.AlertDialogParams;
import app.ui4.HostActivity;
import app.dashboard.DashboardHelper;
import accessory.DeviceFeatures;
import accessory.AddressFormatter;

/**
 * All three fields are final and set once in the constructor, so an instance can be posted to a
 * handler or executor and run later with exactly the inputs it was built with.
 */
public final class FmmTaskRunnable implements Runnable {
    // selects which task run() performs
    public final int type;
    /**
     * Primary input, whose runtime type depends on type: an Intent for 27, a View for 2, the
     * operation String for 28, the age Integer for 4 and 5. A wrong pairing fails with
     * ClassCastException when run() casts it.
     */
    public final Object first;
    /**
     * Secondary input, for example the Context that replies go through for 27 and 28, the
     * LayoutParams for 2, or the AskParentActivity for 4.
     */
    public final Object second;

    /**
     * Parameters come in the order first, type, second, which differs from the field order, so
     * callers must put the type code in the middle.
     */
    public FmmTaskRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles type 27, with first as the Intent and second as the Context. It reads the operation,
     * extra, uid and status extras and answers through model objects whose send(context) delivers
     * the reply. Nothing happens when operation is null, or when uid is null for any operation
     * other than GET_DEVICE_INFO.
     */
    private void handleFmmIntent() {
        Intent intent = (Intent) first;
        String operation = intent.getStringExtra("operation");
        String extra = intent.getStringExtra("extra");
        String uid = intent.getStringExtra("uid");
        // A missing status extra reads as false, which makes RING call stopRing and makes MUTE-L
        // or MUTE-R pass false.
        boolean status = intent.getBooleanExtra("status", false);
        // Only the form of uid returned by AddressFormatter.mask is written to the log, never the
        // raw id.
        Log.i("Paran_FmmManager",
                new StringBuilder("operation : ").append(operation).append(", uid : ").append(AddressFormatter.mask(uid)).append(", status : ")
                .append(status).toString());
        if (operation != null) {
            // GET_DEVICE_INFO may omit uid. The connected earbuds' id is then used, so the id
            // comparison below passes whenever a device id exists.
            if ("GET_DEVICE_INFO".equals(operation) && uid == null) {
                uid = Application.coreService.earBudsInfo.deviceId;
            }
            if (uid != null) {
                String deviceId = Application.coreService.earBudsInfo.deviceId;
                Context context = (Context) second;
                // With no connected device id, every operation is answered with result fail and
                // resultCode 1 before the operation switch is reached.
                if (deviceId == null) {
                    FmmBaseModel response = new FmmStatusModel(operation, uid, 0);
                    response.result = "fail";
                    response.resultCode = 1;
                    response.send(context);
                } else {
                    // Both ids are uppercased with the default locale before comparing, so aa:bb
                    // and AA:BB match. A mismatch answers with fail and resultCode 5 and runs no
                    // command.
                    String requestedId = uid.toUpperCase(Locale.getDefault());
                    String currentId = Application.coreService.earBudsInfo.deviceId;
                    String connectedId = currentId.toUpperCase(Locale.getDefault());
                    if (!requestedId.equals(connectedId)) {
                        FmmBaseModel response = new FmmStatusModel(operation, uid, 0);
                        response.result = "fail";
                        response.resultCode = 5;
                        response.send(context);
                    } else {
                        // Only the operations named below do anything. Any other string falls to
                        // default and sends no reply.
                        switch (operation) {
                            case "MUTE-L":
                                {
                                    Log.i("Paran_FmmManager", "receive : MUTE_L");
                                    // The model carries the uid and operation name, and only its
                                    // left-side flag is taken from status before sending.
                                    RingCommandModel muteOperation = new RingCommandModel(uid, "MUTE-L");
                                    muteOperation.setLeftRing(status);
                                    muteOperation.send(context);
                                    break;
                                }
                            case "MUTE-R":
                                {
                                    Log.i("Paran_FmmManager", "receive : MUTE_R");
                                    // Mirrors MUTE-L, but status goes to the right-side flag.
                                    RingCommandModel muteOperation = new RingCommandModel(uid, "MUTE-R");
                                    muteOperation.setRightRing(status);
                                    muteOperation.send(context);
                                    break;
                                }
                            case "RING":
                                {
                                    Log.i("Paran_FmmManager", "receive : RING");
                                    // ringResult is preset to fail before startRing or stopRing
                                    // runs, and the model is sent only after that call returns, so
                                    // it carries whatever state the call leaves on it.
                                    FmmRingOperation ringOperation = new FmmRingOperation("RING", uid, 0);
                                    ringOperation.ringResult = "fail";
                                    if (status) {
                                        ringOperation.startRing();
                                    } else {
                                        ringOperation.stopRing();
                                    }
                                    ringOperation.send(context);
                                    break;
                                }
                            case "GET_DEVICE_INFO":
                                {
                                    Log.i("Paran_FmmManager", "receive : GET_DEVICE_INFO");
                                    DeviceManager core = Application.coreService;
                                    int fmmVersion = core.earBudsInfo.fmmVersion;
                                    // The version sent is fmmVersion capped at 4, or 4 when the
                                    // earbuds report 0 or less: 2 gives 2, 6 gives 4, 0 gives 4.
                                    // Math.min with the double 4.0 returns a double, hence the int
                                    // cast.
                                    int version = fmmVersion > 0 ? (int) Math.min(fmmVersion, 4.0) : 4;
                                    // The request is a two-byte message made of the fixed id byte
                                    // and this version. No reply is waited for here.
                                    ByteMessage request = new ByteMessage((byte) -83, (byte) version);
                                    core.sendMessage(request);
                                    break;
                                }
                            case "SET_DEVICE_INFO":
                                {
                                    Log.i("Paran_FmmManager", "receive : SET_DEVICE_INFO");
                                    // config is the shared FmmManager.fmmConfig object itself, and
                                    // fmmConfigValue is pointed at the same object. Every field
                                    // written below is therefore seen through both references.
                                    FmmConfig config = FmmManager.fmmConfig;
                                    FmmManager.fmmConfigValue = config;
                                    BaseBundle extras = intent.getExtras();
                                    // The Intent already returned a non-null operation extra, so
                                    // getExtras() has a bundle here. data itself may still be null
                                    // or empty.
                                    String data = extras.getString("data");
                                    // requestType takes the same extra string that the
                                    // DeviceInfoModel reply at the end of this case carries back.
                                    config.requestType = intent.getStringExtra("extra");
                                    // In debug mode the raw JSON is logged. Otherwise identifiers
                                    // and secret values are masked before logging.
                                    if (Application.debugMode) {
                                        LogUtils.logValue("jsonString : ", data, "Paran_FmmConfig");
                                    } else {
                                        String maskedJson;
                                        try {
                                            if (TextUtils.isEmpty(data)) {
                                                maskedJson = "";
                                            } else {
                                                // Keeps the first and last three word characters of
                                                // an IMEI value and stars the middle.
                                                // IMEI:1234567890 becomes IMEI:123*****890, because
                                                // the greedy \w+ leaves exactly three characters for
                                                // the second group.
                                                Pattern imeiPattern = Pattern.compile("(IMEI:\\w{3})\\w+(\\w{3})");
                                                String imeiMasked = imeiPattern.matcher(data).replaceAll("$1*****$2");
                                                // Applies the same keep-three-each-end rule to the
                                                // quoted sn value. It runs on the IMEI-masked text,
                                                // so both masks end up in the result.
                                                Pattern serialPattern = Pattern.compile("(\"sn\":\"\\w{3})\\w+(\\w{3}\")");
                                                String serialMasked = serialPattern.matcher(imeiMasked).replaceAll("$1*****$2");
                                                // token, key and iv values are kept out of the log
                                                Pattern secretPattern = Pattern.compile("(\"(?:fmmToken|secretKey|iv)\":\")[^\"]*(\")");
                                                // The whole value between the quotes is replaced, so
                                                // "iv":"abc" logs as "iv":"*****", and an empty
                                                // value also becomes five stars.
                                                maskedJson = secretPattern.matcher(serialMasked).replaceAll("$1*****$2");
                                            }
                                        } catch (Exception e) {
                                            // A failure while masking logs the exception and falls
                                            // back to an empty string, so this branch never logs
                                            // the unmasked text.
                                            LogUtils.logException(e, "hideJsonString error : ", "Paran_FmmConfig");
                                            maskedJson = "";
                                        }
                                        Logger.log("Paran_FmmConfig", "jsonString : ".concat(maskedJson));
                                    }
                                    // Every per-side field is reset before parsing: strings to
                                    // empty, maxN and region to -1. The payload builder below
                                    // turns empty into 0xFF fill or length 255, maxN -1 into 0 and
                                    // region -1 into 0xFF. A side missing from the JSON is
                                    // therefore encoded as unset instead of keeping values from an
                                    // earlier request.
                                    Logger.log("Paran_FmmConfig", "clearFmmConfig()");
                                    config.leftSerialNumber = "";
                                    config.leftDeviceName = "";
                                    config.leftEnabled = "";
                                    config.leftE2eEnabled = "";
                                    config.leftSecretKey = "";
                                    config.leftSubKey = "";
                                    config.leftMaxN = -1;
                                    config.leftRegion = -1;
                                    config.leftLostMode = "";
                                    config.leftContact = "";
                                    config.leftMessage = "";
                                    config.rightSerialNumber = "";
                                    config.rightDeviceName = "";
                                    config.rightEnabled = "";
                                    config.rightE2eEnabled = "";
                                    config.rightSecretKey = "";
                                    config.rightSubKey = "";
                                    config.rightMaxN = -1;
                                    config.rightRegion = -1;
                                    config.rightLostMode = "";
                                    config.rightContact = "";
                                    config.rightMessage = "";
                                    JSONObject detail;
                                    try {
                                        // If data is null or not valid JSON, or has no detail
                                        // object, detail ends up null. Each side's first
                                        // getJSONObject then throws NullPointerException, which
                                        // that side's catch absorbs, so both sides stay cleared.
                                        detail = new JSONObject(data).getJSONObject("detail");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        detail = null;
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                        detail = null;
                                    }
                                    try {
                                        // The left block must sit at detail.left.fmmConfig. Its
                                        // eight base keys are read in order, and a missing key
                                        // throws JSONException that skips the rest of the side.
                                        // Fields read before the missing key keep their new
                                        // values, and later ones stay cleared.
                                        JSONObject left = detail.getJSONObject("left")
                                                .getJSONObject("fmmConfig");
                                        config.leftSerialNumber = left.getString("sn");
                                        // leftDeviceName is filled from the fmmToken key and
                                        // leftSubKey from iv. The payload builder reads them back
                                        // under these field names.
                                        config.leftDeviceName = left.getString("fmmToken");
                                        config.leftEnabled = left.getString("findingSupport");
                                        config.leftE2eEnabled = left.getString("e2e");
                                        config.leftSecretKey = left.getString("secretKey");
                                        config.leftSubKey = left.getString("iv");
                                        config.leftMaxN = left.getInt("maxN");
                                        config.leftRegion = left.getInt("region");
                                        try {
                                            // Lost-mode keys are read only when the config version
                                            // is above 3. If lostMode or any of its three keys is
                                            // missing, version drops to 3. The right side then
                                            // skips its own lost mode, and the payload leaves out
                                            // all lost-mode bytes.
                                            if (config.version > 3) {
                                                JSONObject lostMode = left.getJSONObject("lostMode");
                                                config.leftLostMode = lostMode.getString("state");
                                                config.leftContact = lostMode.getString("prefix");
                                                config.leftMessage = lostMode.getString("link");
                                            }
                                        } catch (JSONException | NullPointerException e) {
                                            // Fields set before the failing key keep their values.
                                            // For example, a lostMode with state but no prefix
                                            // leaves leftLostMode set while version becomes 3, so
                                            // those bytes are not written anyway.
                                            config.version = 3;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Parsed by the same rules as the left side. version may
                                        // already have been lowered to 3 by the left side, in
                                        // which case the right side's lost mode is not read at
                                        // all.
                                        JSONObject right = detail.getJSONObject("right")
                                                .getJSONObject("fmmConfig");
                                        config.rightSerialNumber = right.getString("sn");
                                        config.rightDeviceName = right.getString("fmmToken");
                                        config.rightEnabled = right.getString("findingSupport");
                                        config.rightE2eEnabled = right.getString("e2e");
                                        config.rightSecretKey = right.getString("secretKey");
                                        config.rightSubKey = right.getString("iv");
                                        config.rightMaxN = right.getInt("maxN");
                                        config.rightRegion = right.getInt("region");
                                        try {
                                            if (config.version > 3) {
                                                JSONObject lostMode = right.getJSONObject("lostMode");
                                                config.rightLostMode = lostMode.getString("state");
                                                config.rightContact = lostMode.getString("prefix");
                                                config.rightMessage = lostMode.getString("link");
                                            }
                                        } catch (JSONException | NullPointerException e) {
                                            config.version = 3;
                                        }
                                        // update() is reached only when the whole right block
                                        // parses. A missing or broken right side leaves the parsed
                                        // values on the config object without this call.
                                        config.update();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    if (Application.debugMode) {
                                        config.dump();
                                    }
                                    // When connected, the config is encoded and sent to the
                                    // earbuds, and the case ends without a reply to the caller.
                                    // When not connected, only the DeviceInfoModel reply at the
                                    // end is sent.
                                    if (Application.coreService.isConnected()) {
                                        FmmConfig savedConfig = FmmManager.fmmConfig;
                                        EarBudsInfo state = Application.coreService.earBudsInfo;
                                        int hasLeft;
                                        // A side counts as present only when its level is above 0.
                                        // An absent side gets no block in the payload.
                                        if (state.leftLevel > 0) {
                                            hasLeft = 1;
                                        } else {
                                            hasLeft = 0;
                                        }
                                        int hasRight;
                                        if (state.rightLevel > 0) {
                                            hasRight = 1;
                                        } else {
                                            hasRight = 0;
                                        }
                                        // Without offline finding support the switch is left here,
                                        // so neither the config message nor a reply is sent.
                                        if (!CoreServiceModel.isSupported(AccessoryFeature.OFFLINE_FINDING)) {
                                            break;
                                        }
                                        // The layout version is the stored config version, or the
                                        // earbuds' fmmVersion when that is 0 or below. Below 2 the
                                        // token field is short and has no iv. From 2 the iv
                                        // follows the token. From 3 the key and iv pass through
                                        // FmmCodec.xorBytes. Above 3 the lost-mode fields are
                                        // appended.
                                        int version = savedConfig.version;
                                        if (version <= 0) {
                                            version = Application.coreService.earBudsInfo.fmmVersion;
                                        }
                                        // payload: version, side flags, then one block per present earbud
                                        ByteWriter writer = new ByteWriter(0);
                                        writer.writeByte((byte) version);
                                        // Both side flags share one byte, left in the high nibble:
                                        // both present gives 0x11, left only 0x10, right only
                                        // 0x01, neither 0x00.
                                        writer.writeByte((byte) (hasLeft << 4 | hasRight));
                                        try {
                                            if (hasLeft != 0) {
                                                FmmCodec.writeFlag(writer, savedConfig.leftEnabled);
                                                FmmCodec.writeFlag(writer, savedConfig.leftE2eEnabled);
                                                // An empty secret key becomes 16 bytes of 0xFF.
                                                // Otherwise the base64 decode result is written at
                                                // whatever length it has.
                                                byte[] secretKey = new byte[16];
                                                if (!"".equals(savedConfig.leftSecretKey)) {
                                                    secretKey = FmmCodec.decodeBase64(savedConfig.leftSecretKey);
                                                } else {
                                                    Arrays.fill(secretKey, (byte) -1);
                                                }
                                                // Before version 3 the key bytes go out as decoded.
                                                // From version 3 the FmmCodec.xorBytes result is
                                                // written in their place.
                                                if (version < 3) {
                                                    int length = secretKey.length;
                                                    for (int i = 0; i < length; i++) {
                                                        writer.writeByte(secretKey[i]);
                                                    }
                                                } else {
                                                    byte[] convertedKey = FmmCodec.xorBytes(secretKey);
                                                    for (byte b : convertedKey) {
                                                        writer.writeByte(b);
                                                    }
                                                }
                                                int maxN = savedConfig.leftMaxN;
                                                // An unset maxN of -1 is sent as 0. Any other value
                                                // goes through writeInt unchanged.
                                                writer.writeInt(maxN == -1 ? 0 : maxN);
                                                int region = savedConfig.leftRegion;
                                                // Region is cast to a byte, so -1 goes out as 0xFF
                                                // and values above 127 wrap; 200, for example, is
                                                // written as 0xC8.
                                                writer.writeByte((byte) (region == -1 ? -1 : region));
                                                String token = savedConfig.leftDeviceName;
                                                byte[] tokenBytes = token.getBytes(StandardCharsets.UTF_8);
                                                if (version < 2) {
                                                    // Before version 2 the token is a length byte plus a
                                                    // fixed 26-byte field padded with zeros. A 10-byte
                                                    // token writes 10, its bytes and 16 zeros. A 40-byte
                                                    // token is cut to 26. An empty token gives length 0
                                                    // and 26 zeros.
                                                    int tokenLength = Math.min(tokenBytes.length, 26);
                                                    writer.writeByte((byte) tokenLength);
                                                    byte[] tokenField = new byte[26];
                                                    System.arraycopy(tokenBytes, 0, tokenField, 0, tokenLength);
                                                    for (int i = 0; i < 26; i++) {
                                                        writer.writeByte(tokenField[i]);
                                                    }
                                                } else {
                                                    // From version 2 the token field is 31 bytes. A
                                                    // non-empty token is copied with its capped length
                                                    // and padded with zeros. An empty one fills the
                                                    // field with 0xFF and writes length 255, which the
                                                    // byte cast sends as 0xFF.
                                                    byte[] tokenField = new byte[31];
                                                    int tokenLength;
                                                    if (!"".equals(savedConfig.leftDeviceName)) {
                                                        // Math.min with 31.0 returns a double, hence the int
                                                        // cast. A 40-byte token gives 31.
                                                        tokenLength = (int) Math.min(tokenBytes.length, 31.0);
                                                        System.arraycopy(tokenBytes, 0, tokenField, 0, tokenLength);
                                                    } else {
                                                        Arrays.fill(tokenField, (byte) -1);
                                                        tokenLength = 255;
                                                    }
                                                    writer.writeByte((byte) tokenLength);
                                                    for (int i = 0; i < 31; i++) {
                                                        writer.writeByte(tokenField[i]);
                                                    }
                                                    // The iv follows the token only from version 2. It
                                                    // uses the key's rule: an empty value becomes 16
                                                    // bytes of 0xFF, otherwise the decoded bytes.
                                                    byte[] iv = new byte[16];
                                                    if (!"".equals(savedConfig.leftSubKey)) {
                                                        iv = FmmCodec.decodeBase64(savedConfig.leftSubKey);
                                                    } else {
                                                        Arrays.fill(iv, (byte) -1);
                                                    }
                                                    // As with the key, the iv is written raw below
                                                    // version 3 and through FmmCodec.xorBytes from
                                                    // version 3.
                                                    if (version < 3) {
                                                        int length = iv.length;
                                                        for (int i = 0; i < length; i++) {
                                                            writer.writeByte(iv[i]);
                                                        }
                                                    } else {
                                                        byte[] convertedIv = FmmCodec.xorBytes(iv);
                                                        for (byte b : convertedIv) {
                                                            writer.writeByte(b);
                                                        }
                                                        if (version > 3) {
                                                            // Lost-mode state byte: an empty value sends 255
                                                            // (0xFF), Y sends 1, and any other value sends 0.
                                                            writer.writeByte((byte) (!"".equals(savedConfig.leftLostMode)
                                                                    ? "Y".equals(savedConfig.leftLostMode) ? 1 : 0 : 255));
                                                            String prefix = savedConfig.leftContact;
                                                            byte[] prefixBytes = prefix.getBytes(StandardCharsets.UTF_8);
                                                            // The contact prefix is a length byte plus a 42-byte
                                                            // field, and the link below is a length byte plus
                                                            // 120 bytes. Both follow the token rule: empty means
                                                            // length 255 and a field of 0xFF, otherwise a capped
                                                            // copy padded with zeros. A 50-byte prefix is cut to
                                                            // 42 and writes length 42.
                                                            byte[] prefixField = new byte[42];
                                                            int prefixLength;
                                                            if (!"".equals(savedConfig.leftContact)) {
                                                                prefixLength = (int) Math.min(prefixBytes.length, 42.0);
                                                                System.arraycopy(prefixBytes, 0, prefixField, 0, prefixLength);
                                                            } else {
                                                                Arrays.fill(prefixField, (byte) -1);
                                                                prefixLength = 255;
                                                            }
                                                            writer.writeByte((byte) prefixLength);
                                                            for (int i = 0; i < 42; i++) {
                                                                writer.writeByte(prefixField[i]);
                                                            }
                                                            String link = savedConfig.leftMessage;
                                                            byte[] linkBytes = link.getBytes(StandardCharsets.UTF_8);
                                                            byte[] linkField = new byte[120];
                                                            int linkLength;
                                                            if (!"".equals(savedConfig.leftMessage)) {
                                                                linkLength = (int) Math.min(linkBytes.length, 120.0);
                                                                System.arraycopy(linkBytes, 0, linkField, 0, linkLength);
                                                            } else {
                                                                Arrays.fill(linkField, (byte) -1);
                                                                linkLength = 255;
                                                            }
                                                            writer.writeByte((byte) linkLength);
                                                            for (int i = 0; i < 120; i++) {
                                                                writer.writeByte(linkField[i]);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The right block repeats the left block's layout
                                            // field for field with the right-side values. It
                                            // follows the left block in the payload, or comes
                                            // first when hasLeft is 0.
                                            if (hasRight != 0) {
                                                FmmCodec.writeFlag(writer, savedConfig.rightEnabled);
                                                FmmCodec.writeFlag(writer, savedConfig.rightE2eEnabled);
                                                byte[] secretKey = new byte[16];
                                                if (!"".equals(savedConfig.rightSecretKey)) {
                                                    secretKey = FmmCodec.decodeBase64(savedConfig.rightSecretKey);
                                                } else {
                                                    Arrays.fill(secretKey, (byte) -1);
                                                }
                                                if (version < 3) {
                                                    int length = secretKey.length;
                                                    for (int i = 0; i < length; i++) {
                                                        writer.writeByte(secretKey[i]);
                                                    }
                                                } else {
                                                    byte[] convertedKey = FmmCodec.xorBytes(secretKey);
                                                    for (byte b : convertedKey) {
                                                        writer.writeByte(b);
                                                    }
                                                }
                                                int maxN = savedConfig.rightMaxN;
                                                // Same rule as the left side: an unset maxN of -1 is
                                                // sent as 0.
                                                writer.writeInt(maxN == -1 ? 0 : maxN);
                                                int region = savedConfig.rightRegion;
                                                writer.writeByte((byte) (region == -1 ? -1 : region));
                                                String token = savedConfig.rightDeviceName;
                                                byte[] tokenBytes = token.getBytes(StandardCharsets.UTF_8);
                                                if (version < 2) {
                                                    int tokenLength = Math.min(tokenBytes.length, 26);
                                                    writer.writeByte((byte) tokenLength);
                                                    byte[] tokenField = new byte[26];
                                                    System.arraycopy(tokenBytes, 0, tokenField, 0, tokenLength);
                                                    for (int i = 0; i < 26; i++) {
                                                        writer.writeByte(tokenField[i]);
                                                    }
                                                } else {
                                                    byte[] tokenField = new byte[31];
                                                    int tokenLength;
                                                    if (!"".equals(savedConfig.rightDeviceName)) {
                                                        tokenLength = (int) Math.min(tokenBytes.length, 31.0);
                                                        System.arraycopy(tokenBytes, 0, tokenField, 0, tokenLength);
                                                    } else {
                                                        Arrays.fill(tokenField, (byte) -1);
                                                        tokenLength = 255;
                                                    }
                                                    writer.writeByte((byte) tokenLength);
                                                    for (int i = 0; i < 31; i++) {
                                                        writer.writeByte(tokenField[i]);
                                                    }
                                                    byte[] iv = new byte[16];
                                                    if (!"".equals(savedConfig.rightSubKey)) {
                                                        iv = FmmCodec.decodeBase64(savedConfig.rightSubKey);
                                                    } else {
                                                        Arrays.fill(iv, (byte) -1);
                                                    }
                                                    if (version < 3) {
                                                        int length = iv.length;
                                                        for (int i = 0; i < length; i++) {
                                                            writer.writeByte(iv[i]);
                                                        }
                                                    } else {
                                                        byte[] convertedIv = FmmCodec.xorBytes(iv);
                                                        for (byte b : convertedIv) {
                                                            writer.writeByte(b);
                                                        }
                                                        if (version > 3) {
                                                            writer.writeByte((byte) (!"".equals(savedConfig.rightLostMode)
                                                                    ? "Y".equals(savedConfig.rightLostMode) ? 1 : 0 : 255));
                                                            String prefix = savedConfig.rightContact;
                                                            byte[] prefixBytes = prefix.getBytes(StandardCharsets.UTF_8);
                                                            byte[] prefixField = new byte[42];
                                                            int prefixLength;
                                                            if (!"".equals(savedConfig.rightContact)) {
                                                                prefixLength = (int) Math.min(prefixBytes.length, 42.0);
                                                                System.arraycopy(prefixBytes, 0, prefixField, 0, prefixLength);
                                                            } else {
                                                                Arrays.fill(prefixField, (byte) -1);
                                                                prefixLength = 255;
                                                            }
                                                            writer.writeByte((byte) prefixLength);
                                                            for (int i = 0; i < 42; i++) {
                                                                writer.writeByte(prefixField[i]);
                                                            }
                                                            String link = savedConfig.rightMessage;
                                                            byte[] linkBytes = link.getBytes(StandardCharsets.UTF_8);
                                                            byte[] linkField = new byte[120];
                                                            int linkLength;
                                                            if (!"".equals(savedConfig.rightMessage)) {
                                                                linkLength = (int) Math.min(linkBytes.length, 120.0);
                                                                System.arraycopy(linkBytes, 0, linkField, 0, linkLength);
                                                            } else {
                                                                Arrays.fill(linkField, (byte) -1);
                                                                linkLength = 255;
                                                            }
                                                            writer.writeByte((byte) linkLength);
                                                            for (int i = 0; i < 120; i++) {
                                                                writer.writeByte(linkField[i]);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // payload only feeds the log line. The message below
                                        // carries the writer itself.
                                        byte[] payload = writer.toByteArray();
                                        if (Application.debugMode) {
                                            StringBuilder builder = new StringBuilder();
                                            int length = payload.length;
                                            for (int i = 0; i < length; i++) {
                                                // Debug mode logs every byte as two hex digits
                                                // followed by a space, such as 04 11 and so on.
                                                // Otherwise only the byte count is logged, so key
                                                // bytes are not printed.
                                                builder.append(String.format("%02X ", payload[i]));
                                            }
                                            Log.i("Paran_FmmManager", "SET_FMM_CONFIG : " + builder);
                                        } else {
                                            Log.i("Paran_FmmManager", "SET_FMM_CONFIG : " + payload.length + " bytes");
                                        }
                                        DeviceManager core = Application.coreService;
                                        // The message is built from a fixed id byte and false,
                                        // then gets flags 1 and the writer as configData before it
                                        // is sent.
                                        MsgFmmConfig message = new MsgFmmConfig((byte) -84, false);
                                        message.flags = 1;
                                        message.configData = writer;
                                        core.sendMessage(message);
                                        break;
                                    }
                                    // Reached only when not connected. The reply carries the uid,
                                    // the extra string and 1.
                                    FmmBaseModel response = new DeviceInfoModel(uid, extra, 1);
                                    response.send(context);
                                    break;
                                }
                            case "CONNECTIONCHECK":
                                {
                                    Log.i("Paran_FmmManager", "receive : CONNECTION_CHECK");
                                    // The connection check starts as a success reply and becomes
                                    // fail with resultCode 1 only when no device is connected.
                                    FmmBaseModel response = new FmmStatusModel("CONNECTIONCHECK", uid, 0, (byte) 0);
                                    if (!Application.coreService.isConnected()) {
                                        response.result = "fail";
                                        response.resultCode = 1;
                                    }
                                    response.send(context);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // builder stays null unless the age dialog of type 4 or 5 finds a context to build with.
        // index is the chunk counter of type 6.
        AlertDialogBuilder builder = null;
        int index = 0;
        switch (this.type) {
            // Kinds 0 and 1 (Firebase Messaging's token task and a Play services task source) were removed: their real libraries serve them.
/* left out: Kinds 0 and 1 (Firebase Messaging's token task and a Play services task source) were removed: their real libraries serve them.
            case 0:
                {
                    TaskSource taskSource = (TaskSource) this.second;
                    FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                    try {
                        // Any Exception from the call is stored on the task instead of escaping
                        // run(). Case 1 does the same with its provider.
                        taskSource.setResult(messaging.a());
                    } catch (Exception e) {
                        taskSource.task.setException(e);
                    }
                    return;
                }
            case 1:
                {
                    TaskSource taskSource = (TaskSource) this.second;
                    ResultProvider provider = (ResultProvider) this.first;
                    try {
                        taskSource.setResult(provider.getResult());
                    } catch (Exception e) {
                        taskSource.task.setException(e);
                    }
                    return;
                }
*/
            case 2:
                {
                    // Type 2 applies second as the view's layout params and then calls
                    // requestLayout, so a measure and layout pass follows with the new params.
                    View view = (View) this.first;
                    view.setLayoutParams((ViewGroup.LayoutParams) this.second);
                    view.requestLayout();
                    return;
                }
            case 3:
                {
                    // Type 3 shows the next title from the list in second. titleIndex is read and
                    // then incremented, and the modulo wraps it: with 3 texts and titleIndex 4,
                    // text 1 is shown and titleIndex becomes 5. The list must not be empty,
                    // because the modulo would divide by zero.
                    CustomSaSettingsMenuItem menuItem = (CustomSaSettingsMenuItem) this.first;
                    int textIndex = menuItem.titleIndex++;
                    List<?> texts = (List<?>) this.second;
                    CharSequence text = (CharSequence) texts.get(textIndex % texts.size());
                    menuItem.titleText.setText(text);
                    menuItem.startTitleRotation();
                    return;
                }
            case 4:
                {
                    // Type 4 takes the age as an Integer in first, null when none is known, and
                    // the setup activity in second.
                    AskParentActivity askParent = (AskParentActivity) this.second;
                    Integer age = (Integer) this.first;
                    // With no age, a single confirm-age dialog is built lazily, kept in ageDialog
                    // and shown. If it is already showing, nothing happens, and later calls reuse
                    // the stored dialog instead of building another.
                    if (age == null) {
                        Dialog dialog = askParent.ageDialog;
                        if (dialog == null || !dialog.isShowing()) {
                            if (askParent.ageDialog == null) {
                                AskParentActivity context = askParent.activityRef;
                                // If activityRef is null, no builder is made, ageDialog stays null
                                // and nothing is shown.
                                if (context != null) {
                                    builder = new AlertDialogBuilder(context);
                                }
                                if (builder != null) {
                                    builder.setTitle(StringRes.setupwizard_confirm_age_to_continue_setup);
                                    String format = askParent.getString(StringRes.setupwizard_add_dob_in_sa_account);
                                    String message = String.format(format,
                                            askParent.getString(StringRes.device_name));
                                    ((AlertDialogParams) builder.params).message = message;
                                    builder.setNegativeButton(StringRes.cancel, new CancelClickListener(1));
                                    builder.setPositiveButton(StringRes.setupwizard_go_to_samsung_account, new DialogClickHandler(0, askParent));
                                    askParent.ageDialog = builder.create();
                                }
                            }
                            Dialog ageDialog = askParent.ageDialog;
                            if (ageDialog != null) {
                                ageDialog.show();
                            }
                        }
                    } else if (!new IntRange(0, 13).contains(age) && !com.bumptech.glide.d_2.N(askParent.activityRef)) {
                        Log.i("Paran_AskParentActivity", "verifyAge: proceedToNextStep");
                        askParent.setResult(-1, new Intent());
                        askParent.finish();
                    } else {
                        Log.i("Paran_AskParentActivity", "checkFamilyAccount: invoked");
                        // When d_2.N(activityRef) is true the confirm-password Intent is launched.
                        // Otherwise the under-14 dialog is shown.
                        if (com.bumptech.glide.d_2.N(askParent.activityRef)) {
                            AskParentActivity activity = askParent.activity;
                            Log.i("Paran_AskParentActivity", "showFamilyConfirmPopup: invoked");
                            // String.valueOf turns a missing activity into the text null, so
                            // app_name is always set. The Intent is started only when activity is
                            // non-null, with request code 1000, so the result returns to that
                            // activity.
                            String appName = String.valueOf(activity != null ? activity.getPackageName() : null);
                            Intent intent = new Intent("com.samsung.android.elsanor.action.FAMILY_ORGANIZER_CONFIRM_PASSWORD");
                            intent.setPackage("com.osp.app.signin");
                            intent.putExtra("client_id", DashboardHelper.getClientId2(askParent.activityRef));
                            intent.putExtra("app_name", appName);
                            intent.putExtra("first_launch", true);
                            if (activity != null) {
                                activity.startActivityForResult(intent, 1000, null);
                            }
                        } else {
                            AskParentActivity activity = askParent.activity;
                            Logger.log("Paran_AskParentActivity", "showDialog()");
                            if (activity != null) {
                                // The under-14 dialog wires verify to SetupDialogClickListener
                                // with 0 and cancel to CancelClickListener with 2. Type 5 passes 1
                                // and 3 to the same listeners.
                                AlertDialogBuilder underAgeBuilder = new AlertDialogBuilder(activity);
                                underAgeBuilder.setTitle(StringRes.you_re_under_14_years_old);
                                underAgeBuilder.setMessage(StringRes.you_can_use_this_app_after);
                                underAgeBuilder.setPositiveButton(StringRes.verify, new SetupDialogClickListener(activity, 0));
                                underAgeBuilder.setNegativeButton(StringRes.cancel, new CancelClickListener(2));
                                underAgeBuilder.show();
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Type 5 mirrors type 4 for the fragment, with the same three outcomes. The
                    // dialog is kept in verifyManager, and context and host come from the
                    // fragment.
                    AskParentFragment fragment = (AskParentFragment) this.second;
                    Integer age = (Integer) this.first;
                    if (age == null) {
                        Dialog dialog = fragment.verifyManager;
                        if (dialog == null || !dialog.isShowing()) {
                            if (fragment.verifyManager == null) {
                                Context context = fragment.context;
                                if (context != null) {
                                    builder = new AlertDialogBuilder(context);
                                }
                                if (builder != null) {
                                    builder.setTitle(StringRes.setupwizard_confirm_age_to_continue_setup);
                                    String format = fragment.getString(StringRes.setupwizard_add_dob_in_sa_account);
                                    String message = String.format(format,
                                            fragment.getString(StringRes.device_name));
                                    ((AlertDialogParams) builder.params).message = message;
                                    builder.setNegativeButton(StringRes.cancel, new CancelClickListener(4));
                                    builder.setPositiveButton(StringRes.setupwizard_go_to_samsung_account, new DialogClickHandler(1, fragment));
                                    fragment.verifyManager = builder.create();
                                }
                            }
                            Dialog ageDialog = fragment.verifyManager;
                            if (ageDialog != null) {
                                ageDialog.show();
                            }
                        }
                    } else if (!new IntRange(0, 13).contains(age) && !com.bumptech.glide.d_2.N(fragment.context)) {
                        Log.i("Paran_AskParentFragment", "verifyAge: proceedToNextStep");
                        // requireActivity throws IllegalStateException if the fragment is
                        // detached. After the terms fragment is committed, the preference key and
                        // TRUE are passed to c_2.u0.
                        androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The terms fragment replaces whatever occupies fm_terms_and_conditions,
                        // and the transaction is committed by commit().
                        transaction.replace(ViewIds.fm_terms_and_conditions, new DetailPopup());
                        transaction.commit();
                        com.bumptech.glide.c_2.u0("preference_setup_wizard.under.14", Boolean.TRUE);
                    } else {
                        Log.i("Paran_AskParentFragment", "checkFamilyAccount: invoked");
                        if (com.bumptech.glide.d_2.N(fragment.context)) {
                            HostActivity activity = fragment.host;
                            Log.i("Paran_AskParentFragment", "showFamilyConfirmPopup: invoked");
                            String appName = String.valueOf(activity != null ? activity.getPackageName() : null);
                            Intent intent = new Intent("com.samsung.android.elsanor.action.FAMILY_ORGANIZER_CONFIRM_PASSWORD");
                            intent.setPackage("com.osp.app.signin");
                            intent.putExtra("client_id", DashboardHelper.getClientId2(fragment.context));
                            intent.putExtra("app_name", appName);
                            intent.putExtra("first_launch", true);
                            if (activity != null) {
                                activity.startActivityForResult(intent, 1000, null);
                            }
                        } else {
                            HostActivity activity = fragment.host;
                            Logger.log("Paran_AskParentFragment", "showDialog()");
                            if (activity != null) {
                                AlertDialogBuilder underAgeBuilder = new AlertDialogBuilder(activity);
                                underAgeBuilder.setTitle(StringRes.you_re_under_14_years_old);
                                underAgeBuilder.setMessage(StringRes.you_can_use_this_app_after);
                                underAgeBuilder.setPositiveButton(StringRes.verify, new SetupDialogClickListener(activity, 1));
                                underAgeBuilder.setNegativeButton(StringRes.cancel, new CancelClickListener(3));
                                underAgeBuilder.show();
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Type 6 takes the download request in first and the session in second. The
                    // session's downloadState is read again on every pass, so a change made
                    // elsewhere stops or pauses sending between chunks.
                    DownloadingDataMessage request = (DownloadingDataMessage) this.first;
                    FenraVoManager session = (FenraVoManager) this.second;
                    // Sends up to request.count chunks of the device's MTU (kept in retryCount), each at request.offset plus chunkSize
                    // times index. With offset 1000 and chunkSize 512, index 2 goes to 2024. The
                    // loop stops when session.state becomes 0 or after a last fragment is sent.
                    // Any state other than 0 or 3 sends nothing but keeps counting.
                    for (; index < request.count; index++) {
                        int state = session.downloadState;
                        if (state == 0) {
                            break;
                        }
                        // offsetDelta is the chunk's distance from request.offset. It is computed
                        // even when state is not 3 and nothing is sent, so index still advances
                        // through the requested count.
                        int offsetDelta = session.retryCount * index;
                        if (state == 3) {
                            DataFileInfo fileInfo = session.fileInfo;
                            int fileId = session.downloadingFileId;
                            long offset = request.offset + offsetDelta;
                            int chunkSize = session.retryCount;
                            // Each chunk message copies target, revision and flags from the
                            // request, so every chunk of one request shares those values.
                            DataFileMessage message = new DataFileMessage(fileInfo, fileId, offset, chunkSize);
                            message.target = request.target;
                            message.revision = request.revision;
                            message.flags = request.flags;
                            // lastFragment and lastEntryOffset are stored on the session before
                            // sending, so they describe the chunk just built even when coreService
                            // is null and nothing goes out.
                            boolean lastFragment = session.lastFragment = message.isLastFragment();
                            session.lastEntryOffset = offset;
                            com.bumptech.glide.c_2.i0("Paran_FenraVoManager", "mLastFragment : " + lastFragment);
                            com.bumptech.glide.c_2.i0("Paran_FenraVoManager", "mLastEntryOffset : " + session.lastEntryOffset);
                            DeviceManager coreService = session.coreService;
                            if (coreService != null) {
                                coreService.sendMessage(message);
                            }
                            // A progress broadcast follows every chunk. It carries the message's
                            // indexRequestNumber under hcm_index_reuqest_num and
                            // fileInfo.requestNumber under hcm_reuqest_num. The key spellings are
                            // used exactly as written.
                            Intent intent = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_DOWNLOADING_DATA_FILE");
                            DataFileInfo messageFileInfo = message.fileInfo;
                            Long requestNumber = messageFileInfo != null ? Long.valueOf(messageFileInfo.requestNumber) : null;
                            int indexRequestNumber = message.isLastFragment() ? message.indexRequestNumber : message.indexRequestNumber;
                            com.bumptech.glide.c_2.i0("Paran_FenraVoManager",
                                    "send ACTION_HCM_DOWNLOADING_DATA_FILE " + requestNumber + "/" + indexRequestNumber);
                            intent.putExtra("hcm_index_reuqest_num", message.isLastFragment() ? message.indexRequestNumber : message.indexRequestNumber);
                            DataFileInfo sentFileInfo = message.fileInfo;
                            Long totalRequests;
                            if (sentFileInfo != null) {
                                totalRequests = sentFileInfo.requestNumber;
                            } else {
                                totalRequests = null;
                            }
                            // totalRequests is unboxed here, so this step needs message.fileInfo
                            // to be non-null. The long is narrowed to an int for the extra.
                            intent.putExtra("hcm_reuqest_num", (int) totalRequests.longValue());
                            DeviceFeatures.sendBroadcast(session.context, intent);
                            // Returning ends run() after the last fragment, so no later index is
                            // sent.
                            if (session.lastFragment) {
                                return;
                            }
                        }
                    }
                    return;
                }
            // Kinds 7 and 8 (work-runtime's result forwarding and delayed work stop) were removed: the real library serves them.
/* left out: Kinds 7 and 8 (work-runtime's result forwarding and delayed work stop) were removed: the real library serves them.
            case 7:
                {
                    WorkRunner runner = (WorkRunner) this.first;
                    Future<?> future = (ListenableResult) this.second;
                    // The given future is cancelled only when the runner's result already holds a
                    // Cancellation. Otherwise this does nothing.
                    if (runner.resultFuture.value instanceof Cancellation) {
                        future.cancel(true);
                    }
                    return;
                }
            case 8:
                {
                    DelayedStopper stopper = (DelayedStopper) this.first;
                    StartToken token = (StartToken) this.second;
                    ((WorkStopper) stopper.launcher).stopWork(token, 3);
                    return;
                }
*/
            case 9:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            // Kinds 10 to 25 (transport-runtime, work-runtime, Compose accessibility, Firebase components and cloud SDK
            // internals) were removed: their real libraries serve them.
/* left out: Kinds 10 to 25 (transport-runtime, work-runtime, Compose accessibility, Firebase components and cloud SDK internals) were removed: their real librarie
            case 10:
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 11:
                {
                    List<StateListener> listeners = (List<StateListener>) this.first;
                    StateTracker tracker = (StateTracker) this.second;
                    // tracker.currentState is read again for each listener, so listeners see the
                    // value current at their own call.
                    for (StateListener listener : listeners) {
                        listener.onStateChanged(tracker.currentState);
                    }
                    return;
                }
            case 12:
                {
                    ForegroundRunner runner = (ForegroundRunner) this.first;
                    SettableResult result = (SettableResult) this.second;
                    // Foreground info is forwarded unless the runner's future was cancelled, in
                    // which case the result is cancelled too.
                    if (!(runner.future.value instanceof Cancellation)) {
                        result.setFuture(runner.worker.getForegroundInfo());
                    } else {
                        result.cancel(true);
                    }
                    return;
                }
            case 13:
                androidx.compose.ui.platform.C_2.a((AndroidComposeViewAccessibilityDelegateCompat) this.first,
                        (LongSparseArray) this.second);
                return;
            case 14:
                {
                    ViewCallbackQueue queue = (ViewCallbackQueue) this.first;
                    View view = (View) queue.view;
                    // All queued callbacks run in list order, then second runs last, and all of
                    // them share one wrapper. The queue is not cleared here.
                    ViewWrapper wrapper = new ViewWrapper(view);
                    Iterator<?> iterator = ((LinkedList<?>) queue.callbacks).iterator();
                    while (iterator.hasNext()) {
                        ((ValueConsumer) iterator.next()).accept(wrapper);
                    }
                    ((ValueConsumer) this.second).accept(wrapper);
                    return;
                }
            case 15:
                {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                    ListenableResult innerFuture = (ListenableResult) this.second;
                    // Both branches run while holding worker.y. When worker.z is true, worker.A is
                    // completed with a RetryResult instead of being chained to innerFuture.
                    synchronized (worker.y) {
                        if (worker.z) {
                            SettableResult future = worker.A;
                            future.set(new RetryResult());
                        } else {
                            worker.A.setFuture(innerFuture);
                        }
                    }
                    return;
                }
            case 16:
                OkHttpNetworkImpl.cancelCalls((OkHttpNetworkImpl) this.first, (Predicate) this.second);
                return;
            case 17:
                ConfigurationRequest.notifyResult((ConfigurationRequest) this.first, (ContentInfo) this.second);
                return;
            case 18:
                ConfigurationRequest.notifyScspError((ConfigurationRequest) this.first, (ScspException) this.second);
                return;
            case 19:
                ConfigurationRequest.notifyError((ConfigurationRequest) this.first, (Exception) this.second);
                return;
            case 20:
                ResourceRequest.notifyResult((ResourceRequest) this.first, (ResourceInfo) this.second);
                return;
            case 21:
                ResourceRequest.notifyScspError((ResourceRequest) this.first, (ScspException) this.second);
                return;
            case 22:
                ResourceRequest.notifyError((ResourceRequest) this.first, (Exception) this.second);
                return;
            case 23:
                {
                    Runnable task = (Runnable) this.second;
                    SerialTaskExecutor executor = (SerialTaskExecutor) this.first;
                    // scheduleNext runs in finally so that a task which throws still lets the next
                    // queued task start. The exception still propagates out of run().
                    try {
                        task.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 24:
                {
                    DeferredProvider deferredProvider = (DeferredProvider) this.first;
                    ValueProvider provider = (ValueProvider) this.second;
                    // The check happens outside the lock, so a second call throws
                    // IllegalStateException. handler and delegate are then changed together under
                    // the lock.
                    if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    synchronized (deferredProvider) {
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    return;
                }
            case 25:
                {
                    LazyValueSet valueSet = (LazyValueSet) this.first;
                    ValueProvider provider = (ValueProvider) this.second;
                    // While values is null, providers are queued for later. Once values exists,
                    // each new provider is resolved at once and its value added, with both paths
                    // under the same lock.
                    synchronized (valueSet) {
                        if (valueSet.values == null) {
                            valueSet.providers.add(provider);
                        } else {
                            valueSet.values.add(provider.get());
                        }
                    }
                    return;
                }
*/
            case 26:
                {
                    // Type 26 takes the device JSON in first and the quick panel manager that
                    // pushes it to clients in second.
                    JSONObject device = (JSONObject) this.first;
                    QuickPanelManager manager = (QuickPanelManager) this.second;
                    Logger.log("Paran_BudsControllerQuickPanelManager", "sendLevelChangeMessage");
                    Bundle bundle = new Bundle();
                    bundle.putString("result", device.toString());
                    // The message uses what = 1002 and carries the device JSON as a string under
                    // "result". lastJson is recorded only after sending.
                    Message message = Message.obtain(null, 1002);
                    message.setData(bundle);
                    Logger.log("Paran_BudsControllerQuickPanelManager", bundle.toString());
                    manager.sendToClients(message);
                    manager.lastJson = device;
                    return;
                }
            case 27:
                // Type 27 hands off to handleFmmIntent, which expects an Intent in first and a
                // Context in second.
                handleFmmIntent();
                return;
            case 28:
                {
                    // Type 28 takes the operation name in first and the Context used for sending
                    // in second. A null or unknown operation sends nothing.
                    Context context = (Context) this.second;
                    String operation = (String) this.first;
                    if (operation != null) {
                        switch (operation) {
                            case "REMOVE":
                                {
                                    Log.i("Paran_FmmManager", "FMM Operation : REMOVE");
                                    // REMOVE reports the last stored device address from
                                    // DeviceSession rather than the live earbuds id, so it does
                                    // not depend on a current connection.
                                    String deviceId = DeviceSession.getLastDeviceAddress();
                                    FmmRemoveOperation removeOperation = new FmmRemoveOperation("REMOVE", deviceId, 0);
                                    removeOperation.deviceId = deviceId;
                                    removeOperation.send(context);
                                    break;
                                }
                            case "STATUS_CHANGE":
                                {
                                    Log.i("Paran_FmmManager", "FMM Operation : STATUS_CHANGE");
                                    String deviceId = Application.coreService.earBudsInfo.deviceId;
                                    // STATUS_CHANGE and RINGSTATUS differ only in the operation
                                    // name and the third argument, 3 here versus 2 for RINGSTATUS.
                                    new FmmStatusModel("STATUS_CHANGE", deviceId, 3, (byte) 0).send(context);
                                    break;
                                }
                            case "CONNECTION":
                                {
                                    // The connection flag is read once and used for both the log
                                    // line and the model, so the two always agree.
                                    boolean connected = Application.coreService.isConnected();
                                    Log.i("Paran_FmmManager", "FMM Operation : CONNECTION : " + connected);
                                    String deviceId = Application.coreService.earBudsInfo.deviceId;
                                    ConnectionModel connectionOperation = new ConnectionModel("CONNECTION", deviceId);
                                    connectionOperation.connected = connected;
                                    connectionOperation.send(context);
                                    break;
                                }
                            case "RINGSTATUS":
                                {
                                    Log.i("Paran_FmmManager", "FMM Operation : RING_STATUS");
                                    String deviceId = Application.coreService.earBudsInfo.deviceId;
                                    new FmmStatusModel("RINGSTATUS", deviceId, 2, (byte) 0).send(context);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    return;
                }
            default:
                {
                    // Any type not handled above is treated as a home screen and Intent pair.
                    HomeOneUI8xActivity activity = (HomeOneUI8xActivity) this.first;
                    // Here first must be the home activity and second the Intent. Any other
                    // pairing fails with ClassCastException.
                    activity.handleIntent2((Intent) this.second);
                    return;
                }
        }
    }
}
