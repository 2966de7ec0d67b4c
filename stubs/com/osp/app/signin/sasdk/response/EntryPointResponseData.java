/*
 * Stand-in for the account SDK's entry point response: the values the account server hands out at
 * the start of a sign-in, which the app uses to encrypt its service parameters (a number to hash
 * and the server's RSA public key, Base64 X.509).
 */
package com.osp.app.signin.sasdk.response;

public class EntryPointResponseData {
    public String chkDoNum;
    public String pkiPublicKey;

    public EntryPointResponseData() {
    }

    public EntryPointResponseData(String chkDoNum, String pkiPublicKey) {
        this.chkDoNum = chkDoNum;
        this.pkiPublicKey = pkiPublicKey;
    }
}
