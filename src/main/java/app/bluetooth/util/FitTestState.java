/*
 * Phases of the fit test; FitTestClickListener picks the main-button action by them.
 */
package app.bluetooth.util;

public enum FitTestState {
    TUTORIAL,
    READY,
    CHECKING,
    RESULT
}
