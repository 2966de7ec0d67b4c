/*
 * Stand-in for the device-management (FOTA) client's context holder (the client library is not
 * part of this tree). The app hands the client its application context; the stand-in keeps
 * nothing more.
 */
package fota.config;

public final class FotaContext {
    public static final FotaContext INSTANCE = new FotaContext();

    private FotaContext() {
    }
}
