/*
 * Parses and builds framed messages for a byte-oriented accessory protocol. Each frame is a 0xFD
 * start byte, a two-byte little-endian word holding a 10-bit length and two flag bits, the message
 * id, the payload, a two-byte CRC and a 0xDD end byte. createMessage checks the CRC of a received
 * frame, then switches on the id to choose a subclass, and for many ids decodes the payload into
 * that subclass's fields using getDataBuffer or data[4]. toBytes goes the other way: it wraps
 * getPayload() in the same frame and appends a CRC computed by ErrorLogger.computeChecksum. Some
 * ids also read or write shared state in Application.coreService.earBudsInfo, so the result there
 * depends on primarySide.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.resources.CoreServiceModel;
import accessory.FeatureFlags;
import app.audio2.CompanionAppCore;
import app.buds.control.ByteWriter;
import app.buds.control.CheckBoxGroup;
import app.galteto.log.AppLog;
import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;
import app.provider.DebugLog;
import com.samsung.accessory.hearablemgr.Application;
import accessory.ErrorLogger;
import fenravo.Version;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Base type for every decoded message: the id and both flags come from the header, and subclasses
 * add fields that createMessage fills from the body.
 */
public class Message2 {
    /**
     * Id byte at index 3 of a frame. It picks the createMessage case and is written first in the
     * CRC-covered run by toBytes.
     */
    public final byte messageId;

    /**
     * Bit 0x2000 of the header word, which is bit 0x20 of frame byte 2. toBytes writes it back at
     * the same place.
     */
    public boolean responseFlag;

    /**
     * Bit 0x1000 of the header word, which is bit 0x10 of frame byte 2.
     */
    public boolean ackFlag;

    /**
     * Whole received frame, start and end bytes included. It stays null for messages built from an
     * id, so getBody and getDataBuffer then return null.
     */
    public byte[] rawBytes;

    /**
     * Builds an outgoing message that has no received frame. Both flags stay false until set.
     */
    public Message2(byte id) {
        this.messageId = id;
    }

    public Message2(byte id, boolean ack) {
        this.messageId = id;
        this.ackFlag = ack;
    }

    /**
     * Decodes the header of a received frame, which needs at least four bytes. Example:
     * data[1]=0x06 and data[2]=0x20 give flags 0x2006, so responseFlag is true, ackFlag is false
     * and the length bits are 6. data[0] is not checked.
     */
    public Message2(byte[] data) {
        this.rawBytes = data;
        int flags = ((data[2] & 0xFF) << 8) + (data[1] & 0xFF);
        this.responseFlag = ((flags & 0x2000) != 0);
        this.ackFlag = ((flags & 0x1000) != 0);
        this.messageId = data[3];
    }

