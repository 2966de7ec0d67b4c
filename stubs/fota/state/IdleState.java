/*
 * Stand-in for the device-management (FOTA) client's idle state (the client library is not part of
 * this tree): no session and no update in progress, update status 0.
 */
package fota.state;

public final class IdleState extends FotaState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(0);
    }
}
