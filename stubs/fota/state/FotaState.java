/*
 * Stand-in for the device-management (FOTA) client's session states (the client library is not
 * part of this tree): a state is named by the stored update status it stands for.
 */
package fota.state;

public class FotaState {
    /** The stored update status (0 idle, 10 session, 30 downloading, ... 60 installing). */
    public final int status;

    public FotaState(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + status + ")";
    }
}
