/*
 * Drives a hearing test and fitting on connected earbuds by filling one shared 25-byte buffer,
 * dataMessage, and sending it through Application.coreService as a MsgRawPayload built with (byte)
 * -52. Before a test, fixVolume2 snapshots and silences the ringer, media and system volumes and
 * notifications, and restoreVolume applies that snapshot back only while volumeFixed is set.
 * During the test, playTone encodes a frequency and level into the buffer and restarts a repeating
 * timer, setTestResult2 scores the user's answer and advances diagnosisOrderIndex, and cancelTest
 * stops it. initFromMode and saveFittingPreset send stored preset parameters instead.
 */
package app.audio2;

import app.connection.ScheduledAction;
import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.galteto.logutil.LogUtil;
import app.message.MsgRawPayload;
import app.provider.DebugLog;
import app.dispatch.Dispatcher;
import app.ui4.ActivityHolder;
import app.wrapper.AppContextHolder;

import accessory.DeviceFeatures;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.bumptech.glide.c_2;

import com.samsung.accessory.hearablemgr.Application;

import java.util.HashMap;
import java.util.Timer;

public final class DallaLinManager {

    /**
     * Replaced by a new Timer on every playTone because a cancelled java.util.Timer cannot
     * schedule again; stopTimer only cancels it.
     */
    public Timer toneTimer;
    /**
     * Keys 0–5, the frequency position within a band, mapped to byte offsets; filled by
     * DallaLinHolder.
     */
    public HashMap gainMap;
    public boolean toneInitialized;
    /**
     * Reused across every send: bytes written by one call stay in later messages until
     * overwritten, or until initFromMode replaces the array.
     */
    public byte[] dataMessage;
    public boolean playing;
    public int toneIntervalMs;
    /**
     * Frequency indexes (0–11) in test order, read at diagnosisOrderIndex, which must stay within
     * 0–36.
     */
    public int[] frequencyOrder;
    /**
     * Advanced by setTestResult2 and clamped there to 0–36.
     */
    public int diagnosisOrderIndex;
    /**
     * Current level per frequency in steps of 5; setTestResult2 accepts 5–35 and initFromMode
     * resets every entry to 20.
     */
    public int[] lowBandResults;
    public int[] highBandResults;
    public Context context;

    /**
     * Snapshot taken by fixVolume2 and applied by restoreVolume.
     */
    public int savedMediaVolume;
    public int savedSystemVolume;
    public int savedRingerMode;
    public int savedNoiseControlState;
    public boolean savedNotificationEnabled;
    /**
     * Stops fixVolume2 from overwriting a snapshot with already-silenced values and restoreVolume
     * from applying one never taken.
     */
    public boolean volumeFixed;

    public DallaLinManager() {
    }

    /**
     * Reads the ringer mode from the AudioManager held on AppContextHolder.activity.service; any
     * failure returns -1, which playTone treats as not silent and setRingerMode2 ignores.
     */
    public static int getRingerMode() {
        try {
            ActivityHolder activityHolder = AppContextHolder.activity;
            Object systemService = activityHolder.service;
            AudioManager audioManager = (AudioManager)systemService;
            int ringerMode = audioManager.getRingerMode();
            Log.i("AudioManagerWrapper", "getRingerMode() : ringer mode is " + ringerMode);
            return ringerMode;
        }
        catch (Exception e) {
            DebugLog.logException(e, "getRingerMode(): can't get ringer mode, ", "AudioManagerWrapper");

            return -1;
        }
    }

