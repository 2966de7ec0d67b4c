/*
 * Gson reads an error body into these three string fields by their JSON keys. Each field stays
 * null when its key is absent.
 */
package com.samsung.accessory.hearablemgr.module.elsanor.server.response;

import com.google.gson.annotations.SerializedName;

public class SaJsonErrorResponse {

    @SerializedName("error")
    public String error = null;

    @SerializedName("error_code")
    public String errorCode = null;

    @SerializedName("error_description")
    public String errorDescription = null;
}
