package loader;

/**
 * The result of an account token request: whether it succeeded, the access token and the user's
 * birth date (empty when not known). kind tells which request produced it.
 */
public class LoaderResult {
    public final int kind;
    public boolean success;
    public String accessToken;
    public String birthday;

    public LoaderResult(int kind) {
        this.kind = kind;
    }
}
