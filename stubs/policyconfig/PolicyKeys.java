/*
 * Stand-in for the analytics SDK's policy request keys (the SDK is not served by any registry):
 * hashSalt is appended to the trace id and time before hashing the request's "hc" value. The
 * SDK's own salt is not known here; the stand-in uses an empty one.
 */
package policyconfig;

public final class PolicyKeys {
    public static String hashSalt = "";

    private PolicyKeys() {
    }
}
