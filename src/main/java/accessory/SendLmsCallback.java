/*
 * Receives results from the account service for LmsConsentHelper; only onEvent acts, and the other
 * callbacks just reject a null bundle. On success, onEvent copies the token, user id and server
 * address into LmsConsentHelper's static fields, looks up the account display name, masks it,
 * wraps it in a fixed Korean notice and queues a ParentMessageRequest to that server. Afterwards,
 * unless the failure code compared at the end occurred, it releases the registration and unbinds
 * the service. It also clears the helper's service and callback so that the next request binds
 * again.
 */
package accessory;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import sa.talvetix.SACallbackStub;
import sa.talvetix.SAService;
import sa.talvetix.SAServiceProxy;
import app.galteto.logutil.LogUtil;
import app.dashboard.ProfileCallbackAdapter;
import app.provider.DebugLog;
import app.net.MultiHandler;
import queue.RequestQueues;
import app.resources.StringRes;
import kotlin.jvm.internal.Intrinsics;
import app.galteto.text.StringUtil;

public final class SendLmsCallback extends SACallbackStub {
    /**
     * The helper whose service, registration code and connection this callback uses and releases.
     */
    public final LmsConsentHelper parent;

    public SendLmsCallback(LmsConsentHelper lmsConsentHelper) {
        this.parent = lmsConsentHelper;
    }

