/*
 * Stand-in for the account web sign-in SDK (the OAuth relay that SaWebViewRelayActivity drives).
 * The real SDK opens the account server's sign-in or sign-out page; when the user is done, the
 * server redirects to the app's redirect_uri with the request's state, and for a sign-in an
 * authorization code and the server hosts, each encrypted with the state as key.
 *
 * This stand-in opens no page and reaches no server. It answers from StandInAccount at once:
 * onResponseReceived gets "result" "true" (or "false" and a "code" when StandInAccount
 * .failWithErrorCode is set), then, unless StandInAccount.completeSignInPage is false, the user
 * is signed in (or out) and the redirect is started as an ACTION_VIEW intent to the app's own
 * package, as the browser would. A sign-in's code is one that the stand-in auth server
 * (StandInAuthServer) issues for the request's client id and code verifier, and the server hosts
 * are the account's (StandInAccount.authServer(), apiServer()). decrypt undoes the stand-in's own encryption (AES-GCM, key from
 * SHA-256 of the state), so the redirect's values can be read with the state only.
 */
package com.osp.app.signin.sasdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.osp.app.signin.StandInAccount;
import com.osp.app.signin.StandInAuthServer;
import com.osp.app.signin.sasdk.response.ISaSDKResponse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SaSDKManager {
    private static final String TAG = "SaSDKManager(stand-in)";
    private static final SaSDKManager INSTANCE = new SaSDKManager();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The authorization code handed out with the last completed sign-in. */
    public static volatile String lastAuthCode = null;

    private SaSDKManager() {
    }

    public static SaSDKManager getInstance() {
        return INSTANCE;
    }

    public void signIn(Context context, Activity activity, ISaSDKResponse response, Bundle data) {
        if (!answer(response)) {
            return;
        }
        if (!StandInAccount.completeSignInPage) {
            Log.i(TAG, "sign-in page closed without a result");
            return;
        }
        String state = data.getString("state", "");
        String code = StandInAuthServer.issueCode(data.getString("client_id", ""), data.getString("code_verifier", ""));
        lastAuthCode = code;
        StandInAccount.setSignedIn(context, true);
        Uri redirect = Uri.parse(data.getString("redirect_uri", "")).buildUpon()
                .appendQueryParameter("state", encrypt(state, state))
                .appendQueryParameter("code", encrypt(code, state))
                .appendQueryParameter("auth_server_url", encrypt(StandInAccount.authServer(), state))
                .appendQueryParameter("api_server_url", encrypt(StandInAccount.apiServer(), state))
                .build();
        redirect(context, activity, redirect);
    }

    public void signOut(Context context, Activity activity, ISaSDKResponse response, Bundle data) {
        if (!answer(response)) {
            return;
        }
        if (!StandInAccount.completeSignInPage) {
            Log.i(TAG, "sign-out page closed without a result");
            return;
        }
        String state = data.getString("state", "");
        StandInAccount.setSignedIn(context, false);
        Uri redirect = Uri.parse(data.getString("redirect_uri", "")).buildUpon()
                .appendQueryParameter("state", encrypt(state, state))
                .appendQueryParameter("result", "true")
                .build();
        redirect(context, activity, redirect);
    }

    /** Decrypts a value of a redirect with the request's state as key; null when it cannot. */
    public String decrypt(String value, String key) {
        if (value == null || key == null) {
            return null;
        }
        try {
            byte[] all = Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            if (all.length < 13) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keyFor(key), new GCMParameterSpec(128, Arrays.copyOfRange(all, 0, 12)));
            byte[] plain = cipher.doFinal(Arrays.copyOfRange(all, 12, all.length));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts a value the way the stand-in server does for its redirects. */
    public static String encrypt(String value, String key) {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyFor(key), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(sealed, 0, all, iv.length, sealed.length);
            return Base64.encodeToString(all, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec keyFor(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    private static boolean answer(ISaSDKResponse response) {
        Bundle bundle = new Bundle();
        String error = StandInAccount.failWithErrorCode;
        if (error != null) {
            bundle.putString("result", "false");
            bundle.putInt("code", 1);
            bundle.putString("error_code", error);
            response.onResponseReceived(bundle);
            return false;
        }
        bundle.putString("result", "true");
        response.onResponseReceived(bundle);
        return true;
    }

    private static void redirect(Context context, Activity activity, Uri redirect) {
        Intent intent = new Intent(Intent.ACTION_VIEW, redirect);
        intent.setPackage(context.getPackageName());
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
