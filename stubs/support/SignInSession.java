/*
 * Stand-in for the account SDK's sign-in session (the SDK is not served by any registry): the
 * session in progress and the entry point response the account server sent for it
 * (a com.osp.app.signin.sasdk.response.EntryPointResponseData, null before the server answered).
 */
package support;

public final class SignInSession {
    public static final SignInSession current = new SignInSession();

    public volatile Object response;
}
