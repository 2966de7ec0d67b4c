package com.samsung.accessory.hearablemgr.module.elsanor.server.response;

import E6.b_2;

/**
 * Token data from the account server. Each field starts as null or 0, so null or 0 is how a value
 * the response left out shows up.
 */
public class SaAuthInfoResponse {

    @b_2("access_token")
    public String accessToken = null;

    @b_2("token_type")
    public String tokenType = null;

    @b_2("access_token_expires_in")
    public long accessTokenExpiresIn = 0;

    @b_2("expires_in")
    public long expiresIn = 0;

    @b_2("refresh_token")
    public String refreshToken = null;

    @b_2("refresh_token_expires_in")
    public long refreshTokenExpiresIn = 0;

    @b_2("userId")
    public String userId = null;
}
