/*
 * Holds one token string, read by RegistrarFactory's task continuation.
 */
package app.instanceid;

public final class InstanceIdToken {
    public final String token;

    public InstanceIdToken(String str) {
        this.token = str;
    }
}
