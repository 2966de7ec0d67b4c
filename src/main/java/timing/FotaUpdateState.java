package timing;

/**
 * The state a software update job of the earbuds starts in (passed to the update job as its
 * "update_state" extra):
 * <ul>
 * <li>INITIALIZE_POLLING: the polling time has passed; check the server for an update.</li>
 * <li>INITIALIZE_PULL: the user asked for an update check from the menu.</li>
 * <li>INITIALIZE_UPDATE_CHECKING_VIA_POLLING: another app asked whether an update exists.</li>
 * <li>CHECK_CURRENT_STATUS: an update was in progress; continue from the stored status.</li>
 * <li>STOP_WAITING_ON_UPDATE_RESULT: stop waiting for the earbuds to report the update's result.</li>
 * </ul>
 */
public enum FotaUpdateState {
    INITIALIZE_POLLING,
    INITIALIZE_PULL,
    INITIALIZE_UPDATE_CHECKING_VIA_POLLING,
    CHECK_CURRENT_STATUS,
    STOP_WAITING_ON_UPDATE_RESULT
}