    /**
     * Zero takes its own path, requesting -100 on stream 3 (STREAM_MUSIC); any other value is set
     * as given. Exceptions are logged and swallowed, so callers such as restoreVolume cannot tell
     * whether the change took effect.
     */
    public static void setMediaVolume2(int volume) {
        AudioManager audioManager = (AudioManager) AppContextHolder.activity.service;
        try {
            if (volume == 0) {
                audioManager.setStreamVolume(3, -100, 0);
                Log.i("AudioManagerWrapper", "setMediaVolume() : set media volume to mute ");
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                Log.i("AudioManagerWrapper", "setMediaVolume() : set media volume to " + volume);
            }
        } catch (Exception e) {
            DebugLog.logException(e, "setMediaVolume() : can't set media volume, ", "AudioManagerWrapper");
        }
    }

    /**
     * Set default fitting parameters
     */
    public static void setDefaultParams() {
        // Stores preset mode 1, reads the mode back and sends its parameters through the shared
        // manager; nothing is sent when the AMBIENT_SOUND_FOR_MODE check in initFromMode is false.
        Log.i("DallaLinManager", "setDefaultParams");
        CompanionAppCore.getInstance();
        CompanionAppCore.setPresetMode(1);
        DallaLinManager manager = DallaLinHolder.manager;
        CompanionAppCore.getInstance();
        manager.initFromMode(CompanionAppCore.getPresetMode());
    }

    /**
     * Sets the phone ringer mode.
     */
    public static void setRingerMode2(int mode) {
        // Only 0, 1 and 2 (silent, vibrate, normal) are applied; anything else, including a -1
        // saved by fixVolume2 after a failed read, is logged and ignored, so restoreVolume then
        // leaves the ringer as it is.
        AudioManager audioManager = (AudioManager) AppContextHolder.activity.service;

        try {
            switch (mode) {
                case 0:
                    audioManager.setRingerMode(0);
                    break;
                case 1:
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    break;
                case 2:
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    break;
                default:
                    Log.d("AudioManagerWrapper", "Invalid ringer mode");
                    break;
            }
        } catch (Exception e) {
            DebugLog.logException(e, "setRingerMode(): failed with exception", "AudioManagerWrapper");
        }
    }

