/*
 * Builds the touchpad lock request with code 0x90. The boolean constructor takes the lock state,
 * copies seven options and two levels from the shared EarBudsInfo, and has side effects before
 * anything is sent. getPayload then writes those ten values with one writeByte call each, in field
 * order.
 */
package app.message;

import app.gartetix.BroadcastSender;
import app.buds.control.ByteWriter;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import com.samsung.accessory.hearablemgr.Application;

public final class TouchpadLockMessage extends Message2 {

    public boolean lockEnabled;
    public boolean option1;
    public boolean option2;
    public boolean option3;
    public boolean option4;
    public boolean option5;
    public boolean option6;
    public boolean option7;
    public int level1;
    public int level2;

    public TouchpadLockMessage(boolean isChecked) {
        super((byte)0x90);
        this.lockEnabled = isChecked;
        // Values are copied now, so later changes to EarBudsInfo do not reach this message, and
        // coreService must already exist.
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        this.option1 = earBudsInfo.option1;
        this.option2 = earBudsInfo.option2;
        this.option3 = earBudsInfo.option3;
        this.option4 = earBudsInfo.option4;
        this.option5 = earBudsInfo.option5;
        this.option6 = earBudsInfo.option6;
        this.option7 = earBudsInfo.option7;
        this.level1 = earBudsInfo.level1;
        this.level2 = earBudsInfo.level2;
        // Passes 1 or 0 with the SET0013 key and sends the lock-touchpad-updated action once for
        // each object this constructor builds.
        Util.setStatusInt2(isChecked ? 1 : 0, "SET0013");

        BroadcastSender.send("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED",
                Application.instance);
    }

    @Override
    public final byte[] getPayload() {
        ByteWriter writer = new ByteWriter(0);
        writer.writeByte(this.lockEnabled ? (byte)1 : 0);
        writer.writeByte(this.option1 ? (byte)1 : 0);
        writer.writeByte(option2 ? (byte)1 : 0);
        writer.writeByte(option3 ? (byte)1 : 0);
        writer.writeByte(option4 ? (byte)1 : 0);
        writer.writeByte(option5 ? (byte)1 : 0);
        writer.writeByte(option6 ? (byte)1 : 0);
        writer.writeByte(option7 ? (byte)1 : 0);
        // Levels keep only their low 8 bits, so 300 goes out as 44.
        writer.writeByte((byte)level1);
        writer.writeByte((byte)level2);

        return writer.toByteArray();
    }

    /**
     * Leaves every option false and both levels 0, so each written value is zero.
     */
    public TouchpadLockMessage(byte code) {
        super(code);
    }
}
