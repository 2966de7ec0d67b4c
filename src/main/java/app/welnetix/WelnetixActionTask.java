/*
 * Handles one named action request about connected earbuds and answers it with a JSON string sent
 * through a ResponseSender. The action name comes in as input and its parameters as a serializable
 * HashMap stored under "params" in the extras Bundle. Only the first element of each parameter
 * list is read. Each action reads or changes the shared Application.coreService.earBudsInfo and
 * builds a JsonObject whose "result" is "success" or "failure", usually with a "more_info" reason,
 * then logs and sends it. A change sends a MsgNoiseControl to the core service, updates the
 * matching earBudsInfo field, and broadcasts an update action so other screens can refresh.
 */
package app.welnetix;

import app.message.MsgNoiseControl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.sdk.bixby2.provider.CapsuleProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import callback.ResponseSender;
/* left out: import of the left-out kind 0
import futures.CancelledMarker;
*/
/* left out: import of the left-out kind 0
import futures.CompletableResult;
*/
/* left out: import of the left-out kind 0
import app.buds.control.WorkRecord;
*/
import app.gartetix.AomSupport;
import app.gartetix.BroadcastSender;
import app.bluetooth.util.EqualizerUtilsKt;
import app.dashboard.DashboardHelper;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.provider.DebugLog;
/* left out: import of the left-out kind 0
import app.util3.ForegroundTracker;
*/
/* left out: import of the left-out kind 0
import app.work.WorkParams;
*/
import codec.CodecState;
import gaming.GamingModeSupport;
/* left out: import of the left-out kind 0
import foreground.NotificationIntents;
*/
import app.noise.NoiseControl;

/**
 * Runnable that keeps its constructor arguments as untyped objects; run casts each one to the type
 * its role needs, so a caller must pass the matching types or run fails with ClassCastException.
 */
public final class WelnetixActionTask implements Runnable {

    /**
     * Selector for run's switch; the switch has only a default branch, so any value runs the
     * action handling below.
     */
    public final int kind;
    /**
     * Cast to CapsuleProvider at the start of the action handling; a different type throws there,
     * before anything is sent.
     */
    public final Object target;

    public final Object source;
    /**
     * The action name as a String; it picks the branch of the action switch in run.
     */
    public final Object input;
    /**
     * A Bundle whose "params" entry holds a HashMap from parameter names to lists; it is read only
     * by the actions that take parameters.
     */
    public final Object extras;
    /**
     * The ResponseSender that receives the JSON reply; for every named action case, a null value
     * makes run return before any earbud state is read or changed.
     */
    public final Object callback;

    /**
     * Stores each argument in the field of the same role unchanged; note that kind is the last
     * argument here but the first field.
     */
    public WelnetixActionTask(Object target, Object source, Object input, Object extras, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.input = input;
        this.extras = extras;
        this.callback = callback;
    }

