package prs;

import android.content.Context;
import android.text.TextUtils;

import app.buds.control.ParanRetailHelper;
import app.dashboard.AccountLog;
import app.token.TokenCallback;

import uploader.PrsUploader;

/**
 * Waits for the access token of a device-information upload, then hands the earbuds' serial and
 * model number to the uploader. Without a token (signed out, request failed) nothing is sent.
 */
public final class PrsUpdateCallback implements TokenCallback {

    public final PrsUploader uploader;
    public final String serialNumber;
    public final String modelNumber;
    public final Context context;

    public PrsUpdateCallback(PrsUploader uploader, String serialNumber, String modelNumber, Context context) {
        this.uploader = uploader;
        this.serialNumber = serialNumber;
        this.modelNumber = modelNumber;
        this.context = context;
    }

    @Override
    public void onTokenResult(ParanRetailHelper result) {
        String accessToken = result == null ? null : (String) result.mainRef;
        if (TextUtils.isEmpty(accessToken)) {
            AccountLog.info("SaUploadDeviceInformation", "no access token, device info not uploaded");
            return;
        }
        uploader.upload(context, accessToken, serialNumber, modelNumber);
    }
}
