// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice;

/** A connection to the account service, for a set of its services. */
public interface SeMobileServiceSession {

    /** Connection result: a() when connected, b(code) when the connection failed. */
    interface ConnectionResultCallback {
        void a();

        void b(int resultCode);
    }

    /** Result code: the account service agent is not installed. */
    int ERROR_AGENT_NOT_INSTALLED = 1;
    /** Result code: the agent is installed but did not accept the connection. */
    int ERROR_CONNECTION_FAILED = 2;
    /** Result code: no service was asked for. */
    int ERROR_NO_SERVICE = 3;
}