    /**
     * Returns null when the CRC check fails or the id has no case, so callers can't tell those two
     * apart. Arrays shorter than four bytes make copyOfRange throw instead. Body fields are read
     * in a fixed order, and an exception outside a case's own try/catch reaches the caller.
     */
    public static Message2 createMessage(byte[] data) {
        // Copies id, payload and both CRC bytes, dropping only the trailing end byte. The swap
        // below therefore changes this copy and leaves data as it was.
        byte[] validated = Arrays.copyOfRange(data, 3, data.length - 1);
        if (validated.length >= 2) {
            // swap the two CRC bytes before running the check over id, payload and CRC
            byte lastByte = validated[validated.length - 1];
            validated[validated.length - 1] = validated[validated.length - 2];
            validated[validated.length - 2] = lastByte;
        }
        // Any run shorter than two bytes, or one whose checksum over id, payload and the swapped
        // CRC is not 0, is rejected.
        if (validated.length < 2 || ErrorLogger.computeChecksum(validated.length, validated) != 0) {
            Log.e("Paran_Msg", "createMsg() : CRC error !!!");
            return null;
        }
        // Payload starts at index 4, which is why several cases read data[4] directly as the first
        // body byte.
        byte msgId = data[3];

        switch (msgId) {
            case -84: {
                MsgFmmConfig config = new MsgFmmConfig(data);
                config.flags = 1;
                // The first body byte replaces the placeholder flags value set just above, and
                // configData is reset to an empty writer.
                ByteBuffer buffer = config.getDataBuffer();
                config.flags = buffer.get();
                AppLog.logDebug("Paran_MsgSetFmmConfig", "MSG_ID_SET_FMM_CONFIG: response:  " + config.flags);
                config.configData = new ByteWriter(0);
                return config;
            }
            case -83: {
                RawDataMessage msgRaw = new RawDataMessage(data);
                // getBody returns a copy of the bytes between the id and the CRC, so later changes
                // to payload don't touch rawBytes.
                msgRaw.payload = msgRaw.getBody();
                return msgRaw;
            }
            case 74: {
                Message2 msg = new TouchAndHoldMsg(0, data);
                byte[] payload1 = msg.getBody();
                StringBuilder sb2 = new StringBuilder();
                // Logs the body as space-separated two-digit hex bytes, e.g. {0x0A, 0xFF} logs as
                // "0A FF ".
                for (byte b : payload1)
                    sb2.append(String.format("%02X ", b));
                AppLog.logDebug("Paran_MsgAgingTestReport", "MsgAgingTestReport : " + sb2.toString());
                return msg;
            }
            case 96: {
                MsgEarbudsState earbudsState1 = new MsgEarbudsState(data);
                earbudsState1.wearing = -1;
                earbudsState1.battery = -1;
                // Body bytes are read in this order: deviceState, ancMode, volume, an eqMode flag
                // (true only for 1), one skipped byte, then the packed byte below.
                ByteBuffer buffer = earbudsState1.getDataBuffer();
                earbudsState1.deviceState = buffer.get();
                earbudsState1.ancMode = buffer.get();
                earbudsState1.volume = buffer.get();
                earbudsState1.eqMode = buffer.get() == 1;
                buffer.get();
                // The low nibble becomes gameMode, and ErrorLogger.getPlacementLeft derives
                // touchLock from the same byte. anc and ambient are true only when those values
                // equal 1.
                byte leftRightByte = buffer.get();
                earbudsState1.touchLock = ErrorLogger.getPlacementLeft(leftRightByte);
                earbudsState1.gameMode = (byte) (leftRightByte & 0xF);
                earbudsState1.anc = (earbudsState1.touchLock == 1);
                earbudsState1.ambient = (earbudsState1.gameMode == 1);
                earbudsState1.adaptive = buffer.get();
                // A raw value of 101 is stored as -1. Every other value is kept as it is.
                if (earbudsState1.adaptive == 101) earbudsState1.adaptive = -1;
                try {
                    // The charging byte is consumed only when the feature is supported. Otherwise
                    // the next byte is read as wearing, so the byte layout depends on this check.
                    // Bits 0x10, 0x04 and 0x01 give leftLocked, rightLocked and safeVolume, and a
                    // failure here is only logged.
                    if (CoreServiceModel.isSupported(app.resources.AccessoryFeature.CHARGING_STATUS)) {
                        byte chargingByte = buffer.get();
                        earbudsState1.leftLocked = (chargingByte & 0x10) == 16;
                        earbudsState1.rightLocked = (chargingByte & 4) == 4;
                        earbudsState1.safeVolume = (chargingByte & 1) == 1;
                    }
                } catch (Throwable e) { DebugLog.logError("parseChargingStatus() : Exception : ", "Paran_MsgStatusUpdated", e); }
                // wearing and battery are present only when deviceState is 2 or more. Otherwise
                // both stay at -1.
                if (earbudsState1.deviceState >= 2) {
                    earbudsState1.wearing = buffer.get();
                    earbudsState1.battery = buffer.get();
                } else {
                    earbudsState1.wearing = -1;
                    earbudsState1.battery = -1;
                }
                StringBuilder param = LogUtil.buildLog("revision=", earbudsState1.deviceState, ", batteryLeft=", earbudsState1.ancMode, ", batteryRight=");
                param.append(earbudsState1.volume).append(", batteryCase=").append(earbudsState1.adaptive).append(", chargingL= ").append(earbudsState1.leftLocked);
                param.append(", chargingR : ").append(earbudsState1.rightLocked).append(", chargingCase : ").append(earbudsState1.safeVolume);
                param.append(", placementL= ").append(earbudsState1.touchLock).append(", placementR= ").append(earbudsState1.gameMode);
                param.append(", cradleLowBatteryLeft : ").append(earbudsState1.wearing).append(", cradleLowBatteryRight : ");
                DebugLog.logStatus(param, earbudsState1.battery, "Paran_MsgStatusUpdated");
                return earbudsState1;
            }
            case 97:
                return new ExtendedStatusMessage(data);
            case 99: {
                VersionInfoMsg version = new VersionInfoMsg(data);
                ByteBuffer buffer = version.getDataBuffer();
                // Each hardware byte is split into two hex nibbles, e.g. 0x2A becomes "rev2.A".
                byte leftHw1 = buffer.get();
                Object[] args2 = new Object[1];
                args2[0] = Integer.valueOf((leftHw1 & 0xF0) >> 4);
                StringBuilder sb = new StringBuilder();
                sb.append("rev");
                sb.append(String.format("%X", Arrays.copyOf(args2, 1)));
                sb.append(".");
                args2[0] = leftHw1 & 0xF;
                sb.append(String.format("%X", Arrays.copyOf(args2, 1)));
                String hardwareLeft = sb.toString();
                byte rightHw1 = buffer.get();
                args2 = new Object[1];
                args2[0] = Integer.valueOf((rightHw1 & 0xF0) >> 4);
                sb = new StringBuilder();
                sb.append("rev");
                sb.append(String.format("%X", Arrays.copyOf(args2, 1)));
                sb.append(".");
                args2[0] = rightHw1 & 0xF;
                sb.append(String.format("%X", Arrays.copyOf(args2, 1)));
                String hardwareRight = sb.toString();
                StringBuilder left = new StringBuilder();
                byte refLeft = buffer.get();
                left.append("R630XX");
                int engUserFlag = refLeft & 1;
                // "U" only when bit 0 is set and bit 0x20 is clear. Examples: 0x01 gives U, 0x21
                // gives E and 0x00 gives E.
                String userOrEng = engUserFlag != 0 && (refLeft & 0x20) != 32 ? "U" : "E";
                left.append(userOrEng);
                left.append("0A");
                AppLog.logDebug("Paran_MsgVersionInfo", "DEBUG = ENG : USER = " + engUserFlag);
                AppLog.logDebug("Paran_MsgVersionInfo", "DEBUG = BASE : DM : ETC = " + ((refLeft & 0x10) >> 4));
                byte rawSwLeft = buffer.get();
                byte blkSwLeft = buffer.get();
                String[] blkNames = VersionInfoMsg.hardwareNames;
                String swLeft;
                // Values from 16 up to 16 + hardwareNames.length - 1 select a name, e.g. 17 picks
                // hardwareNames[1]. Values of 15 or less, which include every negative byte, and
                // values past the table are printed as hex.
                if (blkSwLeft <= 15 || blkSwLeft - 16 >= blkNames.length) {
                    swLeft = String.format("%X", Arrays.copyOf(new Object[]{(byte) blkSwLeft}, 1));
                } else {
                    swLeft = blkNames[blkSwLeft - 16];
                }
                left.append(VersionInfoMsg.formatRevision(rawSwLeft, true));
                left.append(VersionInfoMsg.formatRevision(rawSwLeft, false));
                left.append(swLeft);
                String resultLeft = left.toString();
                // leftVersion is taken before appendSuffix runs, so it never includes the suffix
                // that is added to the builder for the primary side.
                version.leftVersion = resultLeft;
                if (Application.coreService.earBudsInfo.primarySide == 1) {
                    AppLog.logDebug("Paran_MsgVersionInfo", "primaryEarbuds is LEFT");
                    VersionInfoMsg.appendSuffix(refLeft, left);
                }
                StringBuilder right = new StringBuilder();
                byte refRight = buffer.get();
                right.append("R630XX");
                int engUserFlagR = refRight & 1;
                String userOrEngR = engUserFlagR != 0 && (refRight & 0x20) != 32 ? "U" : "E";
                right.append(userOrEngR);
                right.append("0A");
                AppLog.logDebug("Paran_MsgVersionInfo", "DEBUG = ENG : USER = " + engUserFlagR);
                AppLog.logDebug("Paran_MsgVersionInfo", "DEBUG = BASE : DM : ETC = " + ((refRight & 0x10) >> 4));
                byte rawSwRight = buffer.get();
                byte blkSwRight = buffer.get();
                String swRight;
                if (blkSwRight <= 15 || blkSwRight - 16 >= blkNames.length) {
                    swRight = String.format("%X", Arrays.copyOf(new Object[]{blkSwRight}, 1));
                } else {
                    swRight = blkNames[blkSwRight - 16];
                }
                right.append(VersionInfoMsg.formatRevision(rawSwRight, true));
                right.append(VersionInfoMsg.formatRevision(rawSwRight, false));
                right.append(swRight);
                String resultRight = right.toString();
                version.rightVersion = resultRight;
                if (Application.coreService.earBudsInfo.primarySide == 0) {
                    AppLog.logDebug("Paran_MsgVersionInfo", "primaryEarbuds is RIGHT");
                    VersionInfoMsg.appendSuffix(refRight, right);
                }
                // The two touch firmware bytes are formatted as lowercase hex. A negative byte
                // prints as its unsigned value, e.g. -1 gives "ff".
                byte tspLeftRaw = buffer.get();
                Object[] tspArgs = new Object[1];
                tspArgs[0] = tspLeftRaw;
                String formattedlefttouchversion = String.format("%x", Arrays.copyOf(tspArgs, 1));
                byte tspRightRaw = buffer.get();
                tspArgs = new Object[1];
                tspArgs[0] = tspRightRaw;
                String formattedrighttouchversion = String.format("%x", Arrays.copyOf(tspArgs, 1));
                version.leftTouchVersion = formattedlefttouchversion;
                version.rightTouchVersion = formattedrighttouchversion;
                StringBuilder builder = LogUtil.buildHardwareLog("\n            LEFT [HW version] :", hardwareLeft, "\n            RIGHT [HW version] :", hardwareRight, "\n            LEFT [SW version] :");
                StringUtil.appendVersions(builder, resultLeft, "\n            RIGHT [SW version] :", resultRight, "\n            LEFT [TOUCH FW version] :");
                builder.append(formattedlefttouchversion);
                builder.append("\n            RIGHT [TOUCH FW version] :");
                builder.append(formattedrighttouchversion);
                builder.append("\n            ");
                // touchVersion holds the multi-line log text after its common indentation is
                // removed, not a single version.
                version.touchVersion = StringsKt.trimIndent(builder.toString());
                AppLog.logDebug("Paran_MsgVersionInfo", version.touchVersion);
                return version;
            }
            case 100: {
                MsgSetFenraVo setFenraVoMsg = new MsgSetFenraVo(data);
                setFenraVoMsg.sequence = -1;
                setFenraVoMsg.config = new Version(0);
                setFenraVoMsg.index = -1;
                Version splashVersion = new Version(0);
                ByteBuffer buffer = setFenraVoMsg.getDataBuffer();
                // The first body byte is a sub-id that decides how the rest of the body is read.
                setFenraVoMsg.value1 = (int) buffer.get();
                int subID = setFenraVoMsg.value1;
                // Sub-id 5 carries two groups of four bytes, each a language byte followed by
                // major, minor and patch. Only the first group is stored in sequence and config.
                // The second is logged only. If reading fails part-way, the fields not yet read
                // keep their -1 or Version(0) defaults.
                if (subID == 5) {
                    try {
                        setFenraVoMsg.sequence = buffer.get();
                        byte mLangugeSelected = (byte) setFenraVoMsg.sequence;
                        byte hotCMajorVersion = buffer.get();
                        byte hotCMinorVersion = buffer.get();
                        byte hotCPatchVersion = buffer.get();
                        setFenraVoMsg.config.major = hotCMajorVersion;
                        setFenraVoMsg.config.minor = hotCMinorVersion;
                        setFenraVoMsg.config.patch = hotCPatchVersion;
                        setFenraVoMsg.index = buffer.get();
                        byte mSplashLangugeSelected = (byte) setFenraVoMsg.index;
                        byte splashHotCMajorVersion = buffer.get();
                        byte splashHotCMinorVersion = buffer.get();
                        byte splashHotCPatchVersion = buffer.get();
                        splashVersion.major = splashHotCMajorVersion;
                        splashVersion.minor = splashHotCMinorVersion;
                        splashVersion.patch = splashHotCPatchVersion;

                        Log.i("Paran_MsgSetFenraVo", "mSubID : " + subID + ", mLangugeSelected : " + (int) mLangugeSelected + ", mHotcomandVersion : " + setFenraVoMsg.config);
                        Log.i("Paran_MsgSetFenraVo", "mSubID : " + subID + ", mSplashLangugeSelected : " + (int) mSplashLangugeSelected + ", mSplashHotcomandVersion : " + splashVersion);
                    } catch (Exception e) {
                        DebugLog.logException(e, "Exception : ", "Paran_MsgSetFenraVo");
                    }
                } else {
                    // Every other sub-id carries just one more byte.
                    setFenraVoMsg.value2 = (int) buffer.get();
                }
                return setFenraVoMsg;
            }
            case 118: {
                MsgStatusFour status = new MsgStatusFour(data);
                ByteBuffer buffer = status.getDataBuffer();
                // The revision byte is read so the following fields line up. It is only logged.
                byte revision = buffer.get();
                status.status = buffer.get();
                status.level = buffer.get();
                status.duration = buffer.get();
                status.code = buffer.get();
                LogUtil.logWithValue(LogUtil.buildLog("rev : ", revision, ", mpSupported : ", status.status, ", mpState : ").append(status.level)
                        .append(", audioFocus: ").append(status.duration).append(", fgStreamingState: "), status.code, "Paran_MsgMultipointInfo");
                return status;
            }
            case 119: {
                MsgModeLevel meteringReport = new MsgModeLevel(data);
                try {
                    ByteBuffer buffer = meteringReport.getDataBuffer();
                    meteringReport.rawMode = buffer.get();
                    meteringReport.rawLevel = buffer.get();
                    AppLog.logDebug("Paran_MsgNoiseControlsUpdate", "MsgNoiseControlsUpdate() : noiseControlsUpdate=" + ErrorLogger.describe((byte) meteringReport.rawMode) + ", wearingState=" + ErrorLogger.describe((byte) meteringReport.rawLevel));
                } catch (Throwable e) { DebugLog.logError("MsgNoiseControlsUpdate() : Exception : ", "Paran_MsgNoiseControlsUpdate", e); }
                return meteringReport;
            }
            case -120: {
                Message2 promptMsg = new Message2(data);
                byte statusByte = data[4];
                return promptMsg;
            }
            case -118: {
                MsgOption option = new MsgOption(data);
                // data[4] is the first body byte, the same one getDataBuffer would return first.
                option.option = data[4];
                return option;
            }
            case -111: {
                MsgDeviceInfo msgDeviceInfo = new MsgDeviceInfo(data);
                msgDeviceInfo.status = data[4];
                return msgDeviceInfo;
            }
            case -109: {
                MsgCode eventStatusReport = new MsgCode(data);
                eventStatusReport.code = data[4];
                return eventStatusReport;
            }
            case -106:
                return new TouchAndHoldMsg(data);
            case -98:
                return new TwoByteMsg(data);
            case -93:
                return new Message2(data);
            case -51:
                return new CradleSerialMsg(data);
            case -37:
                return new MsgAdaptiveEqStatus(data);
            case -22:
                return new MsgSdTestResult(msgId, data);
            case 15:
                return new Message2(data);
            case 34:
                return new MsgDebugSku(data);
            case 38:
                return new MsgDebugData(data);
            case 41:
                return new MsgId29(data);
            case 80: {
                MsgEnabledFlag enabledFlag = new MsgEnabledFlag(data);
                // A zero byte means enabled, and any other value means disabled. Cases 55, 58 and
                // 59 use the same rule through the buffer.
                enabledFlag.enabled = data[4] == 0;
                return enabledFlag;
            }
            case 105:
                return new MsgEqualizeCustom(data);
            case 49:
                return new Message2(data);
            case 50: {
                MsgSetPair pairMsg1 = new MsgSetPair(data);
                ByteBuffer buffer = pairMsg1.getDataBuffer();
                // Layout: a little-endian int offset, a short size, then exactly that many bytes.
                // The size is signed, so a field of 0x8000 or more gives a negative length and the
                // array allocation throws.
                pairMsg1.resultCode = buffer.getInt();
                pairMsg1.resultValue = buffer.getShort();
                pairMsg1.resultData = new byte[pairMsg1.resultValue];
                buffer.get(pairMsg1.resultData);
                DebugLog.logStatus(new StringBuilder("MSG_ID_LOG_COREDUMP_DATA: partialDataOffset:  ").append(pairMsg1.resultCode)
                        .append(", partialDataSize : "), pairMsg1.resultValue, "Paran_MsgLogCoredumpData");
                return pairMsg1;
            }
            case 51: {
                Message2 msg = new TouchAndHoldMsg(2, data);
                ByteBuffer buffer = msg.getDataBuffer();
                DebugLog.logByte("MSG_ID_LOG_COREDUMP_COMPLETE: resCode:  ", "Paran_MsgLogCoredumpComplete", buffer.get());
                return msg;
            }
            case 52:
                return new Message2(data);
            case 53:
                return new Message2(data);
            case 54:
                return new TouchAndHoldMsg(4, data);
            case 55: {
                MsgSetEnabledC eqEnableMsg = new MsgSetEnabledC(data);
                ByteBuffer buffer = eqEnableMsg.getDataBuffer();
                eqEnableMsg.enabled = buffer.get() == 0;
                return eqEnableMsg;
            }
            case 56:
                return new TouchAndHoldMsg(3, data);
            case 57:
                return new TouchAndHoldMsg(5, data);
            case 58: {
                MsgSetEnabledE eqEnableMsg = new MsgSetEnabledE(data);
                ByteBuffer buffer = eqEnableMsg.getDataBuffer();
                eqEnableMsg.enabled = buffer.get() == 0;
                return eqEnableMsg;
            }
            case 59: {
                MsgSetEnabledD eqEnableMsg = new MsgSetEnabledD(data);
                ByteBuffer buffer = eqEnableMsg.getDataBuffer();
                eqEnableMsg.enabled = buffer.get() == 0;
                return eqEnableMsg;
            }
            case -102:
                return new FlagStatusMessage(data);
            case -101:
                return new MsgEnabledFlag(data);
            case -100:
                return new MsgVoiceWakeUpListeningStatus(data);
            case -76:
                return new Message2(data);
            case -74:
                return new FlagStatusMessage(data);
            case -73:
                return new FlagStatusMessageAlt(data);
            case -71:
                return new StatusMessage(data);
            case -70:
                return new ByteFlagMessage(data);
            case -69:
                return new FotaFileListMessage(data);
            case -68:
                return new WFotaControlMessage(data);
            case -67:
                return new FotaDownloadDataMessage(data);
            case -66:
                return new FotaUpdatedMessage(data);
            case 64:
                return new Message2(data);
            case 65:
                return new Message2(data);
            case 66: {
                MsgUniversalAcknowledgement acknowledgement = new MsgUniversalAcknowledgement(data);
                // The first body byte names the id being acknowledged, and it is logged as
                // two-digit hex.
                acknowledgement.replyId = acknowledgement.getDataBuffer().get();
                AppLog.logDebug("Paran_MsgUniversalAcknowledgement", "replyID : ".concat(String.format("%02X ", acknowledgement.replyId)));
                return acknowledgement;
            }
            // These ids need no body decoding. The plain message keeps the frame in rawBytes for
            // callers to read through getBody or getDataBuffer.
            case -62:
            case -61:
            case 75:
            case -114:
            case -95:
            case -91:
            case 87:
            case 109:
            case -75:
            case -58:
            case -57:
            case -56:
            case -55:
            case -54:
            case 95:
                return new Message2(data);
            case 71: {
                ItemListMsg listMsg = new ItemListMsg(data);

                // Set before parsing so that the result still has an array if the very first read
                // throws.
                listMsg.items = new CheckBoxGroup[0];

                try {
                    ByteBuffer buffer = listMsg.getDataBuffer();
                    // The group count is read as unsigned, so it ranges from 0 to 255.
                    int count = buffer.get() & 0xFF;
                    listMsg.items = new CheckBoxGroup[count];

                    for (int i = 0; i < count; i++) {
                        // Each group gets default values and is stored before its bytes are read.
                        // A failure part-way therefore leaves groups with empty labels, or null
                        // slots for groups never reached.
                        CheckBoxGroup group = new CheckBoxGroup(5);
                        group.label = "";
                        group.category = MessageCategory.EVENT;
                        group.items = new CharLongPair[0];
                        listMsg.items[i] = group;

                        // Names take seven bytes on the wire. The eighth byte is a zero terminator
                        // that the trim loop below removes.
                        byte[] nameBuffer = new byte[8];
                        for (int j = 0; j < 7; j++) {
                            nameBuffer[j] = buffer.get();
                        }
                        nameBuffer[7] = 0;
                        String nm = new String(nameBuffer, Charsets.UTF_8);
                        // strip leading and trailing characters up to ' ' (spaces and control characters)
                        int trimStart = 0;
                        int trimEnd = nm.length() - 1;
                        boolean startTrimming = true;
                        // Example: "EQ" followed by two spaces and four zero bytes gives trimStart
                        // 0 and trimEnd 1, so the label is "EQ". An all-blank name ends with
                        // trimStart past trimEnd and becomes "".
                        while(trimStart <= trimEnd) {
                            boolean check = nm.charAt(startTrimming ? trimStart: trimEnd) <= ' ';
                            if(startTrimming) {
                                if(!check)
                                    startTrimming = false;
                                else
                                    trimStart++;
                            } else {
                                if(!check)
                                    break;
                                trimEnd--;
                            }
                        }
                        group.label = nm.subSequence(trimStart, trimEnd + 1).toString();

                        // The low nibble of b is the byte width of each value. A getPlacementLeft
                        // result of 1 marks the group as STATUS, and anything else marks it as
                        // EVENT.
                        byte b = buffer.get();
                        byte flag = ErrorLogger.getPlacementLeft(b);
                        group.category = (flag != 1) ? MessageCategory.EVENT : MessageCategory.STATUS;
                        byte valueSize = (byte)(b & 0xF);
                        int valueTotalLength = buffer.get() & 0xFF;
                        // Each item is one character byte plus the value. Example: width 2 and a
                        // total of 9 give 3 items, while a total of 10 fails the check below.
                        int valueItemSize = valueSize + 1;
                        int valueItemCount = valueTotalLength / valueItemSize;
                        if(valueItemSize * valueItemCount != valueTotalLength)
                            throw new RuntimeException("valueItemSize * valueItemCount != valueItemTotalLength");
                        group.items = new CharLongPair[valueItemCount];

                        for (int j=0; j<valueItemCount; j++) {
                            group.getItems()[j] = new CharLongPair();
                            CharLongPair pair = group.getItems()[j];
                            pair.character = (char)((short)buffer.get() & 0xFFFF);
                            // Values are read unsigned in widths of 1, 2 or 4 bytes. Any other
                            // width throws as soon as a group has at least one item.
                            switch (valueSize) {
                                case 1:
                                    pair.number = buffer.get() & 0xFF;
                                    break;
                                case 2:
                                    pair.number = buffer.getShort() & 0xFFFF;
                                    break;
                                case 4:
                                    pair.number = (long)buffer.getInt() & 0xFFFFFFFFL;
                                    break;
                                default:
                                    throw new RuntimeException("Wrong valueSize");
                            }
                        }
                    }
                    // Every body byte must be consumed. Leftover bytes count as a format error.
                    if(buffer.remaining() != 0)
                        throw new RuntimeException("buffer.remaining() != 0");
                } catch(Throwable th) {
                    // On any failure the exception message is stored in label and the partly
                    // filled list is still returned. In debuggable builds the message is also
                    // posted as a long toast on the main looper, because this code may not be
                    // running on the UI thread.
                    listMsg.label = th.getMessage();
                    if(Application.isDebuggable)
                        { String toastText = StringUtil.concat("MsgUsageReportV2 : Exception : ", listMsg.label); new Handler(Looper.getMainLooper()).post(() -> app.util.ParanUtil.showToast(android.widget.Toast.LENGTH_LONG, Application.instance, toastText)); }
                }

                return listMsg;
            }
            case 104: {
                MsgLabeledValue setting = new MsgLabeledValue(data);

                try {
                    String hwVersionL, hwVersionR;
                    int tspVersionL, tspVersionR;

                    ByteBuffer buffer = setting.getDataBuffer();
                    // Both bytes are read as unsigned 0..255. They are stored in index and count
                    // and appear in the log under the hardware-version labels.
                    setting.index = buffer.get() & 0xFF;
                    setting.count = buffer.get() & 0xFF;

                    // Two fixed 20-byte text fields follow. The same buffer is reused for both,
                    // and each is converted to a string before it is overwritten.
                    byte versionLength = 0+20;
                    byte versionBuf[] = new byte[versionLength];

                    for (int i = 0; i < versionLength; i++) {
                        versionBuf[i] = buffer.get();
                    }
                    hwVersionL = CompanionAppCore.bytesToString(versionBuf);
                    setting.label = hwVersionL;

                    for (int i = 0; i < versionLength; i++) {
                        versionBuf[i] = buffer.get();
                    }
                    hwVersionR = CompanionAppCore.bytesToString(versionBuf);
                    setting.value = hwVersionR;

                    tspVersionL = buffer.get() & 0xFF;
                    tspVersionR = buffer.get() & 0xFF;

                    // Only a primarySide of 1 or 0 updates the shared firmwareVersion on the core
                    // service. Any other value leaves it unchanged.
                    if (Application.coreService.earBudsInfo.primarySide == 1) {
                        AppLog.logDebug("Paran_MsgVersionInfoLong", "primaryEarbuds is LEFT");
                        Application.coreService.earBudsInfo.firmwareVersion = hwVersionL + "/" + hwVersionL +"/";
                    }

                    if (Application.coreService.earBudsInfo.primarySide == 0) {
                        AppLog.logDebug("Paran_MsgVersionInfoLong", "primaryEarbuds is RIGHT");
                        Application.coreService.earBudsInfo.firmwareVersion = hwVersionR + "/" + hwVersionR +"/";
                    }

                    AppLog.logDebug("Paran_MsgVersionInfoLong", "hwVersionL = "+ setting.index + ", hwVersionR = " + setting.count +", swVersionL = " +
                            setting.label + ", swVersionR = " + hwVersionR + ", tspVersionL = " + tspVersionL +
                            ", tspVersionR = " + tspVersionR);
                    AppLog.logDebug("Paran_MsgVersionInfoLong", "firmwareVersion set is : " + Application.coreService.earBudsInfo.firmwareVersion);
                } catch (Throwable e) {
                    Log.e("Paran_MsgVersionInfoLong", "Exception : "+ e.getMessage());
                }

                return setting;
            }
            default:
                // Unknown ids are logged in hex, e.g. id 0x7F shows as "7F", and give null.
                Log.e("Paran_Msg", "createMsg() : return null (" + String.format("%02X", data[3]) + ")");
                return null;
        }
    }

