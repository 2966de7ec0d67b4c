package text;

/** Text of the request bodies in the server request logs. */
public final class SignatureHolder {

    private SignatureHolder() {
    }

    /** The body as logged: its text, or "(empty)" when there is none. */
    public static String describe(String body) {
        return body == null || body.isEmpty() ? "(empty)" : body;
    }
}
