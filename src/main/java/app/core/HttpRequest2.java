package app.core;

import android.text.TextUtils;

import app.galteto.logutil.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request to a device server: target url, method, body and headers. The registration
 * and time requests are sent through AppTaskBase.sendRequest, which reads these fields (the
 * signing header is built from webApiPath and uri). The sell-out request sends itself with
 * {@link #send()}.
 */
public final class HttpRequest2 {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAIL = 2;
    public static final int RESULT_RETRY = 3;

    private static final String TAG = "Paran_HttpRequest";

    public String url;
    public String method;
    /** A String for the server requests, a JSON object for the sell-out request. */
    public Object body;
    /** Path part of the url, signed into the Authorization header. */
    public String webApiPath;
    /** Full request uri, signed into the Authorization header. */
    public String uri;
    /** API path of the sell-out request, for the log. */
    public String apiPath;
    public final HashMap<String, String> headers = new HashMap<>();

    public HttpRequest2() {
    }

    public HttpRequest2(String url, String method) {
        this.url = url;
        this.method = method;
        this.uri = url;
        try {
            this.webApiPath = new URL(url).getPath();
        } catch (IOException e) {
            this.webApiPath = "";
        }
    }

    /**
     * Sends the body as JSON. Returns RESULT_SUCCESS for a 2xx answer, RESULT_RETRY when the
     * server was busy (5xx) or did not answer in time, and RESULT_FAIL otherwise.
     */
    public int send() {
        HttpURLConnection connection = null;
        try {
            LogUtil.logDebug(TAG, "send() : " + this.method + " " + this.apiPath);
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setRequestMethod(TextUtils.isEmpty(this.method) ? "POST" : this.method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            if (this.body != null) {
                connection.setDoOutput(true);
                byte[] bytes = this.body.toString().getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                    out.flush();
                }
            }
            int code = connection.getResponseCode();
            LogUtil.logDebug(TAG, "send() : response " + code);
            if (code >= 200 && code < 300) {
                return RESULT_SUCCESS;
            }
            return code >= 500 ? RESULT_RETRY : RESULT_FAIL;
        } catch (SocketTimeoutException e) {
            LogUtil.logDebug(TAG, "send() : timeout " + e);
            return RESULT_RETRY;
        } catch (IOException | RuntimeException e) {
            LogUtil.logDebug(TAG, "send() : " + e);
            return RESULT_FAIL;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
