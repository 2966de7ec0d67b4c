/*
 * Carries one settings change in one of two forms. Type 0, built from an id, is outgoing: its
 * payload field must be an int array, and getPayload writes the msgId field followed by nine of
 * those ints as bytes. Type 1, built from received bytes, takes the first data byte as msgId and
 * keeps the rest of the buffer as the payload; applyTo2 then reads the value bytes for that id,
 * writes them into the shared EarBudsInfo on Application.coreService and, for most ids, broadcasts
 * an update action only when a stored value changed.
 */
package app.message;

import app.gartetix.BroadcastSender;
import app.galteto.log.CommonUtils2;
import app.earbuds.EarBudsInfo;
import app.provider.DebugLog;
import com.samsung.accessory.hearablemgr.Application;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

public final class SettingsMsg extends Message2 {
    /**
     * Selects the encoding in getPayload: 0 for the outgoing form, 1 for the parsed form.
     */
    public final int type;
    /**
     * Either an int array supplied by the caller of the type 0 form or the ByteBuffer positioned
     * after msgId in the type 1 form.
     */
    public Object payload;
    /**
     * The one-byte constructor passes its argument to Message2 but does not set this field, so it
     * stays 0 until a caller assigns it.
     */
    public int msgId;

    public SettingsMsg(byte msgId) {
        super(msgId);
        this.type = 0;
    }

    public SettingsMsg(byte[] content) {
        super(content);
        this.type = 1;
        ByteBuffer dataBuffer = getDataBuffer();
        // get() returns a signed byte, so ids 128 to 255 arrive negative; a wire byte 0x85 becomes
        // -123, which is why several case labels below are negative.
        this.msgId = dataBuffer.get();
        // The buffer is kept rather than copied, so applyTo2 reads from the position just after
        // msgId, and a second applyTo2 call starts after the bytes the first one consumed.
        this.payload = dataBuffer;
    }

    @Override
    public byte[] getPayload() {
        switch (this.type) {
            case 0: {
                // Builds ten bytes: msgId first, then payload[0] through payload[8], each cast to
                // its low eight bits. A payload array shorter than nine throws
                // ArrayIndexOutOfBoundsException, and a payload that is not an int array throws
                // ClassCastException.
                LinkedList<Byte> bytes = new LinkedList<>();
                bytes.add(Byte.valueOf((byte) this.msgId));
                int position = 0;
                for (int index = 0; index < 9; index++) {
                    bytes.add(Byte.valueOf((byte) ((int[]) this.payload)[index]));
                }
                byte[] result = new byte[bytes.size()];
                Iterator<Byte> iterator = bytes.iterator();
                while (iterator.hasNext()) {
                    result[position] = iterator.next().byteValue();
                    position++;
                }
                return result;
            }
            default:
                // The parsed form returns whatever Message2 produces.
                return super.getPayload();
        }
    }

