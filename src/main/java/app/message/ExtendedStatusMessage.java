/*
 * Decodes a fixed-order status payload from the earbuds into public fields, and applyTo then
 * copies those fields into an EarBudsInfo. The constructor reads the buffer one value after
 * another in a single fixed sequence, so each field's position depends on every read before it. On
 * the way it adds or removes three features in the shared set held by CoreServiceModel according
 * to the revision byte, and the optional reads at the end test those same features. It also passes
 * several parsed values to c_2 under preference keys. The trailing reads sit inside try blocks, so
 * a shorter payload leaves those fields at their defaults and the rest of the parse still
 * completes.
 */
package app.message;

import android.util.Log;

import app.earbuds.EarBudsInfo;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.wellavo.RegistrationChecker;
import accessory.ErrorLogger;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Fields are set only in the constructor. Most are final because each is read exactly once. The
 * non-final ones are either corrected after reading or assigned inside a try block, where Java
 * cannot treat them as definitely assigned.
 */
public final class ExtendedStatusMessage extends Message2 {
    private static final String TAG = "Paran_MsgExtendedStatusUpdated";

    /**
     * Kept as the raw signed byte. Besides being copied out, it decides which sound-sync offset is
     * kept when the left bud is not charging.
     */
    public final byte batteryCase;

    /**
     * One of the two offsets read as shorts; the constructor picks which one using leftCharging
     * and batteryCase.
     */
    public final int soundSyncOffset;

    public final byte revision;
    public final int batteryLeft;
    public final int batteryRight;
    public final boolean leftCharging;
    public final int touchpadOptionLeft;
    public final int touchpadOptionRight;
    public final boolean leftTouchpadEnabled;
    public final boolean rightTouchpadEnabled;
    /**
     * Not final because a raw value of 101 is replaced by -1 after reading.
     */
    public int adjustSoundSync;
    public final boolean adjustSoundSyncEnabled;
    public final int peqMode;

    public final boolean  touchAndHoldOn;
    public final boolean  triplePinchOn;
    public final boolean  doublePinchOn;
    public final boolean  pinchOn;
    public final boolean  touchControlsOn;
    public final boolean  swipeOn;
    public final boolean  forCallsPinchOn;
    public final boolean  forCallsPinchAndHoldOn;
    public final int touchpadOptionLeftValue;
    public final int touchpadOptionRightValue;

    public final int noiseControls;
    public final boolean noiseControlsEnabled;
    public final boolean noiseControlsOffFlag;

    public final int noiseControlsMode;
    public final boolean noiseControlsAnc;
    public final boolean noiseControlsAmbient;
    public final boolean noiseControlsAdaptive;
    public final boolean noiseControlsOff;
    public final boolean leftNoiseControlsOff;
    public final boolean leftNoiseControlsAnc;
    public final boolean leftNoiseControlsAmbient;
    public final boolean leftNoiseControlsAdaptive;

    public final boolean zendeDexFlag;
    public final int hearingEnhancements;
    public final int voiceDetectDuration;
    public final int hearingEnhancementsLevel;
    public final boolean voiceDetect;
    /**
     * Not final because values above 2 are reset to 1 after reading.
     */
    public int voiceDetectDurationLevel;
    public final boolean customizeSoundOn;
    public final boolean customizeSoundOnFlag;
    public final int customizeAmbientVolumeLeft;
    public final int customizeAmbientVolumeRight;

    public final int sideTone;
    public final boolean boostSoundComing;
    public final boolean sideToneEnabled;
    public final boolean sideToneOff;
    public final boolean zendeDex;

    public final boolean noiseReductionAmplify;
    public final int noiseReductionAmplifyLevel;

    public final boolean neckStretchCalibration;


    public final int digitalAssistantLeft;

    public final boolean boostSoundComingFlag;
    public final boolean autoAdjustSound;
    public final boolean zendeDexIxnoTro;
    public final boolean chargingLeft;
    public final boolean chargingRight;
    public final boolean chargingCase;
    public final boolean autoVolumeFlag;

