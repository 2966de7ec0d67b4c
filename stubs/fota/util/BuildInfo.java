/*
 * Stand-in for the device-management (FOTA) client's build information (the client library is not
 * part of this tree): the client's release version, written at the end of its boot log.
 */
package fota.util;

public final class BuildInfo {
    /** Guards the build information. */
    public static final Object LOCK = new Object();

    private BuildInfo() {
    }

    /** The stand-in's release version. */
    public static String getReleaseVersion() {
        return "stand-in";
    }
}
