/*
 * Builds self-diagnostics request frames under command byte -22 (0xEA). toBytes wraps the result
 * of getPayload in a frame. The frame starts with a 0xFD marker and two header bytes holding the
 * length and flag bits. Next come the command byte, two sub-command bytes, the data and a two-byte
 * checksum, and the frame ends with a 0xDD marker. The one-argument constructor fixes sub-command
 * 3, while the two-argument constructor leaves toBytes to derive the sub-command from the message
 * id.
 */
package app.message;

import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDUtil;

import accessory.ErrorLogger;
import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MsgSelfDiagnostics extends Message2 {
    /**
     * A value of -1 selects a one-byte zero payload; any other value is sent after a leading 1.
     */
    public final byte data;
    /**
     * Set to true only by the one-argument constructor; it makes toBytes keep the preset
     * subCommand instead of mapping messageId.
     */
    public boolean useDefaultSubCommand;
    /**
     * Two bytes from SDUtil, null until a constructor or toBytes assigns them.
     */
    public byte[] subCommand;

    public MsgSelfDiagnostics(byte data) {
        super((byte) -22);
        SDLog.logDebugMasked("MsgSelfDiagnostics", "Constructor", "subCommand: 3 , data : " + data);
        this.useDefaultSubCommand = true;
        this.subCommand = SDUtil.subCommandBytes(3);
        this.data = data;
    }

    public MsgSelfDiagnostics(byte msgID, byte data) {
        // Leaves useDefaultSubCommand false and subCommand null, so toBytes must map msgID to a
        // sub-command.
        super(msgID);
        SDLog.logDebugMasked("MsgSelfDiagnostics", "Constructor", StringUtil.concatWithInts("ID: ", " , data : ", (int) msgID, (int) data));
        this.data = data;
    }

    @Override
    public byte[] getPayload() {
        // The payload is one byte for data -1 and two bytes otherwise; data 5 gives {1, 5}.
        if (this.data == -1) {
            return new byte[]{0};
        }
        // These log lines print fixed text and do not affect the payload.
        SDLog.logDebugWithTag("SDUtil ", "isSupportedDiagnosticNewSpec", "BuildConfig.FLAVOR_model :paran");
        SDLog.logDebugWithTag("SDUtil ", "isSupportedDiagnosticNewSpec", "isDiagnosticNewSpecSupported :" + true);
        return new byte[]{1, this.data};
    }

    @Override
    public byte[] toBytes() {
        SDLog.logEnterMethod("MsgSelfDiagnostics", "toByteArray");
        SDLog.logDebugWithTag("SDUtil ", "isSupportedDiagnosticNewSpec", "BuildConfig.FLAVOR_model :paran");
        SDLog.logDebugWithTag("SDUtil ", "isSupportedDiagnosticNewSpec", "isDiagnosticNewSpecSupported :" + true);
        byte[] payload = this.getPayload();
        int LENGTH_MSG_DATA = payload.length;
        SDLog.logDebugMasked("MsgSelfDiagnostics", "toByteArray", StringUtil.concatWithInts("data Lenght:", "LENGTH_MSG_DATA", payload.length, LENGTH_MSG_DATA));
        // command id, 2-byte sub command, data and 2-byte checksum
        int LENGTH_PAYLOAD = LENGTH_MSG_DATA + 5;
        // start marker, 2-byte header, payload and end marker
        byte[] frame = new byte[LENGTH_MSG_DATA + 9];
        frame[0] = -3;
        frame[LENGTH_MSG_DATA + 8] = -35;
        // Only the low 10 bits carry the length, so lengths above 1023 lose their high bits. A
        // length of 7 gives header bytes 0x07 and 0x00.
        int headerLength = LENGTH_PAYLOAD & 0x3ff;
        byte[] headerBytes = {(byte) headerLength, (byte) (headerLength >> 8)};
        // The flag bits sit above the length bits in the second header byte: 0x20 marks a response
        // and 0x10 marks an ack.
        if (this.responseFlag) {
            headerBytes[1] |= 0x20;
        }
        if (this.ackFlag) {
            headerBytes[1] |= 0x10;
        }
        SDLog.logDebugMasked("MsgSelfDiagnostics", "createHeader", "bufHeader".concat(ErrorLogger.toHexString(headerBytes)));
        frame[1] = headerBytes[0];
        frame[2] = headerBytes[1];

        byte[] payload2 = new byte[LENGTH_PAYLOAD];
        payload2[0] = -22;
        // Without the preset, messageId picks the sub-command; an id not listed below leaves two
        // zero bytes.
        if (!this.useDefaultSubCommand) {
            byte[] subCommand = new byte[2];
            byte messageId = this.messageId;
            if (messageId == -6) {
                subCommand = SDUtil.subCommandBytes(1);
            } else if (messageId == -5) {
                subCommand = SDUtil.subCommandBytes(21);
            } else if (messageId == -4) {
                subCommand = SDUtil.subCommandBytes(11);
            } else if (messageId == -20) {
                subCommand = SDUtil.subCommandBytes(3);
            } else if (messageId == -19) {
                subCommand = SDUtil.subCommandBytes(23);
            } else if (messageId == -24) {
                subCommand = SDUtil.subCommandBytes(4);
            } else if (messageId == -21) {
                subCommand = SDUtil.subCommandBytes(24);
            }
            SDLog.logDebugMasked("MsgSelfDiagnostics", "getSubCommand", "Source Command: " + ErrorLogger.toHexString(new byte[]{messageId}) + " Target Command: " + ErrorLogger.toHexString(subCommand));
            // The mapped value is stored back, so the copy and the logs below use it.
            this.subCommand = subCommand;
        }
        SDLog.logDebugMasked("MsgSelfDiagnostics", "createHeader", StringUtil.concatWithInts("data Lenght:", "LENGTH_PAYLOAD", payload.length, LENGTH_PAYLOAD));
        // Used only to log the data length in hex.
        byte[] bufMsgData = {(byte) payload.length};

        byte[] bufSubCommand = this.subCommand;
        // Throws an uninitialized-property error if subCommand is still null at this point.
        if (bufSubCommand == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subCommand");
            throw null;
        }
        // payload2 layout: index 0 holds the command, 1 and 2 the sub-command, 3 onward the data,
        // and the last two indexes the checksum.
        System.arraycopy(bufSubCommand, 0, payload2, 1, 2);
        System.arraycopy(payload, 0, payload2, 3, payload.length);
        byte[] bufSubCommand2 = this.subCommand;
        if (bufSubCommand2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subCommand");
            throw null;
        }
        String subCommandHex = ErrorLogger.toHexString(bufSubCommand2);
        String dataLengthHex = ErrorLogger.toHexString(bufMsgData);
        String dataHex = ErrorLogger.toHexString(payload);
        int dataSize = payload.length;
        SDLog.logDebugMasked("MsgSDTestResult ", "subCommand:", LogUtil.startWithStrings("subCommand : ", subCommandHex, " dataLength : ", dataLengthHex, " data : ")
                .append(dataHex).append(", data.length : ").append(dataSize).toString());
        SDLog.logDebugMasked("MsgSelfDiagnostics", "createHeader", "payload : ".concat(ErrorLogger.toHexString(payload2)));

        // checksum over everything before it, stored little-endian
        int INDEX_PAYLOAD_CHECKSUM = LENGTH_MSG_DATA + 3;
        // The checksum index also equals the number of bytes before it (command, sub-command and
        // data). With 2 data bytes the checksum fills indexes 5 and 6.
        int sum = ErrorLogger.checksum(INDEX_PAYLOAD_CHECKSUM, payload2);
        payload2[INDEX_PAYLOAD_CHECKSUM] = (byte) (sum & 255);
        payload2[LENGTH_MSG_DATA + 4] = (byte) ((sum >> 8) & 255);

        // The payload section starts after the start marker and the two header bytes and ends just
        // before the end marker at the last index.
        System.arraycopy(payload2, 0, frame, 3, LENGTH_PAYLOAD);

        SDLog.logDebugMasked("MsgSelfDiagnostics", "frame", "frame Data : ".concat(ErrorLogger.toHexString(frame)));
        return frame;
    }
}