    public final boolean chargingFlag;

    public final boolean autoPauseResume;
    /**
     * These fields are assigned inside try blocks. When the buffer runs out first they keep the
     * Java defaults, false or 0.
     */
    public boolean fenraVo;
    public int fenraVoLanguage;
    public int peqModeLevel;
    public boolean adapVolMode;
    public int lightingControl;
    public boolean sirenDetect;
    public boolean selraNor;
    public int doublePinchAndHoldAdvanced;
    public boolean voiceBoost;
    public boolean volumeNormalization;


    /**
     * Set only when SUPPORT_DIGITAL_ASSISTANT is supported and a byte remains; otherwise it stays
     * 0, like digitalAssistantLeftValue.
     */
    public int digitalAssistantRight;

    public int digitalAssistantLeftValue;
    /**
     * Starts as the empty string and keeps it unless the version feature is supported and three
     * more bytes can be read.
     */
    public String fenraVoVersion = "";

    /**
     * Reads every field in strict order from getDataBuffer(). The reads up to autoPauseResume are
     * unguarded, so a payload too short for them throws BufferUnderflowException out of the
     * constructor. Later reads are caught and logged instead.
     */
    public ExtendedStatusMessage(byte[] data) {
        super(data);
        ByteBuffer dataBuffer = getDataBuffer();
        // Read first because it decides which features are in the shared set, and that set gates
        // the optional reads at the end.
        revision = dataBuffer.get();
        // Features that depend on the buds binary revision
        CoreServiceModel featureManager = CoreServiceModel.getInstance();
        // The revision decides three features. Revision 2 removes all three, 3 adds the first two
        // and removes SUPPORT_DIGITAL_ASSISTANT, and 4 or more adds all three. The byte is signed,
        // so a raw 0x80 or above compares as negative and removes all three. This step must come
        // before the isSupported checks near the end, which test these same three features.
        synchronized (featureManager) {
            HashSet features;
            synchronized (featureManager) {
                // The set is the object held in secondary and is changed in place, not copied. The
                // cast assumes that object is a HashSet.
                features = (HashSet) featureManager.secondary;
            }
            if (revision >= 3) {
                features.add(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5);
            } else {
                features.remove(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5);
            }
            if (revision >= 3) {
                features.add(AccessoryFeature.EXTENTED_VOICE_BOOST_VOLUME_NORMAL_3);
            } else {
                features.remove(AccessoryFeature.EXTENTED_VOICE_BOOST_VOLUME_NORMAL_3);
            }
            if (revision >= 4) {
                features.add(AccessoryFeature.SUPPORT_DIGITAL_ASSISTANT);
            } else {
                features.remove(AccessoryFeature.SUPPORT_DIGITAL_ASSISTANT);
            }
        }
        // Logs each feature left in the set after the revision changes above.
        CoreServiceModel featureManagerForLog = CoreServiceModel.getInstance();
        synchronized (featureManagerForLog) {
            HashSet features;
            synchronized (featureManagerForLog) {
                features = (HashSet) featureManagerForLog.secondary;
            }
            Iterator it = features.iterator();
            while (it.hasNext()) {
                Log.i("Paran_FeatureManager", "feature: "+((AccessoryFeature)it.next()));
            }
        }
        String deviceId = DeviceSession.getDeviceId();
        // The revision and the current device id are logged, then passed to c_2.x0 under the
        // revision key.
        SDLog.logDebugWithTag("SDUtil ", "saveBudsBinaryRevisionNumberInPref", "deviceId " + deviceId + " revision " + revision);
        c_2.x0("buds_binary_revision_number_key", revision, deviceId, false);

        // This byte is read and discarded only to advance the position; dropping the read would
        // shift every later field by one.
        dataBuffer.get();
        // Battery levels are signed bytes widened to int, so a raw 0x80 or above arrives as a
        // negative number.
        batteryLeft = dataBuffer.get();
        batteryRight = dataBuffer.get();
        // Only a raw 1 gives true; 0 or any other value, such as 2, gives false. The same == 1
        // rule applies to every boolean read below.
        leftCharging = dataBuffer.get() == (byte) 1;
        byte batteryCase1 = dataBuffer.get();
        batteryCase = batteryCase1;
        byte touchpadOption = dataBuffer.get();
        // The left value comes from ErrorLogger.highNibble and the right value from the low four
        // bits. For a raw 0x21 the right value is 1, so rightTouchpadEnabled is true. A side
        // counts as enabled only when its value is exactly 1.
        int l = ErrorLogger.highNibble(touchpadOption);
        touchpadOptionLeft = l;
        touchpadOptionRight = touchpadOption & 0xf;
        leftTouchpadEnabled = l == 1;
        rightTouchpadEnabled = touchpadOptionRight == 1;
        adjustSoundSync = dataBuffer.get();
        // A raw 101 becomes -1; every other signed byte is kept as read.
        if (adjustSoundSync == 101) {
            adjustSoundSync = -1;
        }
        // Like every flag here, only a raw 1 counts as enabled.
        adjustSoundSyncEnabled = dataBuffer.get()==1;
        peqMode = dataBuffer.get();
        // Eight independent bit flags. For 0x85, bits 0, 2 and 7 are set, so touchAndHoldOn,
        // doublePinchOn and touchControlsOn are true and the other five are false. Sign extension
        // of the byte does not change the result, because each mask tests a single bit in the low
        // eight.
        byte touchControls = dataBuffer.get();
        touchAndHoldOn = (touchControls & 0x1) == 0x1;
        triplePinchOn = (touchControls & 2) == 2;
        doublePinchOn = (touchControls & 4) == 4;
        pinchOn = (touchControls & 8) == 8;
        touchControlsOn = (touchControls & 0x80) == 0x80;
        forCallsPinchOn = (touchControls & 0x10) == 0x10;
        forCallsPinchAndHoldOn = (touchControls & 0x20) == 0x20;
        swipeOn = (touchControls & 0x40) == 0x40;
        // A second touchpad byte, split the same way. These values, not the first pair, feed the
        // default check below and the touchpadOption fields of EarBudsInfo.
        byte touchpadOption1 = dataBuffer.get();
        touchpadOptionLeftValue = ErrorLogger.highNibble(touchpadOption1);
        touchpadOptionRightValue = touchpadOption1 & 0xf;

        Log.i(TAG, "Ignore value of touch and hold when receive 0x61");

        // -1 and 0 are the first arguments passed to c_2.I for these keys, and the checks below
        // compare the results against exactly those values.
        int leftOption = c_2.I(-1, "preference_touchpad.touchpad_option_left");
        int rightOption = c_2.I(-1, "preference_touchpad.touchpad_option_right");
        int optionDALeft = c_2.I(0, "preference_touchpad.touchpad_gg_da_left");
        int optionDARight = c_2.I(0, "preference_touchpad.touchpad_gg_da_right");
        CommonUtils2.logDebug(TAG, "leftOption : "+leftOption+" - rightOption : "+rightOption + " - leftDAOption : "+optionDALeft + " - rightDAOption : "+optionDARight);
        // For each side, 2 is passed to c_2.v0 under that side's option key only when all three
        // conditions hold: the option came back as -1, the message reports touchpad value 0, and
        // the digital-assistant value is 0. For the left side, -1, 0, 0 passes, while -1, 0, 1
        // does not.
        if (leftOption == -1 && touchpadOptionLeftValue == 0 && optionDALeft == 0) {
            // set default for left
            c_2.v0("preference_touchpad.touchpad_option_left", 2);
        }
        if (rightOption == -1 && touchpadOptionRightValue == 0 && optionDARight == 0) {
            // set default for right
            c_2.v0("preference_touchpad.touchpad_option_right", 2);
        }

        noiseControls = dataBuffer.get();

        noiseControlsEnabled = dataBuffer.get()==1;
        // Both shorts are always read, so the position advances four bytes even though only one
        // offset is kept.
        short soundSyncOffsetL = dataBuffer.getShort();
        short soundSyncOffsetR = dataBuffer.getShort();
        // If the left bud is charging, R is used when it is non-zero and L otherwise. If it is not
        // charging, R is used only when batteryCase is 0. For example, leftCharging true, L=5, R=0
        // gives 5; leftCharging false, batteryCase 0, R=0 gives 0.
        soundSyncOffset = (leftCharging ? soundSyncOffsetR != 0 : batteryCase == 0) ? soundSyncOffsetR : soundSyncOffsetL;
        // Another byte discarded only to keep the later positions aligned.
        dataBuffer.get();
        // Inverted: true only when the byte is 0.
        noiseControlsOffFlag =  dataBuffer.get() ==0;

        noiseControlsMode = dataBuffer.get();
        // Bits 0 to 3 set the unprefixed flags and bits 4 to 7 the left-prefixed ones. For 0x21,
        // noiseControlsAnc and leftNoiseControlsAnc are true and the other six are false.
        byte noiseControlsFlag = dataBuffer.get();
        noiseControlsAnc = (noiseControlsFlag & 0x1) == 0x1;
        noiseControlsAmbient = (noiseControlsFlag & 0x2) == 0x2;
        noiseControlsAdaptive = (noiseControlsFlag & 0x4) == 0x4;
        noiseControlsOff = (noiseControlsFlag & 0x8) == 0x8;

        leftNoiseControlsOff = (noiseControlsFlag & 0x10) == 0x10;
        leftNoiseControlsAnc = (noiseControlsFlag & 0x20) == 0x20;
        leftNoiseControlsAmbient = (noiseControlsFlag & 0x40) == 0x40;
        leftNoiseControlsAdaptive = (noiseControlsFlag & 0x80) == 0x80;

        zendeDexFlag = dataBuffer.get() ==1;

        hearingEnhancements = dataBuffer.get();
        voiceDetectDuration = dataBuffer.get();
        hearingEnhancementsLevel = dataBuffer.get();
        voiceDetect = dataBuffer.get() ==1;

        // Values above 2 are reset to 1; negative values pass through unchanged.
        voiceDetectDurationLevel = dataBuffer.get();
        if(voiceDetectDurationLevel > 2) voiceDetectDurationLevel = 1;

        customizeSoundOn = dataBuffer.get()==1;
        customizeSoundOnFlag= dataBuffer.get()==1;
        // Split like the touchpad bytes: the left value from highNibble, the right from the low
        // four bits.
        byte customizeAmbientVolume = dataBuffer.get();
        customizeAmbientVolumeLeft = ErrorLogger.highNibble(customizeAmbientVolume);
        customizeAmbientVolumeRight = customizeAmbientVolume & 0xf;
        sideTone = dataBuffer.get();
        boostSoundComing = dataBuffer.get() == 1;
        sideToneEnabled = dataBuffer.get() ==1;
        // Inverted like noiseControlsOffFlag: true only when the byte is 0.
        sideToneOff = dataBuffer.get() ==0;
        zendeDex = dataBuffer.get() ==1;
        noiseReductionAmplify = dataBuffer.get() ==1;
        noiseReductionAmplifyLevel = dataBuffer.get();
        neckStretchCalibration = dataBuffer.get() ==1;
        // Kept as the raw byte; the split left and right assistant values come from a separate
        // byte at the end.
        digitalAssistantLeft = dataBuffer.get();
        boostSoundComingFlag = dataBuffer.get() ==1;
        autoAdjustSound = dataBuffer.get() ==1;
        zendeDexIxnoTro = dataBuffer.get() ==1;
        // Only bits 4, 2 and 0 are tested. For 0x15 all three charging flags are true; for 0x10
        // only chargingLeft is.
        byte chargingStatus = dataBuffer.get();
        chargingLeft = (chargingStatus & 0x10) == 0x10;
        chargingRight = (chargingStatus & 0x4) == 0x04;
        chargingCase = (chargingStatus & 0x1) == 0x01;
        autoVolumeFlag = dataBuffer.get() == 1;
        chargingFlag = dataBuffer.get() ==1;
        autoPauseResume = dataBuffer.get() ==1;

        // From here on the reads are optional. An underflow in this block is caught and logged,
        // and any field not yet read keeps false or 0. Reads still happen in order, so a payload
        // ending right after fenraVoLanguage sets fenraVo and fenraVoLanguage and leaves the rest
        // at defaults.
        try {
            fenraVo = dataBuffer.get()==1;
            // Only a true value is passed to c_2.u0; a false value passes nothing.
            if (fenraVo) {
                c_2.u0("preference_voice_command_turned_on", Boolean.TRUE);
            }
            fenraVoLanguage = dataBuffer.get();

            peqModeLevel = dataBuffer.get();
            adapVolMode = dataBuffer.get() == 1;
            lightingControl = dataBuffer.get();
            doublePinchAndHoldAdvanced = dataBuffer.get();
            sirenDetect = dataBuffer.get() ==1;
            selraNor = dataBuffer.get() ==1;
        } catch (BufferUnderflowException e) {
            Log.i(TAG, "BufferUnderflowException  revison 1: " +e);
        }
        // Each of the three checks below tests a feature set from the revision above and reads its
        // own bytes. A supported feature whose bytes are missing only logs and leaves its fields
        // unchanged.
        if(CoreServiceModel.isSupported(AccessoryFeature.HOT_COMMAND_LANGUAGE_UPDATE_5)) {
            try {
                // Joins three signed bytes with dots: 1, 2, 3 gives "1.2.3", and a byte above 127
                // prints as negative. If any read fails, the assignment never runs and the field
                // keeps "".
                fenraVoVersion = "" +dataBuffer.get() + "." + dataBuffer.get() + "." + dataBuffer.get();
            } catch (Exception e) {
                Log.i(TAG, "BufferUnderflowException read version hot command false : " +e);
            }
        } else{
            // Language values above 2 become 0 only when the version feature is absent.
            if(fenraVoLanguage>2) fenraVoLanguage = 0;
        }
        // When the feature is supported, both values come from the buffer and are passed to
        // c_2.u0. Otherwise they come from c_2.x with the same keys and false as the second
        // argument.
        if(CoreServiceModel.isSupported(AccessoryFeature.EXTENTED_VOICE_BOOST_VOLUME_NORMAL_3)) {
            try {
                voiceBoost = dataBuffer.get() == 1;
                volumeNormalization = dataBuffer.get() == 1;
                // If the second read underflows, voiceBoost keeps its new value but neither value
                // reaches c_2.u0.
                c_2.u0("preference_voice_boost", voiceBoost);
                c_2.u0("preference_volume_normalization", volumeNormalization);
                Log.i(TAG, "voiceBoost="+voiceBoost+", volumeNormalization="+volumeNormalization);
            } catch (Exception e) {
                Log.i(TAG, "BufferUnderflowException read voiceBoost false : " +e);
            }
        } else{
            voiceBoost = c_2.x("preference_voice_boost", false);
            volumeNormalization = c_2.x("preference_volume_normalization", false);
        }

        if(CoreServiceModel.isSupported(AccessoryFeature.SUPPORT_DIGITAL_ASSISTANT)) {
            try {
                // The signed byte is split by /16 and %16, so 0x23 (35) gives left 2 and right 3.
                // Java's truncating division gives negative parts for raw 0x80 and above; for
                // example, -1 gives left 0 and right -1. Both parts are passed to c_2.v0 under the
                // keys read near the top for the default check.
                byte optionDA = dataBuffer.get();
                Log.i(TAG, "SUPPORT_DIGITAL_ASSISTANT "+optionDA);
                digitalAssistantRight = optionDA%16;
                digitalAssistantLeftValue = optionDA/16;
                c_2.v0("preference_touchpad.touchpad_gg_da_left", digitalAssistantLeftValue);
                c_2.v0("preference_touchpad.touchpad_gg_da_right", digitalAssistantRight);
                Log.i(TAG, "SUPPORT_DIGITAL_ASSISTANT "+digitalAssistantLeftValue +"/"+digitalAssistantRight);
            } catch (Exception e) {
                Log.i(TAG, "BufferUnderflowException read Digital assistant touch pad false : " +e);
            }
        }
        // Debug output only; none of the logging below changes a field.
        LogUtil.logWithBoolean(new StringBuilder().append("revision=").append(revision).append(
                                ", batteryLeft=").append(batteryLeft).append(", batteryRight=")
                        .append(batteryRight).append(", batteryCase=").append(adjustSoundSync)
                        .append(", adjustSoundSync="), adjustSoundSyncEnabled
                , TAG);

        LogUtil.logWithBoolean(new StringBuilder().append("noiseControls= ").append(noiseControls)
                .append(", noiseControlsOff=").append(noiseControlsAdaptive)
                .append(", noiseControlsAnc=").append(noiseControlsOff)
                .append(", noiseControlsAmbient=").append(noiseControlsAnc)
                .append(" , noiseControlsAdaptive="), noiseControlsAmbient
                        , TAG);

        LogUtil.logWithBoolean(new StringBuilder().append("noiseControls= ").append(noiseControls)
                        .append(", leftNoiseControlsOff=").append(leftNoiseControlsAmbient)
                        .append(", leftnoiseControlsAnc=").append(leftNoiseControlsAdaptive)
                        .append(", leftnoiseControlsAmbient=").append(leftNoiseControlsOff)
                        .append(" , leftnoiseControlsAdaptive="), leftNoiseControlsAnc
                        , TAG);




       CommonUtils2.logDebug(TAG, "voiceDetect= " + voiceDetect + "voiceDetectDuration= " + voiceDetectDurationLevel);
       CommonUtils2.logDebug(TAG, "zendeDex= " + zendeDex + ", neckStretchCalibration=" + neckStretchCalibration);
       DebugLog.logWithInt(new StringBuilder().append("customizeSoundOn= ").append(customizeSoundOnFlag)
                        .append(", customizeAmbientVolumeLeft=").append(customizeAmbientVolumeLeft)
                        .append(", customizeAmbientVolumeRight="),
                customizeAmbientVolumeRight,
                TAG);

       DebugLog.logLabeledBoolean("sideTone= ", TAG, sideToneEnabled);

       CommonUtils2.logDebug(TAG, "autoAdjustSound= " + autoAdjustSound + ", zendeDexIxnoTro=" + zendeDexIxnoTro);
       LogUtil.logWithBoolean(new StringBuilder().append("chargingL= ").append(chargingLeft).append(", chargingR : ")
                       .append(chargingRight).append(", chargingCase : "), chargingCase
           , TAG);
                CommonUtils2.logDebug(TAG, "touchControls= " + touchControlsOn + ", pinchON : " + pinchOn + ", doublePinchOn : " + doublePinchOn + ", triplePinchOn : " + triplePinchOn + ", touchAndHoldOn : " + touchAndHoldOn
                + ", forCallsPinchOn : " + forCallsPinchOn + ", forCallsPinchAndHoldOn : " + forCallsPinchAndHoldOn + ", swipe : " + swipeOn);
       CommonUtils2.logDebug(TAG, "autoPauseResume : " + autoPauseResume + ", hearingEnhancements : " + hearingEnhancementsLevel);
        CommonUtils2.logDebug(TAG, "fenraVo = " + fenraVo + ", fenraVoLanguage = " + fenraVoLanguage + ", peqMod = " + peqModeLevel + ", adapVolMode = " + adapVolMode + ", lightingControl = " + lightingControl + ", sirenDetect = " + sirenDetect + ", doublePinchAndHoldAdvanced = " + doublePinchAndHoldAdvanced + ", selraNor = " + selraNor);
        DebugLog.logWithInt(new StringBuilder().append("boostSoundComing = ").append(noiseReductionAmplify)
                .append(", noiseReductionAmplify = ").append(boostSoundComingFlag)
                .append(", noiseReductionAmplifyLevel = "), noiseReductionAmplifyLevel, TAG);
        // The version is "" here if the version feature is absent or its three bytes could not be
        // read.
        DebugLog.logLabeledString( "versionFenraVo = ",fenraVoVersion, TAG);
        CommonUtils2.logDebug(TAG, "touchpadOptionLeft : " + touchpadOptionLeftValue + " - touchpadOptionRight : " + touchpadOptionRightValue);
        CommonUtils2.logDebug(TAG, "leftDA_Touchpad : " + digitalAssistantLeftValue + " - rightDA_Touchpad : " + digitalAssistantRight);
    }

