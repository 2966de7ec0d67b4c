/*
 * Volley POST request that carries the consent notice. The body is the given JSON encoded as
 * UTF-8, and the headers take a bearer token, app id and user id from LmsConsentHelper's static
 * fields, which SendLmsCallback fills before sending.
 */
package accessory;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.dashboard.ProfileCallbackAdapter;
import app.net.MultiHandler;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ParentMessageRequest extends StringRequest {
    public final JSONObject body;

    public ParentMessageRequest(String str, MultiHandler multiHandler, JSONObject jSONObject, ProfileCallbackAdapter profileCallbackAdapter) {
        // Method 1 is Volley's POST; the adapter receives the response and the handler receives
        // errors.
        super(1, str, profileCallbackAdapter, multiHandler);
        this.body = jSONObject;
    }

    @Override
    public final byte[] getBody() {
        byte[] bArr;
        String jSONObject = this.body.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
        Charset forName = Charset.forName("utf-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        bArr = jSONObject.getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bArr, "getBytes(...)");
        return bArr;
    }

    @Override
    public final Map getHeaders() {
        HashMap hashMap = new HashMap();
        // accessToken is concatenated as it is, but appId and userId below must be non-null or
        // checkNotNull throws when Volley asks for the headers.
        hashMap.put("authorization", "Bearer " + LmsConsentHelper.accessToken);
        String str = LmsConsentHelper.appId;
        Intrinsics.checkNotNull(str);
        hashMap.put("x-osp-appid", str);
        String str2 = LmsConsentHelper.userId;
        Intrinsics.checkNotNull(str2);
        hashMap.put("x-osp-userid", str2);
        hashMap.put("Content-Type", "application/json");
        return hashMap;
    }
}
