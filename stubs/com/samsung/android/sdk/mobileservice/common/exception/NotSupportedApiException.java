// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice.common.exception;

public class NotSupportedApiException extends Exception {
    public NotSupportedApiException(String message) {
        super(message);
    }
}
