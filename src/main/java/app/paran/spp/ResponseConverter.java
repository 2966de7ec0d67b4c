package app.paran.spp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the body of an account server response into its JSON object; kind 20 is the OAuth token
 * response (access_token, refresh_token, their lifetimes, userId ...). A body that is no JSON
 * object gives null.
 */
public final class ResponseConverter {

    public final int kind;

    public ResponseConverter(int kind) {
        this.kind = kind;
    }

    public JSONObject convert(String body) {
        if (body == null) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}
