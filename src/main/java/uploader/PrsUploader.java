package uploader;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.dashboard.AccountLog;
import app.dashboard.DashboardHelper;
import app.params.RequestQueueProvider;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the earbuds' device information (serial and model number) to the account's product
 * registration (PRS) on the account api server, with the user's access token. Once the server
 * accepts it, the pair login id + serial is marked in "samsung_account_prefs" so it is not sent
 * again. The request path is this app's own choice (the real PRS path is not known here).
 */
public final class PrsUploader {

    private static final String TAG = "SaUploadDeviceInformation";
    public static final String PATH = "prs/v1/devices";

    public final int kind;

    public PrsUploader(int kind) {
        this.kind = kind;
    }

    public void upload(final Context context, String accessToken, final String serialNumber, String modelNumber) {
        SharedPreferences prefs = context.getSharedPreferences("samsung_account_prefs", 0);
        String host = prefs.getString("api_server_url", "");
        RequestQueue queue = RequestQueueProvider.getRequestQueue();
        if (queue == null || host.isEmpty()) {
            AccountLog.info(TAG, "upload() skipped: no queue or no api server");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("serialNumber", serialNumber);
            body.put("modelNumber", modelNumber);
        } catch (JSONException e) {
            return;
        }
        String url = new Uri.Builder().scheme("https").authority(host).appendEncodedPath(PATH).build().toString();
        final String loginId = DashboardHelper.getLoginId(context);
        final String token = accessToken;
        queue.add(new JsonObjectRequest(1, url, body,
                response -> {
                    AccountLog.info(TAG, "upload() done");
                    context.getSharedPreferences("samsung_account_prefs", 0).edit()
                            .putBoolean(loginId + serialNumber, true).apply();
                },
                error -> AccountLog.info(TAG, "upload() failed: " + error)) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        });
    }
}
