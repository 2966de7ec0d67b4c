// Stand-in for the vendor's account SDK (com.samsung.android.sdk.mobileservice, which talks to the
// phone's account service; not served by any registry); only the members this app calls. The SDK is
// shrunk inside the app, so the members keep the shrunk names the app uses.
package com.samsung.android.sdk.mobileservice.profile;

/** The account holder's profile; u is the name part. */
public class Profile {

    /** The account's names: c the display name, d the e-mail the account is known by. */
    public static class AccountName {
        public String c;
        public String d;

        public AccountName(String displayName, String email) {
            this.c = displayName;
            this.d = email;
        }
    }

    public AccountName u;

    public Profile(AccountName accountName) {
        this.u = accountName;
    }
}