    /**
     * The base message has no outgoing payload, so toBytes sends only the id and CRC unless a
     * subclass overrides this.
     */
    public byte[] getPayload() {
        return null;
    }

    /**
     * Skips the start byte, the header word and the id at the front, and the two CRC bytes and end
     * byte at the back. Example: a 10-byte frame gives indexes 4..6.
     */
    public byte[] getBody() {
        if (rawBytes == null) return null;
        return Arrays.copyOfRange(rawBytes, 4, rawBytes.length - 3);
    }

    public ByteBuffer getDataBuffer() {
        if (rawBytes == null) return null;
        // Covers the same range as getBody without copying, so reads see rawBytes directly.
        // Position starts at 4, multi-byte reads are little-endian, and reading past the CRC
        // boundary throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(rawBytes, 4, rawBytes.length - 3 - 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer;
    }

    /**
     * Each call builds a fresh frame from messageId, both flags and getPayload().
     */
    public byte[] toBytes() {
        byte[] payload = getPayload();
        int payloadLen = payload == null ? 0 : payload.length;
        // Example: a 3-byte payload gives rawLen 6 and a 10-byte frame.
        int rawLen = 1 + payloadLen + 2;
        byte[] raw = new byte[rawLen]; // mId(1) + data(payloadLen) + crc(2)
        byte[] result = new byte[rawLen + 4]; // 0xFD + packetSize(2) + raw(rawLen) + 0xDD

        // header init
        result[0] = (byte) 0xFD;
        result[result.length - 1] = (byte) 0xDD;

        // set packetSize
        int maskedLen = rawLen & 0x3FF;
        byte[] packetSize = { (byte) maskedLen, (byte) (maskedLen >> 8) };
        if(responseFlag)
            packetSize[1] = (byte) (packetSize[1] | 0x20);
        if(ackFlag)
            packetSize[1] = (byte) (packetSize[1] | 0x10);
        result[1] = packetSize[0];
        result[2] = packetSize[1];

        // set mId
        raw[0] = messageId;

        // set data
        if (payload != null) {
            System.arraycopy(payload, 0, raw, 1, payload.length);
        }

        // set CRC
        int pos = 1 + payloadLen;
        // The CRC covers only the id and payload. It is stored low byte first, which is why
        // createMessage swaps the two bytes back before its zero-result check.
        int crc = ErrorLogger.computeChecksum(pos, raw);
        raw[pos] = (byte) (crc & 0xFF);
        raw[pos + 1] = (byte) ((crc >> 8) & 0xFF);

        // The id, payload and CRC go after the start byte and header word, leaving the last slot
        // for the 0xDD end byte.
        System.arraycopy(raw, 0, result, 3, rawLen);

        return result;
    }
}