    /**
     * Applies a parsed setting to EarBudsInfo. The payload must be the ByteBuffer from the
     * byte-array constructor; each case reads its value bytes from it, and a buffer with too few
     * bytes left makes get() throw BufferUnderflowException.
     */
    public void applyTo2() {
        boolean z;
        CommonUtils2.logDebug("Paran_RedirectMsgSimple", "applyTo()");
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Most cases follow one pattern: read one byte, treat exactly 1 as true and any other
        // value as false, log it, and only if it differs from the EarBudsInfo field store it and
        // broadcast the case's action, so repeating a value sends nothing.
        switch (this.msgId) {
            case -123:
                boolean z2 = byteBuffer.get() == 1;
                DebugLog.logBoolean("ADJUST_SOUND_SYNC: ", "Paran_RedirectMsgSimple", z2);
                EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                if (earBudsInfo.gamingMode != z2) {
                    earBudsInfo.gamingMode = z2;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GAMING_MODE_UPDATED", Application.instance);
                    return;
                }
                return;
            case -117:
                boolean z3 = byteBuffer.get() == 1;
                DebugLog.logBoolean("SET_SIDETONE: ", "Paran_RedirectMsgSimple", z3);
                EarBudsInfo earBudsInfo2 = Application.coreService.earBudsInfo;
                if (earBudsInfo2.sidetone != z3) {
                    earBudsInfo2.sidetone = z3;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIDETONE_UPDATE", Application.instance);
                    return;
                }
                return;
            case -34:
                z = byteBuffer.get() == 1;
                DebugLog.logBoolean("MSG_ID_SET_UASC_SIREN_DETECT: ", "Paran_RedirectMsgSimple", z);
                EarBudsInfo earBudsInfo3 = Application.coreService.earBudsInfo;
                if (earBudsInfo3.sirenDetect != z) {
                    earBudsInfo3.sirenDetect = z;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIREN_DETECT_UPDATE", Application.instance);
                    return;
                }
                return;
            // Only logged; nothing in EarBudsInfo is changed and no action is sent.
            case -55:
                DebugLog.logBoolean("NECK_POSTURE_SET: ", "Paran_RedirectMsgSimple", byteBuffer.get() == 1);
                return;
            case -81:
                CommonUtils2.logDebug("Paran_RedirectMsgSimple", "SET_SEAMLESS_CONNECTION");
                // Inverted reading: a byte of 0 sets seamlessConnection true and any other value
                // sets it false.
                boolean z4 = byteBuffer.get() == 0;
                EarBudsInfo earBudsInfo4 = Application.coreService.earBudsInfo;
                if (earBudsInfo4.seamlessConnection != z4) {
                    earBudsInfo4.seamlessConnection = z4;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SEAMLESS_CONNECTION_UPDATED", Application.instance);
                    return;
                }
                return;
            case -113:
                // Stored as the raw byte rather than a flag, so any value (read as -128 to 127)
                // counts as a change when it differs.
                byte b = byteBuffer.get();
                DebugLog.logByte("SET_HEARING_ENHANCEMENTS: ", "Paran_RedirectMsgSimple", b);
                EarBudsInfo earBudsInfo5 = Application.coreService.earBudsInfo;
                if (earBudsInfo5.hearingEnhancements != b) {
                    earBudsInfo5.hearingEnhancements = b;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_HEARING_ENHANCEMENTS_UPDATE", Application.instance);
                    return;
                }
                return;
            case -105:
                z = byteBuffer.get() == 1;
                DebugLog.logBoolean("SET_VOICE_WAKE_UP: ", "Paran_RedirectMsgSimple", z);
                EarBudsInfo earBudsInfo6 = Application.coreService.earBudsInfo;
                if (earBudsInfo6.voiceWakeUp != z) {
                    earBudsInfo6.voiceWakeUp = z;
                    // A voiceWakeUp change is announced with the AOM update action, not an action
                    // named after the setting.
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED", Application.instance);
                    return;
                }
                return;
            case -106:
                CommonUtils2.logDebug("Paran_RedirectMsgSimple", "EXTRA_HIGH_AMBIENT");
                // Written directly with no comparison and no broadcast.
                Application.coreService.earBudsInfo.extraHighAmbient = byteBuffer.get() == 1;
                return;
            case 108:
                z = byteBuffer.get() == 1;
                DebugLog.logBoolean("PAUSE_MEDIA_WHEN_ONE_BUD_REMOVED: ", "Paran_RedirectMsgSimple", z);
                EarBudsInfo earBudsInfo7 = Application.coreService.earBudsInfo;
                if (earBudsInfo7.pauseMediaWhenOneBudRemoved != z) {
                    earBudsInfo7.pauseMediaWhenOneBudRemoved = z;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_PAUSE_MEDIA_WHEN_ONE_BUD_REMOVED", Application.instance);
                    return;
                }
                return;
            case 72:
                boolean z5 = byteBuffer.get() == 1;
                DebugLog.logBoolean("EXTRA_CLEAR_SOUND_CALL: ", "Paran_RedirectMsgSimple", z5);
                EarBudsInfo earBudsInfo8 = Application.coreService.earBudsInfo;
                if (earBudsInfo8.extraClearSoundCall != z5) {
                    earBudsInfo8.extraClearSoundCall = z5;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTRA_CLEAR_SOUND_CALL_UPDATE", Application.instance);
                    return;
                }
                return;
            case 111:
                z = byteBuffer.get() == 1;
                DebugLog.logBoolean("SET_ANC_WITH_ONE_EARBUD: ", "Paran_RedirectMsgSimple", z);
                EarBudsInfo earBudsInfo9 = Application.coreService.earBudsInfo;
                if (earBudsInfo9.ancWithOneEarbud != z) {
                    earBudsInfo9.ancWithOneEarbud = z;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_WITH_ONE_EARBUD_UPDATE", Application.instance);
                    return;
                }
                return;
            case 110:
                // Inverted like seamlessConnection: a byte of 0 makes callPathControl true.
                boolean z6 = byteBuffer.get() == 0;
                DebugLog.logBoolean("SET_CALL_PATH_CONTROL: ", "Paran_RedirectMsgSimple", z6);
                EarBudsInfo earBudsInfo10 = Application.coreService.earBudsInfo;
                if (earBudsInfo10.callPathControl != z6) {
                    earBudsInfo10.callPathControl = z6;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_PATH_CONTROL_UPDATE", Application.instance);
                    return;
                }
                return;
            case -97:
                CommonUtils2.logDebug("Paran_RedirectMsgSimple", "PASS_THROUGH");
                // The value byte is read and dropped; getClass() stores nothing, though it throws
                // NullPointerException if earBudsInfo is null.
                byteBuffer.get();
                Application.coreService.earBudsInfo.getClass();
                return;
            // Both find-my-earbuds cases read no value byte and always broadcast, with no state
            // comparison.
            case -95:
                CommonUtils2.logDebug("Paran_RedirectMsgSimple", "FIND_MY_EARBUDS_STOP");
                BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STOP", Application.instance);
                return;
            case -96:
                CommonUtils2.logDebug("Paran_RedirectMsgSimple", "FIND_MY_EARBUDS_START");
                BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STATUS_UPDATED", Application.instance);
                return;
            // Unknown ids end here and leave the buffer unread.
            default:
                return;
            case 124:
                // Reads two bytes in order, zendeDex then ixnoTro; the update is skipped only when
                // both already match, otherwise one broadcast covers either change.
                boolean z8 = byteBuffer.get() == 1;
                boolean z9 = byteBuffer.get() == 1;
                CommonUtils2.logDebug("Paran_RedirectMsgSimple", "SET_SPATIAL_AUDIO: " + z8 + " ixnoTro: " + z9);
                EarBudsInfo earBudsInfo17 = Application.coreService.earBudsInfo;
                if (earBudsInfo17.zendeDex == z8 && earBudsInfo17.ixnoTro == z9) {
                    return;
                }
                if (earBudsInfo17.zendeDex != z8) {
                    // c_2.m0 runs only when zendeDex changes, before the field is updated,
                    // while ixnoTro is written whenever this point is reached.
                    com.bumptech.glide.c_2.m0(z8);
                    Application.coreService.earBudsInfo.zendeDex = z8;
                }
                Application.coreService.earBudsInfo.ixnoTro = z9;
                BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE", Application.instance);
                return;
            case -39:
                boolean z12 = byteBuffer.get() == 1;
                DebugLog.logBoolean("MSG_ID_ADAPTIVE_VOLUME_CONTROL: ", "Paran_RedirectMsgSimple", z12);
                EarBudsInfo earBudsInfo20 = Application.coreService.earBudsInfo;
                if (earBudsInfo20.adaptiveVolumeControl != z12) {
                    earBudsInfo20.adaptiveVolumeControl = z12;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_VOLUME_CONTROL", Application.instance);
                    return;
                }
                return;
            case -38:
                // Stored as a raw byte and logged with logByteValue; as in the other byte cases,
                // any differing value is stored and broadcast.
                byte b8 = byteBuffer.get();
                DebugLog.logByteValue("ADAPTIVE_EQ_CONTROL: ", "Paran_RedirectMsgSimple", b8);
                EarBudsInfo earBudsInfo21 = Application.coreService.earBudsInfo;
                if (earBudsInfo21.adaptiveEqMode != b8) {
                    earBudsInfo21.adaptiveEqMode = b8;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_EQ_MODE", Application.instance);
                    return;
                }
                return;
            case 125:
                boolean z13 = byteBuffer.get() == 1;
                DebugLog.logBoolean("SET_SPEAK_SEAMLESSLY: ", "Paran_RedirectMsgSimple", z13);
                EarBudsInfo earBudsInfo22 = Application.coreService.earBudsInfo;
                if (earBudsInfo22.speakSeamlessly != z13) {
                    earBudsInfo22.speakSeamlessly = z13;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SPEAK_SEAMLESSLY_UPDATE", Application.instance);
                    return;
                }
                return;
            case 122:
                boolean z14 = byteBuffer.get() == 1;
                DebugLog.logBoolean("SET_DETECT_CONVERSATIONS: ", "Paran_RedirectMsgSimple", z14);
                EarBudsInfo earBudsInfo23 = Application.coreService.earBudsInfo;
                if (earBudsInfo23.detectConversations != z14) {
                    earBudsInfo23.detectConversations = z14;
                    BroadcastSender.sendAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED", Application.instance);
                    return;
                }
                return;
            case 123:
                // A change here is not broadcast; the new duration is passed to c_2.v0 under the
                // key preference_voice_detect.index as an int, keeping its sign, so a byte 0xFF
                // passes -1.
                byte b9 = byteBuffer.get();
                DebugLog.logByte("SET_DETECT_CONVERSATIONS_DURATION: ", "Paran_RedirectMsgSimple", b9);
                EarBudsInfo earBudsInfo24 = Application.coreService.earBudsInfo;
                if (earBudsInfo24.detectConversationsDuration != b9) {
                    earBudsInfo24.detectConversationsDuration = b9;
                    com.bumptech.glide.c_2.v0("preference_voice_detect.index", (int) b9);
                    return;
                }
                return;
        }
    }
}
