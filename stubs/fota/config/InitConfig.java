/*
 * Stand-in for the device-management (FOTA) client's start configuration (the client library is
 * not part of this tree): the type of the session being started.
 */
package fota.config;

import fota.api.InitType;

public final class InitConfig {
    public static final InitConfig INSTANCE = new InitConfig();

    /** The type of the last started session, or null before the first one. */
    public InitType initType;

    private InitConfig() {
    }
}
