/*
 * Holds earbud state fields and copies them into an EarBudsInfo, which then recomputes its
 * combined battery.
 */
package app.message;

import app.earbuds.EarBudsInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MsgEarbudsState extends Message2 {
    public boolean ambient;
    public int ancMode;
    public int gameMode;
    public int battery;
    public boolean anc;
    public int volume;
    public int wearing;
    public boolean leftLocked;
    public boolean rightLocked;
    public boolean safeVolume;
    public byte deviceState;
    public boolean eqMode;
    public int adaptive;
    public int touchLock;

    /**
     * The constructor only passes the bytes to Message2, so every field stays at its default until
     * something assigns it.
     */
    public MsgEarbudsState(byte[] data) {
        super(data);
    }

    public final void applyEarbudsInfo(EarBudsInfo earbudsInfo) {
        // Fails at once on a null earbudsInfo, before any field is written.
        Intrinsics.checkNotNullParameter(earbudsInfo, "earbudsInfo");
        earbudsInfo.batteryL = this.ancMode;
        earbudsInfo.batteryR = this.volume;
        earbudsInfo.adaptive = this.adaptive;
        earbudsInfo.eqMode = this.eqMode;
        earbudsInfo.anc = this.anc;
        earbudsInfo.ambient = this.ambient;
        earbudsInfo.touchLock = this.touchLock;
        earbudsInfo.placementRight = this.gameMode;
        earbudsInfo.leftLocked = this.leftLocked;
        earbudsInfo.rightLocked = this.rightLocked;
        earbudsInfo.safeVolume = this.safeVolume;
        earbudsInfo.wearing = this.wearing;
        earbudsInfo.battery = this.battery;
        // Runs last so that the recomputation sees every copied field, battery included.
        earbudsInfo.calcBatteryIntegrated2();
    }
}
