/*
 * Sets a fixed set of XML request headers on an HttpRequest2 and sends it through
 * AppTaskBase.sendRequest. The mode chosen at construction decides whether an Authorization header
 * is added. Mode 0 builds one from the registration key and value, the request's path, URI and
 * method, and the server time for the held context. Every other mode sends only the fixed headers.
 */
package graph;

import app.core.HttpRequest2;

import app.base.AppTaskBase;

import app.util3.AppUtil;

import drawing.PercentageDrawer;

import android.content.Context;
import android.text.TextUtils;

import com.samsung.android.fotaprovider.util.NativeUtil;

import java.util.HashMap;

public final class HeaderInjector extends AppTaskBase {
    public final int mode;

    public HeaderInjector(Context context, int mode) {
        super(6, context);
        this.mode = mode;
    }

    @Override
    public final GraphManager executeSync(HttpRequest2 httpRequest2) {
        switch (this.mode) {
            case 0:
                String regiKey = NativeUtil.getRegiKey();
                String regiValue = NativeUtil.getRegiValue();
                String webApiPath = (String) httpRequest2.webApiPath;
                String method = (String) httpRequest2.method;
                long serverTime = AppUtil.getServerTime((Context) this.data);
                // The header is built from the request's own path, URI and method, so these must
                // be set before executeSync runs.
                String authorization = PercentageDrawer.buildAuthorization(regiKey, regiValue, webApiPath, (String) httpRequest2.uri, method, serverTime);
                HashMap hashMap = new HashMap();
                hashMap.put("User-Agent", "SAMSUNG-Android");
                hashMap.put("Accept", "*, */*");
                hashMap.put("Accept-Encoding", "identity");
                hashMap.put("Content-Type", "text/xml");
                hashMap.put("Connection", "keep-alive");
                hashMap.put("x-osp-version", "v1");
                // A null or empty result leaves the header out, and the request is still sent
                // without it.
                if (!TextUtils.isEmpty(authorization)) {
                    hashMap.put("Authorization", authorization);
                }
                HashMap headers = (HashMap) httpRequest2.headers;
                // Clearing first replaces any headers already on the request instead of merging
                // with them.
                headers.clear();
                headers.putAll(hashMap);
                return AppTaskBase.sendRequest(httpRequest2);
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("User-Agent", "SAMSUNG-Android");
                hashMap2.put("Accept", "*, */*");
                hashMap2.put("Accept-Encoding", "identity");
                hashMap2.put("Content-Type", "text/xml");
                hashMap2.put("Connection", "keep-alive");
                hashMap2.put("x-osp-version", "v1");
                HashMap headers2 = (HashMap) httpRequest2.headers;
                headers2.clear();
                headers2.putAll(hashMap2);
                return AppTaskBase.sendRequest(httpRequest2);
        }
    }
}