    /**
     * Overwrites the matching fields of earbudsInfo with this message's values, then updates
     * background FOTA and the two audio effects. A few targets are reset rather than copied:
     * wearIsOn and shouldShowDigitalAssistantCard become false and digitalAssistantLeftRepeat
     * becomes 0.
     */
    public final void applyTo(EarBudsInfo earbudsInfo) {
        earbudsInfo.batteryCase = batteryCase;
        earbudsInfo.batteryL = batteryLeft;
        earbudsInfo.batteryR = batteryRight;
        earbudsInfo.adjustSoundSync = adjustSoundSyncEnabled;
        earbudsInfo.leftCharging = leftCharging;
        earbudsInfo.leftTouchpadEnabled = leftTouchpadEnabled;
        earbudsInfo.rightTouchpadEnabled = rightTouchpadEnabled;
        earbudsInfo.touchpadOptionLeft = touchpadOptionLeftValue;
        earbudsInfo.touchpadOptionRight = touchpadOptionRightValue;
        earbudsInfo.adjustSoundSyncEnabled = adjustSoundSyncEnabled;
        // The same peqMode value goes to both peqMode and equalizerType.
        earbudsInfo.peqMode = peqMode;
        earbudsInfo.equalizerType = peqMode;
        earbudsInfo.wearIsOn = false;
        earbudsInfo.touchpadOptionLeftValue = touchpadOptionLeftValue;
        earbudsInfo.touchpadOptionRightValue = touchpadOptionRightValue;
        earbudsInfo.revision = revision;
        earbudsInfo.soundSyncOffset = soundSyncOffset;
        earbudsInfo.noiseControls = noiseControls;
        earbudsInfo.noiseControlsEnabled = noiseControlsEnabled;
        earbudsInfo.noiseControlsOffFlag = noiseControlsOffFlag;
        earbudsInfo.noiseControlsMode = noiseControlsMode;
        earbudsInfo.noiseControlsAdaptive = noiseControlsAdaptive;
        earbudsInfo.noiseControlsOff = noiseControlsOff;
        earbudsInfo.noiseControlsAnc = noiseControlsAnc;
        earbudsInfo.voiceDetectDuration = voiceDetectDuration;
        earbudsInfo.hearingEnhancements = hearingEnhancements;
        earbudsInfo.zendeDex = zendeDex;
        earbudsInfo.zendeDexFlag = zendeDexFlag;
        earbudsInfo.hearingEnhancementsLevel = hearingEnhancementsLevel;
        earbudsInfo.chargingFlag = chargingFlag;
        earbudsInfo.pinchOn = pinchOn;
        earbudsInfo.doublePinchOn = doublePinchOn;
        earbudsInfo.triplePinchOn = triplePinchOn;
        earbudsInfo.touchAndHoldOn = touchAndHoldOn;
        earbudsInfo.touchControlsOn = touchControlsOn;
        earbudsInfo.leftNoiseControlsAdaptive = leftNoiseControlsAdaptive;
        earbudsInfo.leftNoiseControlsOff = leftNoiseControlsOff;
        earbudsInfo.leftNoiseControlsAmbient = leftNoiseControlsAmbient;
        earbudsInfo.customizeSoundOn = customizeSoundOn;
        earbudsInfo.customizeSoundOnFlag = customizeSoundOnFlag;
        earbudsInfo.customizeAmbientVolumeLeft = customizeAmbientVolumeLeft;
        earbudsInfo.customizeAmbientVolumeRight = customizeAmbientVolumeRight;
        earbudsInfo.sideTone = sideTone;
        earbudsInfo.boostSoundComing = boostSoundComing;
        earbudsInfo.sideToneEnabled = sideToneEnabled;
        earbudsInfo.sideToneOff = sideToneOff;
        earbudsInfo.forCallsPinchOn = forCallsPinchOn;
        earbudsInfo.forCallsPinchAndHoldOn = forCallsPinchAndHoldOn;
        earbudsInfo.voiceDetect = voiceDetect;
        earbudsInfo.voiceDetectDurationLevel = voiceDetectDurationLevel;
        earbudsInfo.neckStretchCalibration = neckStretchCalibration;
        earbudsInfo.digitalAssistantLeft = digitalAssistantLeft;
        earbudsInfo.digitalAssistantLeftRepeat = 0;
        earbudsInfo.shouldShowDigitalAssistantCard = false;
        earbudsInfo.autoAdjustSound = autoAdjustSound;
        earbudsInfo.zendeDexIxnoTro = zendeDexIxnoTro;
        earbudsInfo.chargingLeft = chargingLeft;
        earbudsInfo.chargingRight = chargingRight;
        earbudsInfo.chargingCase = chargingCase;
        earbudsInfo.autoVolumeFlag = autoVolumeFlag;
        earbudsInfo.swipeOn = swipeOn;
        earbudsInfo.noiseControlsAmbient = noiseControlsAmbient;
        earbudsInfo.leftNoiseControlsAnc = leftNoiseControlsAnc;
        earbudsInfo.autoPauseResume = autoPauseResume;
        earbudsInfo.fenraVo = fenraVo;
        earbudsInfo.fenraVoLanguage = fenraVoLanguage;
        earbudsInfo.peqModeLevel = peqModeLevel;
        earbudsInfo.adapVolMode = adapVolMode;
        earbudsInfo.lightingControl = lightingControl;
        earbudsInfo.sirenDetect = sirenDetect;
        earbudsInfo.doublePinchAndHoldAdvanced = doublePinchAndHoldAdvanced;
        earbudsInfo.noiseReductionAmplify = noiseReductionAmplify;
        earbudsInfo.boostSoundComingFlag = boostSoundComingFlag;
        earbudsInfo.noiseReductionAmplifyLevel = noiseReductionAmplifyLevel;
        earbudsInfo.versionFenraVo = fenraVoVersion;
        earbudsInfo.voiceBoost = voiceBoost;
        earbudsInfo.volumeNormalization = volumeNormalization;
        earbudsInfo.digitalAssistantLeftValue = digitalAssistantLeftValue;
        earbudsInfo.digitalAssistantRight = digitalAssistantRight;
        // Called only after every field above has been written into earbudsInfo.
        earbudsInfo.calcBatteryIntegrated2();
        AccessoryFeature backgroundAutoFota = AccessoryFeature.BACKGROUND_AUTO_FOTA;
        CommonUtils2.logDebug(TAG, "Feature.BACKGROUND_AUTO_FOTA : " + CoreServiceModel.isSupported(backgroundAutoFota));
        // Background FOTA is switched on only when the feature is supported and the terms are
        // accepted; every other case switches it off, so each message reapplies the setting.
        if (CoreServiceModel.isSupported(backgroundAutoFota) && TermsAndConditionsActivity.isTermsAccepted()) {
            Application.coreService.fotaService.setBackgroundFota(true);
        } else {
            Application.coreService.fotaService.setBackgroundFota(false);
        }
        // Each effect is pushed only when its support check passes, using the voiceBoost and
        // volumeNormalization values just copied in.
        if (RegistrationChecker.isVoiceBoostSupported()) {
            RegistrationChecker.setVoiceBoostEffect(earbudsInfo.voiceBoost);
        }
        if (RegistrationChecker.isVolumeNormalizeSupported()) {
            RegistrationChecker.setVolumeNormalizationEffect(earbudsInfo.volumeNormalization);
        }
    }
}
