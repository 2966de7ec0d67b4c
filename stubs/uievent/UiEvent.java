/*
 * Stand-in for the device-management (FOTA) client's UI event (the client library is not part of this tree): an event
 * type and its argument.
 */
package uievent;

public class UiEvent {
    public final int type;
    public final int arg;

    public UiEvent(int type, int arg) {
        this.type = type;
        this.arg = arg;
    }
}
