package auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.paran.spp.ResponseConverter;
import app.token.RefreshTokenHandler;

/** Hands the answer of a token refresh request (or its error) through the converter to the handler. */
public final class TokenResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final ResponseConverter converter;
    public final RefreshTokenHandler handler;

    public TokenResponseListener(ResponseConverter converter, RefreshTokenHandler handler) {
        this.converter = converter;
        this.handler = handler;
    }

    @Override
    public void onResponse(String response) {
        handler.onToken(converter.convert(response));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        handler.onError(String.valueOf(error));
    }
}
