package app.net;

import android.content.Context;

import app.ui5.PrefsStore;

/**
 * The account data helper of the web sign-in: serverPrefs holds the account server hosts
 * (auth_server_url, api_server_url), accountPrefs the tokens and profile of the signed-in user.
 * Both live in the file "samsung_account_prefs", which the token helpers read.
 */
public final class AomManager {

    public static final String PREFS_NAME = "samsung_account_prefs";

    public final int kind;
    public final Object serverPrefs;
    public final Object accountPrefs;

    public AomManager(Context context, int kind) {
        this.kind = kind;
        this.serverPrefs = new PrefsStore(context, PREFS_NAME);
        this.accountPrefs = new PrefsStore(context, PREFS_NAME);
    }
}
