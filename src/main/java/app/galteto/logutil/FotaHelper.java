package app.galteto.logutil;

import fota.state.FotaState;
import fota.state.IdleState;

/** The update client's session state, read from the stored update status. */
public final class FotaHelper {

    private FotaHelper() {
    }

    /** The stored update status (the FUMO status kept by DeviceStorage). */
    public static int currentStateKey() {
        return DeviceStorage.getFumoStatus();
    }

    /** Status 0 is the idle state; every other status stands for a session in progress. */
    public static FotaState stateOf(int status) {
        return status == 0 ? IdleState.INSTANCE : new FotaState(status);
    }
}
