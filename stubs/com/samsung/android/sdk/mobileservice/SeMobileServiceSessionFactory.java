// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice;

import android.content.Context;

import java.util.HashSet;

/** Collects the context (a), services (b), callback (c) and app id (d), then builds the session with a(). */
public class SeMobileServiceSessionFactory {

    public Context a;
    public HashSet<String> b = new HashSet<>();
    public SeMobileServiceSession.ConnectionResultCallback c;
    public String d;

    public SeMobileServiceSessionImpl a() {
        return new SeMobileServiceSessionImpl(a, b == null ? new HashSet<>() : b, c, d);
    }
}
