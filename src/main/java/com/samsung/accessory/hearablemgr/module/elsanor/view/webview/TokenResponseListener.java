/*
 * Adapts a Volley string request's two callbacks to a TokenResultHandler: a successful body goes
 * through the converter to onToken, and an error goes as text to onError.
 */
package com.samsung.accessory.hearablemgr.module.elsanor.view.webview;

import app.paran.spp.ResponseConverter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Hands the token request's answer (or its error) through the converter to the result handler. */
public final class TokenResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final ResponseConverter converter;
    public final TokenResultHandler handler;

    public TokenResponseListener(ResponseConverter converter, TokenResultHandler handler) {
        this.converter = converter;
        this.handler = handler;
    }

    @Override
    public void onResponse(String response) {
        // A null or token-less converted result still ends in onError, inside onToken.
        handler.onToken(converter.convert(response));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // String.valueOf writes "null" for a null error instead of throwing.
        handler.onError(String.valueOf(error));
    }
}
