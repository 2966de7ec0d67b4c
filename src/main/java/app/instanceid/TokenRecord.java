/*
 * Holds a token with its app version and creation time, and converts between that and a JSON
 * string keyed token, appVersion and timestamp. toJson builds the string from loose values and
 * fromJson reads it back, so the two must agree on keys; either returns null after logging when
 * the JSON library throws.
 */
package app.instanceid;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRecord {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Seven days, that is 604,800,000 milliseconds.
     */
    public static final long maxAgeMillis = TimeUnit.DAYS.toMillis(7);

    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenRecord(long timestamp, String token, String appVersion) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String toJson(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            String encodeJsonError = String.valueOf(e);
            // Capacity 24 is the length of the fixed prefix, so the builder need not grow for it.
            Log.w("FirebaseInstanceId", new StringBuilder(encodeJsonError.length() + 24).append("Failed to encode token: ").append(encodeJsonError).toString());
            return null;
        }
    }

    // Plain (non-JSON) values are treated as a bare token without version or timestamp.
    public static TokenRecord fromJson(String jsonString) {
        // Null or empty input gives null rather than a record.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        // Only text starting with a brace is parsed as JSON; if any of the three keys is absent or
        // the text is malformed, the result is null.
        if (jsonString.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(jsonString);
                String token = json.getString("token");
                String appVersion = json.getString("appVersion");
                return new TokenRecord(json.getLong("timestamp"), token, appVersion);
            } catch (JSONException e) {
                String parseTokenError = String.valueOf(e);
                Log.w("FirebaseInstanceId", new StringBuilder(parseTokenError.length() + 23).append("Failed to parse token: ").append(parseTokenError).toString());
                return null;
            }
        }
        return new TokenRecord(0, jsonString, null);
    }
}