    @Override
    public final void onChange(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "resultData");
    }

    @Override
    public final void onError(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "resultData");
    }

    @Override
    public final void onEvent(int i, boolean z, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "resultData");
        Log.i("Paran_SendLMSHelper", "onReceiveAccessToken() starts ... isSuccess : " + z);
        // Read for both branches; the cleanup check below compares it only when the call failed.
        String string = bundle.getString("error_code");
        if (z) {
            this.parent.getClass();
            Log.i("Paran_SendLMSHelper", "collectParamForUrl");
            // Missing keys become empty strings rather than null, so building the URL never sees
            // null for these three values.
            LmsConsentHelper.accessToken = bundle.getString("access_token", "");
            LmsConsentHelper.userId = bundle.getString("user_id", "");
            LmsConsentHelper.apiServerUrl = bundle.getString("api_server_url", "");
            DebugLog.logValue("userId: ", LmsConsentHelper.userId, "Paran_SendLMSHelper");
            DebugLog.logValue("apiServerUrl: ", LmsConsentHelper.apiServerUrl, "Paran_SendLMSHelper");
            LmsConsentHelper.appName = Application.instance.getString(StringRes.app_name);
            LmsConsentHelper.appId = AccountHelper.getAppId(Application.instance);
            // A fresh random request id is drawn for every successful token, so each notice
            // carries its own id.
            LmsConsentHelper.requestId = UUID.randomUUID().toString();
            Log.d("Paran_SendLMSHelper", "appName : " + LmsConsentHelper.appName);
            Log.d("Paran_SendLMSHelper", "request_id : " + LmsConsentHelper.requestId);
            Log.d("Paran_SendLMSHelper", "appId : " + LmsConsentHelper.appId);
            Context context = LmsConsentHelper.appContext;
            Log.i("Paran_ElsaNorSupport", "getElsaNorUserDisplayName");
            String str = "";
            // The name comes from the cursor's extras, not its rows. It stays empty when there is
            // no context, no cursor or no such extra, or when reading throws, and a non-null
            // cursor is closed in finally.
            if (context != null) {
                Uri parse = Uri.parse("content://com.samsung.android.mobileservice.profileProvider/new_profile_single");
                Cursor query = context.getContentResolver().query(parse, new String[]{"account_given_name"}, null, null, null);
                if (query != null) {
                    try {
                        Bundle extras = query.getExtras();
                        if (extras != null && extras.containsKey("extra_info_display_full_name")) {
                            str = String.valueOf(extras.getString("extra_info_display_full_name"));
                        }
                    } catch (Exception e) {
                        Log.e("Paran_ElsaNorSupport", "exception : " + e);
                    } finally {
                        query.close();
                    }
                }
            }
            Log.i("Paran_SendLMSHelper", "elsaNorName: ".concat(str));
            // Mask every character after the first; names longer than two keep their last character
            if (str.length() != 0) {
                String valueOf = String.valueOf(str.charAt(str.length() - 1));
                // The lookbehind matches every character that has one character before it, which
                // is every character except the first. For "abcd" this gives "a***", and restoring
                // the last character makes "a**d"; "ab" stays "a*" and "a" stays "a".
                Pattern compile = Pattern.compile("(?<=.{1}).");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                String replaceAll = compile.matcher(str).replaceAll("*");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                String substring = replaceAll;
                if (substring.length() > 2) {
                    String substring2 = substring.substring(0, substring.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    str = StringUtil.concat(substring2, valueOf);
                } else {
                    str = substring;
                }
            }
            // The masked name, which may be empty, is placed between the fixed Korean header and
            // the body of the notice.
            LmsConsentHelper.agreementText = StringUtil.concat3("[삼성계정] 보호자 개인정보 동의 안내\n\n", str, " 님의 Galaxy Wearable 에서 아래 항목을 동의했습니다.\n- 이용약관\n- 개인정보 수집 및 이용\n\n* 본인의 활동이 아닌 경우 1500-0000으로 문의 바랍니다.\n");
            DebugLog.logValue("agreementTextForKor: ", LmsConsentHelper.agreementText, "Paran_SendLMSHelper");
            Context context2 = LmsConsentHelper.appContext;
            String str2 = LmsConsentHelper.agreementText;
            // The target URL is assembled over HTTPS from the server address and user id received
            // with the token.
            String str3 = "https://" + LmsConsentHelper.apiServerUrl + "/v2/profile/user/user/" + LmsConsentHelper.userId + "/parent/message";
            String str4 = LmsConsentHelper.userId;
            String str5 = LmsConsentHelper.appId;
            Log.d("Paran_SendLMSHelper", LogUtil.newBuilder("LMS(Send message to parent) - url : ", str3, " guid : ", str4, " appId : ") + str5);
            JSONObject jSONObject = new JSONObject();
            // A JSONException is only logged, so the body can be sent with a field missing.
            try {
                jSONObject.put("request_id", LmsConsentHelper.requestId);
                jSONObject.put("text", str2);
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
            JSONObject jSONObject2 = jSONObject;
            LmsConsentHelper lmsConsentHelper = this.parent;
            // MultiHandler, given the helper, is the error listener, and ProfileCallbackAdapter is
            // the response listener.
            ParentMessageRequest parentMessageRequest = new ParentMessageRequest(str3, new MultiHandler(23, lmsConsentHelper), jSONObject2, new ProfileCallbackAdapter(19));
            // A null appContext was tolerated in the name lookup but throws here, before anything
            // is queued.
            Intrinsics.checkNotNull(context2);
            // Volley sends the request asynchronously, and its outcome goes to the listeners, not
            // back to this method.
            RequestQueues.getRequestQueue(context2.getApplicationContext()).add(parentMessageRequest);
        } else {
            DebugLog.logValue("request token data failed! error_code: ", string, "Paran_SendLMSHelper");
        }
        // Cleanup runs on success and on any failure except error code "SAC_0501", including a
        // failure with a null code. After that code the binding and callback are kept, so a later
        // sendMessageToParentForChildConsentAgreement finds the helper bound and requests a token
        // again without rebinding.
        if (z || !Intrinsics.areEqual("SAC_0501", string)) {
            LmsConsentHelper lmsConsentHelper2 = this.parent;
            // The release is skipped when no registration code was obtained or the service is
            // already gone.
            if (lmsConsentHelper2.service != null && lmsConsentHelper2.registrationCode != null) {
                try {
                    SAService accountService = lmsConsentHelper2.service;
                    Intrinsics.checkNotNull(accountService);
                    String str7 = lmsConsentHelper2.registrationCode;
                    // Transaction 2 of the account service (SAServiceProxy.isSupported) takes the
                    // registration code and unregisters its callback.
                    ((SAServiceProxy) accountService).isSupported(str7);
                } catch (RuntimeException e4) {
                    e4.printStackTrace();
                } catch (RemoteException e5) {
                    e5.printStackTrace();
                }
            }
            LmsConsentHelper lmsConsentHelper3 = this.parent;
            lmsConsentHelper3.getClass();
            Context context3 = LmsConsentHelper.appContext;
            Intrinsics.checkNotNull(context3);
            // The fields must be cleared here because a client's own unbindService does not
            // trigger onServiceDisconnected, so BindingConnection would not clear them; a null
            // appContext throws here.
            context3.unbindService(lmsConsentHelper3.serviceConnection);
            lmsConsentHelper3.service = null;
            lmsConsentHelper3.callback = null;
        }
    }

    @Override
    public final void onNotify(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "resultData");
    }

    @Override
    public final void onStatus(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "resultData");
    }

    @Override
    public final void onUpdate(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "resultData");
    }
}
