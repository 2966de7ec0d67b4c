package com.samsung.accessory.hearablemgr.module.elsanor.server.response;

import E6.b_2;

/**
 * Profile of the signed-in account. Strings start as null and the two verified flags as false, so
 * a false flag does not tell a missing key from an unverified address or number.
 */
public class SaUserInfoResponse {

    @b_2("birthdate")
    public String birthdate = null;

    @b_2("country_code")
    public String countryCode = null;

    @b_2("email")
    public String email = null;

    @b_2("email_verified")
    public boolean isEmailVerified = false;

    @b_2("family_name")
    public String familyName = null;

    @b_2("given_name")
    public String givenName = null;

    @b_2("locale")
    public String locale = null;

    @b_2("phone_number")
    public String phoneNumber = null;

    @b_2("phone_number_verified")
    public boolean isPhoneNumberVerified = false;

    @b_2("picture")
    public String picture = null;

    @b_2("preferred_username")
    public String preferredUsername = null;

    @b_2("sub")
    public String sub = null;

    @b_2("nickname")
    public String nickname = null;

    @b_2("user_type_code")
    public String userTypeCode = null;

    @b_2("user_status_code")
    public String userStatusCode = null;
}
