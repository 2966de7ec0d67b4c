/*
 * Gson maps a user profile response onto these fields by JSON key. Keys that are absent leave
 * strings null and flags false. So a missing verification flag reads the same as an explicit
 * false.
 */
package com.samsung.accessory.hearablemgr.module.elsanor.server.response;

import com.google.gson.annotations.SerializedName;

public class SaUserInfoResponse {

    @SerializedName("birthdate")
    public String birthdate = null;

    @SerializedName("country_code")
    public String countryCode = null;

    @SerializedName("email")
    public String email = null;

    /**
     * False either when the server says false or when the key is missing. Callers cannot tell
     * these two cases apart.
     */
    @SerializedName("email_verified")
    public boolean isEmailVerified = false;

    @SerializedName("family_name")
    public String familyName = null;

    @SerializedName("given_name")
    public String givenName = null;

    @SerializedName("locale")
    public String locale = null;

    @SerializedName("phone_number")
    public String phoneNumber = null;

    /**
     * Like isEmailVerified, the default false also stands for a missing key.
     */
    @SerializedName("phone_number_verified")
    public boolean isPhoneNumberVerified = false;

    @SerializedName("picture")
    public String picture = null;

    @SerializedName("preferred_username")
    public String preferredUsername = null;

    @SerializedName("sub")
    public String sub = null;

    @SerializedName("nickname")
    public String nickname = null;

    @SerializedName("user_type_code")
    public String userTypeCode = null;

    @SerializedName("user_status_code")
    public String userStatusCode = null;
}
