/*
 * Stand-in for the device-management (FOTA) client's start types (the client library is not part
 * of this tree). The app names only the pull type (a check the user or the app asks for); the
 * starter maps the types by position, and position 0 is a type it does not expect.
 */
package fota.api;

public enum InitType {
    INIT_TYPE_NONE,
    INIT_TYPE_PULL
}
