/*
 * Stand-in for the device-management (FOTA) client's starter contract (the client library is not
 * part of this tree): a starter runs one update session when executed.
 */
package fota.api;

public interface Starter {

    /** Prepares and runs the session of this starter. */
    void execute();
}