    /**
     * Runs the action once; each path ends either by sending exactly one JSON string, by returning
     * early with no reply, or by breaking out with no reply when a required parameter is absent.
     */
    @Override
    public final void run() {
        switch (kind) {
/* left out: WorkManager's foreground-work step (WorkForegroundRunnable, kind 0); the real library serves it, no app code makes kind 0
            // source is always completed: with null when the steps finish or are skipped, and
            // exceptionally with whatever was thrown.
            case 0:
                try {
                    // A CancelledMarker already in the future skips the foreground steps, but
                    // complete(null) is still called below.
                    if (!(((CompletableResult<Object>) source).value instanceof CancelledMarker)) {
                        UUID uuid = (UUID) input;
                        // A missing or already completed record throws, and that exception is
                        // routed into completeExceptionally.
                        WorkRecord workRecord = ((WorkerHolder) target).workRecords.getRecord(uuid.toString());
                        if (workRecord == null || workRecord.completion.isCompleted()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((ForegroundTracker) ((WorkerHolder) target).foregroundRegistry).track(uuid.toString(), (WorkParams) extras);
                        // In this branch callback holds a Context, not a ResponseSender.
                        Context context = (Context) callback;
                        // The tracker entry for this id is made just above, before the service is
                        // started.
                        Intent intent = NotificationIntents.createIntent(context, Util.convertToKey(workRecord), (WorkParams) extras);
                        context.startService(intent);
                    }
                    ((CompletableResult<Object>) source).complete(null);
                } catch (Throwable throwable) {
                    ((CompletableResult<Object>) source).completeExceptionally(throwable);
                }
                break;
*/

            default:
                ((CapsuleProvider) target).getContext();
                // A null action passes the connection check below and then throws
                // NullPointerException in the string switch.
                String action = (String) input;

                CommonUtils2.logDebug("Paran_WelnetixActionHandler", "Action name : " + action);

                // One JsonObject is shared by all the action cases; each case adds only its own
                // properties, so a reply contains nothing from other cases.
                JsonObject jsonObject = new JsonObject();

                // The connection gate runs before the action name is looked at, so any action,
                // known or not, gets {"result":"failure","more_info":"not_connected"} while the
                // earbuds are disconnected.
                if (!Application.coreService.isConnected()) {
                    jsonObject.addProperty("result", "failure");
                    jsonObject.addProperty("more_info", "not_connected");

                    ((ResponseSender) callback).send(jsonObject.toString());
                    // Returns so none of the action cases reads earBudsInfo while disconnected.
                    return;
                }

                // Each case either sends its reply and breaks to the end of run, or returns early;
                // cases that build a reply in jsonObject send it once at the end of their block.
                switch (action) {
                    // The checks run in a fixed order: not_wearing when neither bud is in an ear,
                    // then already_off when noiseControlMode is not 2 (the value
                    // ChangeNoiseControl uses for AmbientSound), else success with the level; e.g.
                    // left bud in, mode 2, level 3 gives {"result":"success","ambientLevel":3}.
                    case "CheckAmbientVolumeLevel":
                        if (((ResponseSender) callback) != null) {
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            if (!earBudsInfo.leftInEar && !earBudsInfo.rightInEar) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "not_wearing");
                            } else if (earBudsInfo.noiseControlMode != 2) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "already_off");
                            } else {
                                jsonObject.addProperty("result", "success");
                                jsonObject.addProperty("ambientLevel", (Number) earBudsInfo.ambientLevel);
                            }
                            // Logs the full reply before it is sent, for every outcome of this
                            // check.
                            CommonUtils2.logDebug("Paran_WelnetixAmbientCheckVolume", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                            break;
                        } else {
                            return;
                        }
                    // DashboardHelper does both the level change and the reply itself with a step
                    // of +1; jsonObject stays empty in this case.
                    case "AmbientVolumeUp":
                        if (((ResponseSender) callback) != null) {
                            DashboardHelper.handleAmbientVolumeChange(((ResponseSender) callback), 1);
                            break;
                        } else {
                            return;
                        }
                    // Same delegation as AmbientVolumeUp with a step of -1.
                    case "AmbientVolumeDown":
                        if (((ResponseSender) callback) != null) {
                            DashboardHelper.handleAmbientVolumeChange(((ResponseSender) callback), -1);
                            break;
                        } else {
                            return;
                        }
                    // Reports the current equalizer by name; it changes nothing and has no failure
                    // reply.
                    case "ShowEQStatus":
                        if (((ResponseSender) callback) != null) {
                            // The array position is the equalizerType value, so its order must
                            // match the indexes ChangeEqualizerMode sets: Normal 0, BassBoost 1,
                            // Soft 2, Dynamic 3, Clear 4, TrebleBoost 5, Custom 6; e.g.
                            // equalizerType 3 gives "equalizerMode":"Dynamic".
                            String[] equalizerNames = {"Normal", "BassBoost", "Soft", "Dynamic", "Clear", "TrebleBoost",
                                    "Custom"};
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            jsonObject.addProperty("result", "success");
                            jsonObject.addProperty("equalizerMode", equalizerNames[earBudsInfo.equalizerType]);
                            CommonUtils2.logDebug("Paran_WelnetixShowEQStatus", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                        } else {
                            return;
                        }
                        break;
                    // Reads the "equalizerMode" parameter, maps it to an equalizer index, and sets
                    // it unless it is already active or unknown.
                    case "ChangeEqualizerMode":
                        if (((ResponseSender) callback) != null) {
                            // A null or non-HashMap "params" entry is tolerated only as null; the
                            // extras Bundle itself must be present.
                            HashMap params = (HashMap) ((Bundle) extras).getSerializable("params");
                            String mode = null;
                            if (params != null) {

                                Iterator iterator = params.keySet().iterator();

                                // Every entry is checked, not just equalizerMode: each value must
                                // be a list whose first element is not null, and entries under
                                // other keys are only logged.
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    Object value = params.get(key);
                                    if (value != null && ((List) params.get(key)).get(0) != null) {
                                        CommonUtils2.logDebug("Paran_WelnetixChangeEqualizerMode", "key : " + key.toString() + " value : " + ((String) ((List) params.get(key)).get(0)));
                                        if (key.equals("equalizerMode")) {
                                            mode = (String) ((List) params.get(key)).get(0);
                                        }
                                    } else {
                                        // a missing parameter value ends the request without a response
                                        return;
                                    }
                                }
                            } else {
                                // With no params, mode stays null and the case ends below without
                                // a reply.
                                Log.e("Paran_WelnetixChangeEqualizerMode", "paramsMap == null");
                            }

                            // Leaves the case with no reply at all when no equalizerMode was
                            // given.
                            if (mode == null) {
                                break;
                            }
                            int index;
                            // Maps names to the same indexes as the names array in ShowEQStatus;
                            // "Custom" and any other text become -1.
                            switch (mode) {
                                case "Normal":
                                    index = 0;
                                    break;
                                case "Dynamic":
                                    index = 3;
                                    break;
                                case "TrebleBoost":
                                    index = 5;
                                    break;
                                case "Soft":
                                    index = 2;
                                    break;
                                case "Clear":
                                    index = 4;
                                    break;
                                case "BassBoost":
                                    index = 1;
                                    break;
                                default:
                                    index = -1;
                                    break;
                            }
                            // The already_set check comes before the -1 check; e.g. current type 1
                            // and a request for "BassBoost" gives already_set, while "Custom"
                            // gives not_supported.
                            if (Application.coreService.earBudsInfo.equalizerType == index) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "already_set");
                            } else if (index == -1) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "not_supported");
                            } else {
                                // Applies the index first, then reports success with the requested
                                // name and broadcasts the equalizer update so listeners reread the
                                // type.
                                EqualizerUtilsKt.setEqualizerIndex(index, false);
                                jsonObject.addProperty("result", "success");
                                jsonObject.addProperty("equalizerMode", mode);
                                BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED", Application.instance);
                            }
                            CommonUtils2.logDebug("Paran_WelnetixChangeEqualizerMode", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                        } else {
                            return;
                        }
                        break;
                    // Answers battery levels for one side, both buds, the case, or everything,
                    // chosen by the "side" parameter.
                    case "ShowBatteryStatus":
                        if (((ResponseSender) callback) != null) {
                            HashMap params = (HashMap) ((Bundle) extras).getSerializable("params");
                            String side = null;
                            if (params != null) {

                                Iterator iterator = params.keySet().iterator();

                                // Same parameter walk as ChangeEqualizerMode: a missing value
                                // under any key ends the request, and only the "side" key is kept.
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    Object value = params.get(key);
                                    if (value != null && ((List) params.get(key)).get(0) != null) {
                                        CommonUtils2.logDebug("Paran_WelnetixBatteryStatus", "" + ((String) ((List) params.get(key)).get(0)));
                                        if (key.equals("side")) {
                                            side = (String) ((List) params.get(key)).get(0);
                                        }
                                    } else {
                                        // a missing parameter value ends the request without a response
                                        return;
                                    }
                                }
                            } else {
                                Log.e("Paran_WelnetixBatteryStatus", "paramsMap == null");
                            }
                            // Logs the chosen side, which may still be null at this point.
                            DebugLog.logWithTag("side : ", side, "Paran_WelnetixBatteryStatus");
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            DebugLog.logWithValue(new StringBuilder("getAdjustValue() : "), earBudsInfo.batteryIntegrated, "Paran_WelnetixBatteryStatus");
                            // A batteryIntegrated of -1 means no combined value, so adjust becomes
                            // "" and each side reports its own level instead.
                            int adjustValue = earBudsInfo.batteryIntegrated;
                            // e.g. batteryIntegrated 70 gives adjust "70"; batteryIntegrated -1
                            // gives adjust "".
                            String adjust = adjustValue == -1 ? "" : Integer.toString(adjustValue);
                            // A missing side becomes "" so the equals checks below cannot throw
                            // and the request ends as not_supported.
                            if (side == null) {
                                side = "";
                            }
                            // Both always succeeds; each side reports either a level or
                            // "not_connected", and a side counts as connected only when its own
                            // battery value is above 0.
                            if (side.equals("Both")) {
                                jsonObject.addProperty("result", "success");
                                jsonObject.addProperty("adjust", adjust);
                                String left;
                                // With no combined value the left side shows batteryL; with one it
                                // shows the combined value, as long as batteryL is above 0; e.g.
                                // adjust "70", batteryL 65 gives leftResult "70".
                                if (adjust.equals("")) {
                                    int batteryL = earBudsInfo.batteryL;
                                    if (batteryL > 0) {
                                        left = Integer.toString(batteryL);
                                    } else {
                                        left = "not_connected";
                                    }
                                } else if (earBudsInfo.batteryL > 0) {
                                    left = adjust;
                                } else {
                                    left = "not_connected";
                                }
                                jsonObject.addProperty("leftResult", left);
                                // The adjust variable is reused for the right side here; the
                                // "adjust" property was already added above, so the JSON keeps the
                                // original value while rightResult gets the new one; e.g. adjust
                                // "", batteryR 0 gives rightResult "not_connected".
                                if (adjust.equals("")) {
                                    int batteryR = earBudsInfo.batteryR;
                                    adjust = batteryR > 0 ? Integer.toString(batteryR) : "not_connected";
                                } else if (earBudsInfo.batteryR <= 0) {
                                    adjust = "not_connected";
                                }
                                jsonObject.addProperty("rightResult", adjust);
                            } else if (side.equals("Left")) {
                                if (earBudsInfo.batteryL > 0) {
                                    jsonObject.addProperty("result", "success");
                                    jsonObject.addProperty("adjust", adjust);
                                    if (adjust.equals("")) {
                                        adjust = Integer.toString(earBudsInfo.batteryL);
                                    }
                                    jsonObject.addProperty("leftResult", adjust);
                                } else {
                                    jsonObject.addProperty("result", "failure");
                                    jsonObject.addProperty("more_info", "not_connected");
                                    jsonObject.addProperty("side", "Left");
                                }
                            } else if (side.equals("Right")) {
                                if (earBudsInfo.batteryR > 0) {
                                    jsonObject.addProperty("result", "success");
                                    jsonObject.addProperty("adjust", adjust);
                                    if (adjust.equals("")) {
                                        adjust = Integer.toString(earBudsInfo.batteryR);
                                    }
                                    jsonObject.addProperty("rightResult", adjust);
                                } else {
                                    jsonObject.addProperty("result", "failure");
                                    jsonObject.addProperty("more_info", "not_connected");
                                    jsonObject.addProperty("side", "Right");
                                }
                            } else if (side.equals("Cradle")) {
                                // The case counts as not connected only when both cradle states
                                // are below 3; one state at 3 or above is enough to report
                                // cradleBattery.
                                if (earBudsInfo.cradleStateA < 3 && earBudsInfo.cradleStateB < 3) {
                                    jsonObject.addProperty("result", "failure");
                                    jsonObject.addProperty("more_info", "not_connected");
                                } else {
                                    jsonObject.addProperty("result", "success");
                                    jsonObject.addProperty("cradleResult", Integer.toString(earBudsInfo.cradleBattery));
                                }
                            } else if (side.equals("All")) {
                                jsonObject.addProperty("result", "success");
                                jsonObject.addProperty("adjust", adjust);
                                String left;
                                if (adjust.equals("")) {
                                    int batteryL = earBudsInfo.batteryL;
                                    if (batteryL > 0) {
                                        left = Integer.toString(batteryL);
                                    } else {
                                        left = "not_connected";
                                    }
                                } else if (earBudsInfo.batteryL > 0) {
                                    left = adjust;
                                } else {
                                    left = "not_connected";
                                }
                                jsonObject.addProperty("leftResult", left);
                                if (adjust.equals("")) {
                                    int batteryR = earBudsInfo.batteryR;
                                    adjust = batteryR > 0 ? Integer.toString(batteryR) : "not_connected";
                                } else if (earBudsInfo.batteryR <= 0) {
                                    adjust = "not_connected";
                                }
                                jsonObject.addProperty("rightResult", adjust);
                                if (earBudsInfo.cradleStateA < 3 && earBudsInfo.cradleStateB < 3) {
                                    jsonObject.addProperty("cradleResult", "not_connected");
                                } else {
                                    jsonObject.addProperty("cradleResult", Integer.toString(earBudsInfo.cradleBattery));
                                }
                            } else {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "not_supported");
                            }
                            CommonUtils2.logDebug("Paran_WelnetixBatteryStatus", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                        } else {
                            return;
                        }
                        break;
                    // Turns on one feature named by the "galaxyBudsFeatureName" parameter and
                    // reports success, already_on, or why it could not.
                    case "TurnOnFeature":
                        if (((ResponseSender) callback) != null) {
                            HashMap params = (HashMap) ((Bundle) extras).getSerializable("params");
                            String featureName = null;
                            if (params != null) {

                                Iterator iterator = params.keySet().iterator();

                                // Unlike the actions above, values are cast and read without a
                                // null check, so a null value or empty list throws here instead of
                                // ending quietly.
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    CommonUtils2.logDebug("Paran_WelnetixTurnOnFeature", "key : " + key.toString() + " value : " + ((String) ((List) params.get(key)).get(0)));
                                    if (key.equals("galaxyBudsFeatureName")) {
                                        featureName = (String) ((List) params.get(key)).get(0);
                                    }
                                }
                            } else {
                                Log.e("Paran_WelnetixTurnOnFeature", "paramsMap == null");
                            }
                            // No feature name means the case ends with no reply.
                            if (featureName == null) {
                                break;
                            }
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            int featureIndex;
                            // The hash constants only narrow the choice; each is paired with an
                            // equals check on one name, so text with a matching hash but different
                            // spelling still gets -1.
                            switch (featureName.hashCode()) {
                                case -1658843502:
                                    if (featureName.equals("GamingMode")) {
                                        featureIndex = 0;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 65974:
                                    if (featureName.equals("Anc")) {
                                        featureIndex = 1;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 66015:
                                    if (featureName.equals("Aom")) {
                                        featureIndex = 2;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 252952276:
                                    if (featureName.equals("SpeakEasy")) {
                                        featureIndex = 3;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 791026039:
                                    if (featureName.equals("AmbientSound")) {
                                        featureIndex = 4;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                default:
                                    featureIndex = -1;
                                    break;
                            }
                            // Feature indexes: GamingMode 0, Anc 1, Aom 2, SpeakEasy 3,
                            // AmbientSound 4, anything else -1.
                            switch (featureIndex) {
                                case 0:
                                    // When gaming mode is unsupported, the reply lists the
                                    // features that can be used instead, leaving out GamingMode
                                    // and adding Aom only when it is supported, and is sent here
                                    // directly.
                                    if (!GamingModeSupport.isSupported()) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("more_info", "not_supported");
                                        JsonArray features = new JsonArray();
                                        features.add("AmbientSound");
                                        features.add("Anc");
                                        Application.getReceiverManager();
                                        if (AomSupport.isSupported()) {
                                            features.add("Aom");
                                        }
                                        features.add("SpeakEasy");
                                        jsonObject.add("available_feature", features);
                                        CommonUtils2.logDebug("Paran_WelnetixTurnOnFeature", jsonObject.toString());
                                        ((ResponseSender) callback).send(jsonObject.toString());
                                        return;
                                    } else if (CodecState.isUhqOn()) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "uhq_on");
                                        CommonUtils2.logDebug("Paran_WelnetixTurnOnFeature", jsonObject.toString());
                                        ((ResponseSender) callback).send(jsonObject.toString());
                                        return;
                                    } else if (earBudsInfo.gamingModeOn) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_on");
                                    } else {
                                        // Sends the message first, then sets the local flag,
                                        // stores status "1" under "2339", and broadcasts so
                                        // listeners see the new flag.
                                        Application.coreService.sendMessage(new MsgNoiseControl((byte) -123, (byte) 1));
                                        earBudsInfo.gamingModeOn = true;
                                        Util.setStatusString2("2339", "1");
                                        jsonObject.addProperty("result", "success");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GAMING_MODE_UPDATED", Application.instance);
                                    }
                                    break;
                                case 1:
                                    // Anc is noise control mode 1; NoiseControl.applyMode decides
                                    // success, and on failure more_info is chosen from
                                    // earBudsInfo.isWearing.
                                    if (earBudsInfo.noiseControlMode != 1) {
                                        if (NoiseControl.applyMode(1)) {
                                            jsonObject.addProperty("result", "success");
                                            jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                            break;
                                        } else {
                                            jsonObject.addProperty("result", "failure");
                                            jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                            if (earBudsInfo.isWearing) {
                                                jsonObject.addProperty("more_info", "not_wearing");
                                                break;
                                            } else {
                                                jsonObject.addProperty("more_info", "not_both_wearing");
                                                break;
                                            }
                                        }
                                    } else {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_on");
                                        break;
                                    }
                                // Unsupported Aom answers with the alternatives, adding GamingMode
                                // only when it is supported, and sends here directly.
                                case 2:
                                    Application.getReceiverManager();
                                    if (!AomSupport.isSupported()) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("more_info", "not_supported");
                                        JsonArray features = new JsonArray();
                                        features.add("AmbientSound");
                                        features.add("Anc");
                                        if (GamingModeSupport.isSupported()) {
                                            features.add("GamingMode");
                                        }
                                        features.add("SpeakEasy");
                                        jsonObject.add("available_feature", features);
                                        CommonUtils2.logDebug("Paran_WelnetixTurnOnFeature", jsonObject.toString());
                                        ((ResponseSender) callback).send(jsonObject.toString());
                                        return;
                                    } else if (earBudsInfo.aomOn) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_on");
                                    } else {
                                        // Same order as gaming mode: message, local aomOn flag,
                                        // status value 1 under "2701", then broadcast.
                                        Application.coreService.sendMessage(new MsgNoiseControl((byte) -105, (byte) 1));
                                        earBudsInfo.aomOn = true;
                                        Util.setStatusInt2(1, "2701");
                                        jsonObject.addProperty("result", "success");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED", Application.instance);
                                    }
                                    break;
                                case 3:
                                    // SpeakEasy has no support check; the only failure is
                                    // already_on.
                                    if (earBudsInfo.speakEasyOn) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_on");
                                    } else {
                                        Application.coreService.sendMessage(new MsgNoiseControl((byte) 122, (byte) 1));
                                        earBudsInfo.speakEasyOn = true;
                                        jsonObject.addProperty("result", "success");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        Util.setStatusInt2(1, "2382");
                                        BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED", Application.instance);
                                    }
                                    break;
                                case 4:
                                    // AmbientSound is noise control mode 2 and follows the same
                                    // applyMode pattern as Anc.
                                    if (earBudsInfo.noiseControlMode != 2) {
                                        if (NoiseControl.applyMode(2)) {
                                            jsonObject.addProperty("result", "success");
                                            jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                            break;
                                        } else {
                                            jsonObject.addProperty("result", "failure");
                                            jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                            if (earBudsInfo.isWearing) {
                                                jsonObject.addProperty("more_info", "not_wearing");
                                                break;
                                            } else {
                                                jsonObject.addProperty("more_info", "not_both_wearing");
                                                break;
                                            }
                                        }
                                    } else {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_on");
                                        break;
                                    }
                                // An unknown name lists every feature that can be used; e.g. with
                                // neither Aom nor gaming mode supported, available_feature is
                                // ["AmbientSound","Anc","SpeakEasy"].
                                default:
                                    jsonObject.addProperty("result", "failure");
                                    jsonObject.addProperty("more_info", "not_supported");
                                    JsonArray features = new JsonArray();
                                    features.add("AmbientSound");
                                    features.add("Anc");
                                    Application.getReceiverManager();
                                    if (AomSupport.isSupported()) {
                                        features.add("Aom");
                                    }
                                    if (GamingModeSupport.isSupported()) {
                                        features.add("GamingMode");
                                    }
                                    features.add("SpeakEasy");
                                    jsonObject.add("available_feature", features);
                                    break;
                            }
                            // Reached by every feature outcome except the early returns above, so
                            // each of those is logged and sent once here.
                            CommonUtils2.logDebug("Paran_WelnetixTurnOnFeature", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                        } else {
                            return;
                        }
                        break;
                    // Turns off one feature named by "galaxyBudsFeatureName", mirroring
                    // TurnOnFeature with already_off in place of already_on.
                    case "TurnOffFeature":
                        if (((ResponseSender) callback) != null) {
                            HashMap params = (HashMap) ((Bundle) extras).getSerializable("params");
                            String featureName = null;
                            if (params != null) {

                                Iterator iterator = params.keySet().iterator();

                                // As in TurnOnFeature, each value is read as a list without a null
                                // check and only the feature name key is kept.
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    CommonUtils2.logDebug("Paran_WelnetixTurnOffFeature", "key : " + key.toString() + " value : " + ((String) ((List) params.get(key)).get(0)));
                                    if (key.equals("galaxyBudsFeatureName")) {
                                        featureName = (String) ((List) params.get(key)).get(0);
                                    }
                                }
                            } else {
                                Log.e("Paran_WelnetixTurnOffFeature", "paramsMap == null");
                            }
                            // No feature name means the case ends with no reply.
                            if (featureName == null) {
                                break;
                            }
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            int featureIndex;
                            // Same name-to-index mapping as TurnOnFeature, so both actions accept
                            // the same five names.
                            switch (featureName.hashCode()) {
                                case -1658843502:
                                    if (featureName.equals("GamingMode")) {
                                        featureIndex = 0;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 65974:
                                    if (featureName.equals("Anc")) {
                                        featureIndex = 1;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 66015:
                                    if (featureName.equals("Aom")) {
                                        featureIndex = 2;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 252952276:
                                    if (featureName.equals("SpeakEasy")) {
                                        featureIndex = 3;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                case 791026039:
                                    if (featureName.equals("AmbientSound")) {
                                        featureIndex = 4;
                                        break;
                                    }
                                    featureIndex = -1;
                                    break;
                                default:
                                    featureIndex = -1;
                                    break;
                            }
                            switch (featureIndex) {
                                case 0:
                                    // Unsupported gaming mode answers with alternatives and sends
                                    // here directly, as in TurnOnFeature.
                                    if (!GamingModeSupport.isSupported()) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("more_info", "not_supported");
                                        JsonArray features = new JsonArray();
                                        features.add("AmbientSound");
                                        features.add("Anc");
                                        Application.getReceiverManager();
                                        if (AomSupport.isSupported()) {
                                            features.add("Aom");
                                        }
                                        features.add("SpeakEasy");
                                        jsonObject.add("available_feature", features);
                                        CommonUtils2.logDebug("Paran_WelnetixTurnOffFeature", jsonObject.toString());
                                        ((ResponseSender) callback).send(jsonObject.toString());
                                        return;
                                    } else if (!earBudsInfo.gamingModeOn) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_off");
                                    } else {
                                        // Sends the off message, clears the flag, stores status
                                        // "0" under "2339", and broadcasts the gaming mode update.
                                        Application.coreService.sendMessage(new MsgNoiseControl((byte) -123, (byte) 0));
                                        earBudsInfo.gamingModeOn = false;
                                        Util.setStatusString2("2339", "0");
                                        jsonObject.addProperty("result", "success");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GAMING_MODE_UPDATED", Application.instance);
                                    }
                                    break;
                                // Anc and AmbientSound both turn noise control fully off: any
                                // non-zero mode is set to 0 directly, not through
                                // NoiseControl.applyMode.
                                case 1:
                                case 4:
                                    if (earBudsInfo.noiseControlMode != 0) {
                                        Application.coreService.sendMessage(new MsgNoiseControl((byte) 0));
                                        earBudsInfo.noiseControlMode = 0;
                                        jsonObject.addProperty("result", "success");
                                        // The reply names "Off" rather than the requested feature;
                                        // e.g. mode 2 with a request to turn off "Anc" still
                                        // succeeds and sets mode 0.
                                        jsonObject.addProperty("galaxyBudsFeatureName", "Off");
                                        break;
                                    } else {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_off");
                                        break;
                                    }
                                case 2:
                                    Application.getReceiverManager();
                                    // Unsupported Aom answers with alternatives and sends here
                                    // directly.
                                    if (!AomSupport.isSupported()) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("more_info", "not_supported");
                                        JsonArray features = new JsonArray();
                                        features.add("AmbientSound");
                                        features.add("Anc");
                                        if (GamingModeSupport.isSupported()) {
                                            features.add("GamingMode");
                                        }
                                        features.add("SpeakEasy");
                                        jsonObject.add("available_feature", features);
                                        CommonUtils2.logDebug("Paran_WelnetixTurnOffFeature", jsonObject.toString());
                                        ((ResponseSender) callback).send(jsonObject.toString());
                                        return;
                                    } else if (!earBudsInfo.aomOn) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_off");
                                    } else {
                                        // Turning Aom off also calls setAomEnabled(false) on the
                                        // receiver manager, a step that turning it on does not
                                        // mirror.
                                        Application.coreService.sendMessage(new MsgNoiseControl((byte) -105, (byte) 0));
                                        earBudsInfo.aomOn = false;
                                        Util.setStatusInt2(0, "2701");
                                        Application.getReceiverManager().setAomEnabled(false);
                                        jsonObject.addProperty("result", "success");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED", Application.instance);
                                    }
                                    break;
                                case 3:
                                    // SpeakEasy off follows the same order as turning it on:
                                    // message, flag, status value 0 under "2382", broadcast.
                                    if (!earBudsInfo.speakEasyOn) {
                                        jsonObject.addProperty("result", "failure");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        jsonObject.addProperty("more_info", "already_off");
                                    } else {
                                        Application.coreService.sendMessage(new MsgNoiseControl((byte) 122, (byte) 0));
                                        earBudsInfo.speakEasyOn = false;
                                        jsonObject.addProperty("result", "success");
                                        jsonObject.addProperty("galaxyBudsFeatureName", featureName);
                                        Util.setStatusInt2(0, "2382");
                                        BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED", Application.instance);
                                    }
                                    break;
                                // Unknown names get the same available_feature list as in
                                // TurnOnFeature.
                                default:
                                    jsonObject.addProperty("result", "failure");
                                    jsonObject.addProperty("more_info", "not_supported");
                                    JsonArray features = new JsonArray();
                                    features.add("AmbientSound");
                                    features.add("Anc");
                                    Application.getReceiverManager();
                                    if (AomSupport.isSupported()) {
                                        features.add("Aom");
                                    }
                                    if (GamingModeSupport.isSupported()) {
                                        features.add("GamingMode");
                                    }
                                    features.add("SpeakEasy");
                                    jsonObject.add("available_feature", features);
                                    break;
                            }
                            CommonUtils2.logDebug("Paran_WelnetixTurnOffFeature", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                        } else {
                            return;
                        }
                        break;
                    // Sets the ambient sound level from the "ambientVolumeLevel" parameter, which
                    // must be a whole number from 0 to 4.
                    case "SetAmbientVolumeLevel":
                        if (((ResponseSender) callback) != null) {
                            HashMap params = (HashMap) ((Bundle) extras).getSerializable("params");
                            String levelValue = null;
                            if (params != null) {

                                Iterator iterator = params.keySet().iterator();

                                // Each value is read as a list without a null check, and only the
                                // level key is kept.
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    CommonUtils2.logDebug("Paran_WelnetixAmbientSetVolume", "key : " + key.toString() + " value : " + ((String) ((List) params.get(key)).get(0)));
                                    if (key.equals("ambientVolumeLevel")) {
                                        levelValue = (String) ((List) params.get(key)).get(0);
                                    }
                                }
                            } else {
                                Log.e("Paran_WelnetixAmbientSetVolume", "paramsMap == null");
                            }
                            // A missing level is answered right here with empty_value and
                            // max_level 4; the break skips the shared send below so only one reply
                            // goes out.
                            if (levelValue == null) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "empty_value");
                                jsonObject.addProperty("max_level", (Number) 4);
                                ((ResponseSender) callback).send(jsonObject.toString());
                                break;
                            }
                            int level;
                            // Text that does not parse, e.g. "three", gets the same empty_value
                            // reply as a missing level.
                            try {
                                level = Integer.parseInt(levelValue);
                            } catch (NumberFormatException e) {
                                Log.e("Paran_WelnetixAmbientSetVolume", "Wrong value");
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "empty_value");
                                jsonObject.addProperty("max_level", (Number) 4);
                                ((ResponseSender) callback).send(jsonObject.toString());
                                break;
                            }
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            // Checks in order: neither bud in an ear, noise control not in mode 2,
                            // level outside 0..4, then level equal to the current one; e.g. level
                            // 5 gives invalid_value with max_level 4.
                            if (!earBudsInfo.leftInEar && !earBudsInfo.rightInEar) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "not_wearing");
                            } else if (earBudsInfo.noiseControlMode != 2) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "already_off");
                            } else if (level < 0 || level > 4) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "invalid_value");
                                jsonObject.addProperty("max_level", (Number) 4);
                            } else if (level == earBudsInfo.ambientLevel) {
                                jsonObject.addProperty("result", "failure");
                                if (level == 4) {
                                    jsonObject.addProperty("more_info", "already_max");
                                } else if (level == 0) {
                                    jsonObject.addProperty("more_info", "already_min");
                                } else {
                                    jsonObject.addProperty("more_info", "already_set");
                                }
                                CommonUtils2.logDebug("Paran_WelnetixAmbientSetVolume", jsonObject.toString());
                                ((ResponseSender) callback).send(jsonObject.toString());
                                break;
                            } else {
                                jsonObject.addProperty("result", "success");
                                // The local level is updated before the message, and the byte cast
                                // cannot wrap because the level is already known to be 0..4.
                                earBudsInfo.ambientLevel = level;
                                Application.coreService.sendMessage(new MsgNoiseControl((byte) -124, (byte) level));
                                BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE", Application.instance);
                            }
                            CommonUtils2.logDebug("Paran_WelnetixAmbientSetVolume", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                        } else {
                            return;
                        }
                        break;
                    // Switches noise control to "Anc", "Off" or "AmbientSound" given as
                    // "noiseControlMode", reporting the previous mode when turning off.
                    case "ChangeNoiseControl":
                        if (((ResponseSender) callback) != null) {
                            HashMap params = (HashMap) ((Bundle) extras).getSerializable("params");
                            String modeName = null;
                            if (params != null) {

                                Iterator iterator = params.keySet().iterator();

                                // Each value is read as a list without a null check, and only the
                                // noiseControlMode key is kept.
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    CommonUtils2.logDebug("Paran_WelnetixChangeNoiseControl", "key : " + key.toString() + " value : " + ((String) ((List) params.get(key)).get(0)));
                                    if (key.equals("noiseControlMode")) {
                                        modeName = (String) ((List) params.get(key)).get(0);
                                    }
                                }
                            } else {
                                Log.e("Paran_WelnetixChangeNoiseControl", "paramsMap == null");
                            }
                            // No mode name means the case ends with no reply.
                            if (modeName == null) {
                                break;
                            }
                            int modeIndex;
                            // The hash constants narrow the choice and the equals checks confirm
                            // it, as in the feature actions.
                            switch (modeName.hashCode()) {
                                case 65974:
                                    if (modeName.equals("Anc")) {
                                        modeIndex = 0;
                                        break;
                                    }
                                    modeIndex = -1;
                                    break;
                                case 79183:
                                    if (modeName.equals("Off")) {
                                        modeIndex = 1;
                                        break;
                                    }
                                    modeIndex = -1;
                                    break;
                                case 791026039:
                                    if (modeName.equals("AmbientSound")) {
                                        modeIndex = 2;
                                        break;
                                    }
                                    modeIndex = -1;
                                    break;
                                default:
                                    modeIndex = -1;
                                    break;
                            }
                            int mode;
                            // Converts the name's position into the earBudsInfo.noiseControlMode
                            // value: Anc 1, Off 0, AmbientSound 2, unknown -1.
                            switch (modeIndex) {
                                case 0:
                                    mode = 1;
                                    break;
                                case 1:
                                    mode = 0;
                                    break;
                                case 2:
                                    mode = 2;
                                    break;
                                default:
                                    mode = -1;
                                    break;
                            }
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            int currentMode = earBudsInfo.noiseControlMode;
                            // The same-mode check runs before the -1 check; e.g. current mode 0
                            // with "Off" gives already_set.
                            if (currentMode == mode) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "already_set");
                            } else if (mode == -1) {
                                jsonObject.addProperty("result", "failure");
                                jsonObject.addProperty("more_info", "not_supported");
                            } else {
                                // Built from the mode in force before the change, since applyMode
                                // may update noiseControlMode.
                                String beforeMode = currentMode == 2 ? "AmbientSound" : currentMode == 1 ? "Anc" : "Off";
                                // e.g. current mode 2 and "Off" gives
                                // {"result":"success","beforeMode":"AmbientSound","noiseControlMode":"Off"};
                                // beforeMode is added only when the new mode is 0.
                                if (NoiseControl.applyMode(mode)) {
                                    jsonObject.addProperty("result", "success");
                                    if (mode == 0) {
                                        jsonObject.addProperty("beforeMode", beforeMode);
                                    }
                                    jsonObject.addProperty("noiseControlMode", modeName);
                                } else {
                                    // A failure names the requested mode; more_info is added only
                                    // for modes 2 and 1, so a failed switch to Off has no reason.
                                    jsonObject.addProperty("result", "failure");
                                    jsonObject.addProperty("galaxyBudsFeatureName", modeName);
                                    if (mode == 2) {
                                        jsonObject.addProperty("more_info", "not_wearing");
                                    } else if (mode == 1) {
                                        if (earBudsInfo.isWearing) {
                                            jsonObject.addProperty("more_info", "not_wearing");
                                        } else {
                                            jsonObject.addProperty("more_info", "not_both_wearing");
                                        }
                                    }
                                }
                            }
                            CommonUtils2.logDebug("Paran_WelnetixChangeNoiseControl", jsonObject.toString());
                            ((ResponseSender) callback).send(jsonObject.toString());
                        } else {
                            return;
                        }
                        break;
                    // Unknown action names get not_supported in a fresh JsonObject, not the shared
                    // one.
                    default:
                        CommonUtils2.logDebug("Paran_WelnetixActionHandler", "not support feature");
                        JsonObject response = new JsonObject();
                        response.addProperty("result", "failure");
                        response.addProperty("more_info", "not_supported");
                        ((ResponseSender) callback).send(response.toString());
                        break;
                }
        }
    }

}
