package auth;

/** The parts of a server's HMAC authentication header: algorithm, user name, MAC and when it came. */
public class AuthInfo {
    public Object algorithm;
    public Object username;
    public Object mac;
    public long timestamp;
}