    /**
     * Zero lowers STREAM_SYSTEM with AudioManager.ADJUST_MUTE (-100) and turns the
     * charging_sounds_enabled secure setting off; other values set the volume and turn it back on.
     * If writing the setting throws, the volume step has already run and the error is only logged.
     */
    public static void setSystemVolume2(int volume) {
        AudioManager audioManager = (AudioManager) AppContextHolder.activity.service;
        try {
            if (volume == 0) {
                Log.d("AudioManagerWrapper", "system 0 charging off");
                audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, -100, 0);
                Settings.Secure.putInt(AppUtil.application.getContentResolver(), "charging_sounds_enabled", 0);
            } else {
                Log.d("AudioManagerWrapper", "system restored charging on");
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0);
                Settings.Secure.putInt(AppUtil.application.getContentResolver(), "charging_sounds_enabled", 1);
            }
            Log.i("AudioManagerWrapper", "setSystemVolume() : set system volume to " + volume);
        } catch (Exception e) {
            DebugLog.logException(e, "setSystemVolume() : can't set system volume, ", "AudioManagerWrapper");
        }
    }

    /**
     * Pushes the stored adapt sound mode to the sound provider.
     */
    public static void syncSelraNorForMode() {

        // Runs only when DeviceFeatures reports support and a version of at least 70000. Mode 3
        // goes through applyPresetMode and every other mode is inserted as is; exceptions are only
        // logged.
        if (DeviceFeatures.isSupported()
                && DeviceFeatures.isVersionAtLeast(70000)) {
            try {
                CompanionAppCore.getInstance();
                int selectedSound = CompanionAppCore.getSelraNorForMode();
                if(selectedSound == 3){
                    Dispatcher.getInstance().applyPresetMode(false);
                }else{
                    Dispatcher.getInstance().insertSelraNorMode(selectedSound);
                }
                Log.i("DallaLinManager", "syncSelraNorForMode: SelraNorForMode inserted successfully. Mode: " + selectedSound);
            } catch (Exception e) {
                Log.e("DallaLinManager", "syncSelraNorForMode: Exception during syncSelraNorForMode", e);
            }
        }
    }

    /**
     * Sends the adapt sound on/off state.
     */
    public void applySelraNor(boolean set) {

        // Byte 0 becomes 1 only when set is true and the AMBIENT_SOUND_FOR_MODE check passes;
        // every other case writes 0.
        if (set) {
            CompanionAppCore.getInstance();
            boolean statusOfSelraNor = c_2.x("AMBIENT_SOUND_FOR_MODE", true);
            if (statusOfSelraNor) {
                setDataByte(1, 0);
                Log.i("DallaLinManager", "adapt sound turned on");
            } else {
                setDataByte(0, 0);
                Log.i("DallaLinManager", "adapt sound turned off");
            }
        } else {
            setDataByte(0, 0);
            Log.i("DallaLinManager", "adapt sound turned off");
        }
        // Byte 5 is forced to 1 on every call; all other bytes go out with whatever earlier calls
        // left, such as initFromMode's band values and byte 1 = 4.
        setDataByte(5, 1);
        sendDataMessage2();
    }

    /**
     * Cancel current test.
     */
    public void cancelTest() {
        // The timer is stopped first so no scheduled repeat fires after cancelling. The stop
        // message (byte 3 = 1) goes out only if a tone was playing; both flags are cleared either
        // way, so the next playTone runs startTone again.
        stopTimer();
        Log.i("DallaLinManager", "test cancelled by user or interrupted");
        if (playing) {
            setDataByte(3, 1);
            sendDataMessage2();
        }
        toneInitialized = false;
        playing = false;
    }

    /**
     * volume save
     */
    public boolean fixVolume2() {
        // A second call returns false and keeps the first snapshot, which holds the values from
        // before silencing.
        if (volumeFixed) {
            Log.i("DallaLinManager", "fixVolume() : volume is already fixed");
            return false;
        }

        // All current values are captured before any is changed below. A failed volume read stores
        // 0, which restoreVolume later applies as mute.
        savedRingerMode = getRingerMode();
        int mediaVolume;
        try {
            mediaVolume = ((AudioManager) AppContextHolder.activity.service).getStreamVolume(AudioManager.STREAM_MUSIC);
            Log.i("AudioManagerWrapper", "getMediaVolume() : media volume is " + mediaVolume);
        } catch (Exception e) {
            DebugLog.logException(e, "getMediaVolume() : can't get media volume, ", "AudioManagerWrapper");
            mediaVolume = 0;
        }
        savedMediaVolume = mediaVolume;
        int systemVolume;
        try {
            systemVolume = ((AudioManager) AppContextHolder.activity.service).getStreamVolume(AudioManager.STREAM_SYSTEM);
            Log.i("AudioManagerWrapper", "getSystemVolume() : system volume is " + systemVolume);
        } catch (Exception e) {
            DebugLog.logException(e, "getSystemVolume() : can't get system volume, ", "AudioManagerWrapper");
            systemVolume = 0;
        }
        savedSystemVolume = systemVolume;
        savedNoiseControlState = Application.coreService.earBudsInfo.noiseControlMode;
        CompanionAppCore.getInstance();
        savedNotificationEnabled = c_2.x("preference_notification.enable", true);
        Log.i("DallaLinManager", "Current noise control state is" + savedNoiseControlState);
        // Silent ringer (0) is the condition playTone checks before it will play, so this must run
        // before a test starts.
        setRingerMode2(0);
        setMediaVolume2(0);
        setSystemVolume2(0);
        if (savedNotificationEnabled) {
            CompanionAppCore.getInstance();
            c_2.u0("preference_notification.enable", Boolean.FALSE);
        }
        Log.i("DallaLinManager", "Noise control change status:true");
        volumeFixed = true;
        Log.i("DallaLinManager", "Volume fixed");
        return true;
    }

    /**
     * get current index from diag
     */

    public int getCurrentFrequencyLevel() {
        // Returns 0 for an invalid order index and -1 for a negative frequency; otherwise level/5
        // + frequency*9, the layout playTone decodes. Example: frequency 2 at level 20 gives 4 +
        // 18 = 22.
        int diag_index = 0;
        int[] lowBandResults;
        if (isIndexInvalid()) {
            return diag_index;
        } else {
            int frequency_index = this.frequencyOrder[this.diagnosisOrderIndex];
            DebugLog.logInt("Frequency to play :", "DallaLinManager", frequency_index);
            if (frequency_index >= 0) {
                if (frequency_index < 6) {
                    diag_index = (lowBandResults = this.lowBandResults)[frequency_index] / 5 + frequency_index * 9;
                } else {
                    diag_index = this.highBandResults[frequency_index - 6] / 5 + frequency_index * 9;
                }
            } else {
                diag_index = -1;
            }
            return diag_index;
        }

    }

    /**
     * Init for playing tone.
     */
    public void startTone() {
        // Byte 0 = 1 is sent at most once per test; toneInitialized suppresses repeats until
        // cancelTest clears it.
        Log.i("DallaLinManager", "Init playing tone");
        if (!toneInitialized) {
            setDataByte(0, 1);
            sendDataMessage2();
            toneInitialized = true;
        } else {
            Log.i("DallaLinManager", "play tone already initialised");
        }
    }

    /**
     * 0–36 matches the 37 entries of frequencyOrder.
     */
    public boolean isIndexInvalid() {
        boolean invalid = false;
        if (this.diagnosisOrderIndex < 0 || this.diagnosisOrderIndex > 36) {
            invalid = true;
            Log.e("DallaLinManager", "isInvalidDiagnosisOrderIndex() : invalid diagnosis order index, " + this.diagnosisOrderIndex);
        }
        return invalid;
    }

    /**
     * Send tone message
     */
    public void playTone(int index) {
        // Plays only while context is set and the ringer is silent (0); otherwise, including when
        // getRingerMode fails with -1, the whole test is cancelled.
        if (context != null && getRingerMode() == 0) {
            // 108 is 12 frequencies times 9 levels, the range getCurrentFrequencyLevel produces.
            if (index >= 0 && index < 108) {
                Log.i("DallaLinManager", "playing tone");
                if (!this.toneInitialized) {
                    this.startTone();
                }

                this.playing = true;
                // index/9 gives the frequency (0–11) and index%9 the level, so tonegain runs from
                // 13 at level 0 down to 5 at level 8. Example: 22 gives frequency 2, level 4,
                // tonegain 9.
                int frequency_index = index / 9;
                int tonegain = 13 - index % 9;
                LogUtil.logValue(LogUtil.buildMessage("index : ", index, " frequencyIndex : ", frequency_index, " tonegain : "), tonegain, "DallaLinManager");
                // Byte 2 selects the band (1 low, 0 high) and byte 3 carries the gainMap value for
                // the position within the band; e.g. frequency 8 uses 8 % 6 = 2, which maps to 3.
                if (frequency_index < 6) {
                    this.setDataByte(1, 2);
                    this.setDataByte((Integer) this.gainMap.get(frequency_index), 3);
                    this.setDataByte(tonegain, 4);
                } else {
                    this.setDataByte(0, 2);
                    this.setDataByte((Integer) this.gainMap.get(frequency_index % 6), 3);
                    this.setDataByte(tonegain, 4);
                }

                // Byte 1 is set to 1 only after the tone fields, and then the whole buffer is
                // sent.
                this.setDataByte(1, 1);
                this.sendDataMessage2();
                // Cancelling and replacing the timer drops any repeat still pending from the
                // previous tone; ScheduledAction then runs every toneIntervalMs (800 by default),
                // starting one interval from now.
                this.toneTimer.cancel();
                this.toneTimer.purge();
                this.toneTimer = new Timer();
                ScheduledAction task = new ScheduledAction(1, this);
                this.toneTimer.schedule(task, (long) this.toneIntervalMs, (long) this.toneIntervalMs);
            } else {
                Log.e("DallaLinManager", "play() : invalid index, " + index);
            }
        } else {
            Log.i("DallaLinManager", "context null stop generating tone");
            cancelTest();
        }
    }

    /**
     * restore volume
     */
    public void restoreVolume(boolean keepRingerMode) {
        // Does nothing unless fixVolume2 took a snapshot, and clearing volumeFixed makes a
        // repeated call a no-op. Saved volumes of 0 from failed reads are applied as mute.
        Log.i("DallaLinManager", "restore volume called");
        if (volumeFixed) {
            setMediaVolume2(savedMediaVolume);
            setSystemVolume2(savedSystemVolume);
            Log.i("DallaLinManager", "Noise control restore change :true");
            // Passing true leaves the ringer in its current, possibly silent, state.
            if (!keepRingerMode) {
                setRingerMode2(savedRingerMode);
            }
            CompanionAppCore.getInstance();
            c_2.u0("preference_notification.enable", savedNotificationEnabled);
            Log.i("DallaLinManager", "Noise control state set to" + savedNoiseControlState);
            Log.i("DallaLinManager", "Volume restored");
            volumeFixed = false;
        }
    }

    /**
     * Sends the data message to the device.
     */

    public void sendDataMessage2() {
        // Logs all 25 bytes separated by spaces, dropping the trailing one; dataMessage needs at
        // least 25 entries or this loop throws.
        StringBuilder strdata = new StringBuilder();
        for (int i = 0; i < 25; i++) {
            strdata.append(dataMessage[i]).append(" ");
        }
        String msg = "sendDataMessage() : data is " + strdata.substring(0, strdata.length() - 1);
        Log.i("DallaLinManager", msg);
        MsgRawPayload output = new MsgRawPayload((byte) -52, dataMessage);
        Application.coreService.sendMessage(output);
    }


    /**
     * Sends the fitting parameters for the given preset mode.
     */
    public void initFromMode(int mode) {
        // When the AMBIENT_SOUND_FOR_MODE check is false, nothing is sent and the results are not
        // reset.
        CompanionAppCore.getInstance();
        boolean statusOfSelraNor = c_2.x("AMBIENT_SOUND_FOR_MODE", true);
        if (statusOfSelraNor) {
            // A new zeroed buffer drops bytes left over from the test, and both bands' results
            // restart at 20, the starting level setTestResult2 handles.
            dataMessage = new byte[25];
            for (int i = 0; i < 6; i++) {
                this.lowBandResults[i] = 20;
                this.highBandResults[i] = 20;
            }
            int[] lowFreqs = WidgetUtils.extractDhaParameters(mode, 0);
            int[] highFreqs = WidgetUtils.extractDhaParameters(mode, 1);
            // Low-band values go to byte gainMap[index] + 5 and high-band values to gainMap[index]
            // + 15; with offsets 0,1,3,5,7,9 these are bytes 5,6,8,10,12,14 and 15,16,18,20,22,24.
            // Each extracted array needs at least 6 entries.
            for (int index = 0; index < 6; index++) {
                int gain = ((Integer) this.gainMap.get(index)) + 5;
                this.setDataByte(lowFreqs[index], gain);
            }
            for (int index = 0; index < 6; index++) {
                int gain = ((Integer) this.gainMap.get(index)) + 15;
                this.setDataByte(highFreqs[index], gain);
            }
            // Byte 1 = 4 is sent here. applySelraNor then sends a second message with byte 5 =
            // 1.
            this.setDataByte(4, 1);
            this.sendDataMessage2();
            this.applySelraNor(true);
        }
    }

    /**
     * The byte cast keeps only the low 8 bits, so 200 is stored as -56; index must be 0–24.
     */
    public void setDataByte(int data, int index) {
        this.dataMessage[index] = (byte)data;
    }

    /**
     * Set prev test results, update next index
     */
    public void setTestResult2(boolean heard) {
        // frequencyOrder[diagnosisOrderIndex] must be 0–11 or the array reads below throw.
        int frequency = this.frequencyOrder[this.diagnosisOrderIndex];
        int[] freqList = this.lowBandResults;
        int[] highBandRes = this.highBandResults;
        int update_val;
        if (frequency < 6) {
            update_val = freqList[frequency];
        } else {
            update_val = highBandRes[frequency - 6];
        }
        int result = 0;

        // Level 20 moves to 10 if heard, else 30; 10 and 30 drop by 5 if heard and rise by 5 if
        // not; 15, 25 and 35 stay if heard, else rise by 5; 5 stays at 5 if heard, else 10. Any
        // other value is logged and stored as 0. Example: 20 not heard becomes 30, and then heard
        // becomes 25.
        if (update_val != 5) {
            if (update_val != 10) {
                if (update_val != 15) {
                    if (update_val == 20) {
                        if (heard) {
                            result = 10;
                        } else {
                            result = 30;
                        }
                    } else if (update_val != 25) {
                        if (update_val == 30) {
                            if (heard) {
                                result = update_val - 5;
                            } else {
                                result = update_val + 5;
                            }
                        } else if (update_val != 35) {
                            result = 0;
                            Log.e("DallaLinManager", "setTestResult() : invalid result, " + update_val);
                        } else if (heard) {
                            result = update_val;
                        } else {
                            result = update_val + 5;
                        }
                    } else if (heard) {
                        result = update_val;
                    } else {
                        result = update_val + 5;
                    }
                } else if (heard) {
                    result = update_val;
                } else {
                    result = update_val + 5;
                }
            } else if (heard) {
                result = update_val - 5;
            } else {
                result = update_val + 5;
            }
        } else if (heard) {
            result = 5;
        } else {
            result = 10;
        }

        LogUtil.logValue(LogUtil.buildMessage("setTestResult() : frequency is ", frequency, ", result is ", update_val, ", update is "), result, "DallaLinManager");
        if (frequency < 6) {
            this.lowBandResults[frequency] = result;
        } else {
            this.highBandResults[frequency - 6] = result;
        }
        // Clamping at 36 means calls after the last entry keep scoring frequencyOrder[36] rather
        // than running past the array.
        this.diagnosisOrderIndex++;
        if (this.diagnosisOrderIndex < 0) {
            this.diagnosisOrderIndex = 0;
        } else if (this.diagnosisOrderIndex > 36) {
            this.diagnosisOrderIndex = 36;
        }

    }

    /**
     * Stop timer.
     */
    public void stopTimer() {
        // Cancels without replacing the timer, so only playTone, which creates a new Timer, can
        // schedule again.
        if (this.toneTimer != null) {
            Log.i("DallaLinManager", "timer stopped");
            this.toneTimer.cancel();
            this.toneTimer.purge();
        }
    }


    /**
     * Syncs the user preset with the one saved in the sound provider.
     */
    public boolean saveFittingPreset() {

        // Without device support at version 70000 or later, returns false and does nothing.
        if (DeviceFeatures.isSupported()
                && DeviceFeatures.isVersionAtLeast(70000)) {
            CompanionAppCore.getInstance();
            // When getPro3UserData is true and c_2.I(0, "PRESET_MODE") is 4 or more, user preset 0
            // is written to the provider as PSAP_FITTING_INFO and the method returns false,
            // skipping the query below.
            if (CompanionAppCore.getPro3UserData()) {
                CompanionAppCore.getInstance();
                int presetMode = c_2.I(0, "PRESET_MODE");
                if (presetMode >= 4) {
                    CompanionAppCore.getInstance();
                    String readTransparent = CompanionAppCore.getUserPreset(0);
                    Dispatcher insertDispatcher = Dispatcher.getInstance();
                    if (DeviceFeatures.isSupported()) {
                        ContentValues values = new ContentValues();
                        values.put("PSAP_FITTING_INFO", readTransparent);
                        try {
                            // The dispatcher's secondary and primary fields are used as a
                            // ContentResolver and a Uri; a failed insert is only logged.
                            if (((ContentResolver) insertDispatcher.secondary).insert((Uri) insertDispatcher.primary, values) != null) {
                                Log.i("FittingDataProvider", "Soundprovider Successful Insertion!");
                            } else {
                                Log.e("FittingDataProvider", "insertPSAPFittingInfo: Insert Failed: null URI returned");
                            }
                        } catch (Exception e) {
                            Log.e("FittingDataProvider", "insertPSAPFittingInfo: Exception during insert", e);
                        } finally {
                            Log.i("FittingDataProvider", "insertPSAPFittingInfo: Insert Operation Completed");
                        }
                    }
                    return false;
                }
            }
            // str stays empty when the device is unsupported, no row comes back or the query
            // throws; the cursor is closed in finally in every case.
            Dispatcher queryDispatcher = Dispatcher.getInstance();
            String str = "";
            if (DeviceFeatures.isSupported()) {
                String[] projection = {"ADAPT_SOUND_SELECTED_PRESET"};
                Cursor cursor = null;
                try {
                    cursor = ((ContentResolver) queryDispatcher.secondary).query((Uri) queryDispatcher.primary, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        str = cursor.getString(0);
                        if (str.isEmpty()) {
                            Log.i("FittingDataProvider", "Adapt Sound is off or using age-specific preset");
                        } else {
                            Log.i("FittingDataProvider", "Selected Preset: ".concat(str));
                            Log.i("FittingDataProvider", "SoundProvider Successful Query!");
                        }
                    } else {
                        Log.e("FittingDataProvider", "Query Failed or no data returned ");
                    }
                } catch (Exception e) {
                    Log.e("FittingDataProvider", "Exception during Query", e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    Log.i("FittingDataProvider", "Query Operation Completed");
                }
            }
            // Only the text before the first "::" is kept, e.g. "Name::rest" gives "Name"; an
            // empty str gives an empty preset and the method returns false.
            String preset = str.split("::")[0];
            Log.i("DallaLinManager", "Profile saved on FW is +" + preset);


            if (!preset.isEmpty()) {

                // A non-empty preset becomes user preset 0, the count is stored as 1,
                // PRO3USER_DATA and adapt sound are turned on, and the preset mode is set to count
                // + 3 (4 if the count reads back as 1) before initFromMode sends that mode's
                // parameters.
                CompanionAppCore instance2 = CompanionAppCore.getInstance();
                String presetname = preset;
                instance2.setUserPreset(0, presetname);
                CompanionAppCore.getInstance();
                c_2.v0("USER_PRESET_COUNT", 1);
                Boolean sts = Boolean.TRUE;
                CompanionAppCore.getInstance();
                c_2.u0("PRO3USER_DATA", sts);

                CompanionAppCore.getInstance();
                CompanionAppCore.setSelraNorOnOff(sts);

                CompanionAppCore instance3 = CompanionAppCore.getInstance();
                CompanionAppCore.getInstance();
                int val = CompanionAppCore.getUserPresetCount() + 3;
                instance3.setPresetMode(val);
                CompanionAppCore.getInstance();
                this.initFromMode(CompanionAppCore.getPresetMode());

                String msg2 = "saved data: " + preset;
                Log.i("DallaLinManager", msg2);
                CompanionAppCore.getInstance();
                String msg4 = "saved state :" + CompanionAppCore.getPro3UserData();
                Log.i("DallaLinManager", msg4);
                return true;
            }

        }
        return false;
    }
}
