package com.samsung.accessory.hearablemgr.module.elsanor.server.response;

import E6.b_2;

/**
 * Error body from the account server. Any of these can stay null, so callers need a fallback for
 * each.
 */
public class SaJsonErrorResponse {

    @b_2("error")
    public String error = null;

    @b_2("error_code")
    public String errorCode = null;

    @b_2("error_description")
    public String errorDescription = null;
}
