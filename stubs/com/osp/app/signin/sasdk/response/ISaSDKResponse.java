/*
 * Stand-in for the account web sign-in SDK's response listener. The SDK reports whether it could
 * open its sign-in or sign-out page: "result" is "true" or "false", with an int "code" on failure.
 * The outcome itself comes back later as a redirect to the app.
 */
package com.osp.app.signin.sasdk.response;

import android.os.Bundle;

public interface ISaSDKResponse {
    void onResponseReceived(Bundle bundle);
}
