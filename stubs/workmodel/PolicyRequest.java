/*
 * Stand-in for the analytics SDK's policy request (the SDK is not served by any registry): the
 * query parameters, optional body, the SDK preferences it updates and the listener to tell.
 */
package workmodel;

import android.content.SharedPreferences;

import java.util.Map;

import policylisteners.PolicyListener;

public class PolicyRequest {
    public String body;
    public Map<String, String> params;
    public SharedPreferences preferences;
    public PolicyListener listener;
}
