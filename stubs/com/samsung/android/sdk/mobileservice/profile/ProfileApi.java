// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice.profile;

import com.samsung.android.sdk.mobileservice.SeMobileServiceSessionImpl;
import com.samsung.android.sdk.mobileservice.common.exception.NotAuthorizedException;
import com.samsung.android.sdk.mobileservice.common.exception.NotConnectedException;
import com.samsung.android.sdk.mobileservice.common.exception.NotSupportedApiException;
import com.samsung.android.sdk.mobileservice.profile.result.ProfileImageUrlResult;
import com.samsung.android.sdk.mobileservice.profile.result.ProfileResult;

/** Reads the account holder's profile (c()) and picture address (d()) through a connected session. */
public class ProfileApi {

    private final SeMobileServiceSessionImpl session;

    public ProfileApi(SeMobileServiceSessionImpl session)
            throws NotConnectedException, NotAuthorizedException, NotSupportedApiException {
        if (session == null || !session.isConnected()) {
            throw new NotConnectedException("the session is not connected");
        }
        if (!session.getServices().contains("ProfileService")) {
            throw new NotSupportedApiException("the session has no ProfileService");
        }
        this.session = session;
    }

    public ProfileResult c() throws NotConnectedException {
        checkConnected();
        return new ProfileResult(null);
    }

    public ProfileImageUrlResult d() throws NotConnectedException {
        checkConnected();
        return new ProfileImageUrlResult(null);
    }

    private void checkConnected() throws NotConnectedException {
        if (!session.isConnected()) {
            throw new NotConnectedException("the session is not connected");
        }
    }
}
