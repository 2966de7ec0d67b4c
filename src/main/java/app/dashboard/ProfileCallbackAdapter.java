package app.dashboard;

/* left out: imports of the library-copy roles
import F2.o_2;
import F2.q_2;

import P2.B_2;
import P2.C_2;
import P2.D_2;

import Y2.t_2;
*/

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/* left out: imports of the library-copy roles
import ui.textinput.w_2;
*/

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

/* left out: imports of the library-copy roles
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
*/
import com.samsung.android.sdk.mobileservice.profile.ProfileApi;
import com.samsung.scsp.error.FaultBarrier;
/* left out: imports of the SCSP SDK roles
import com.samsung.scsp.framework.core.network.base.NetworkImpl;
import com.samsung.scsp.framework.core.util.DeviceUtil;
*/

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * One adapter for many callback interfaces. `kind` selects the behaviour inside each method, and
 * any kind not listed falls to that method's default branch.
 */
public final class ProfileCallbackAdapter implements androidx.activity.result.ActivityResultCallback, OnApplyWindowInsetsListener,
        com.android.volley.Response.Listener<String> {

    public final int kind;

    public ProfileCallbackAdapter(int kind) {
        this.kind = kind;
    }

/* left out: WorkManager/ProfileInstaller callbacks, Firebase component factories, datatransport and WorkManager cursor mappers and Firebase library-version extractor; the real libraries serve them
    /**
     * `checked` is ignored; only `kind` picks which callback method runs.
     */
/*
    @Override
    public void a(o_2 callback, q_2 result, boolean checked) {
        switch (kind) {
            case 7: callback.c(result); break;
            case 8: callback.f(result); break;
            case 9: callback.e(result); break;
            case 10: callback.b(); break;
            default: callback.d(); break;
        }
    }

    @Override
    public Object b(k6.r_2 container) {
        switch (kind) {
            case 3:
                return FirebaseMessagingRegistrar.a(container);
            // Creates the shared tracker lazily. The second read inside the lock stops two threads
            // from both creating and publishing one.
            default: {
                Set versions = container.b(D6.a_2.class);
                D6.c_2 tracker = D6.c_2.v;
                if (tracker == null) {
                    synchronized(D6.c_2.class) {
                        tracker = D6.c_2.v;
                        if (tracker == null) {
                            tracker = new D6.c_2(0);
                            D6.c_2.v = tracker;
                        }
                    }
                }
                return new D6.b_2(versions, tracker);
            }
        }
    }

    @Override
    public Object apply(Object input) {
        List<Y2.p_2> records;
        Cursor cursor;

        switch (kind) {
            // Lists transport contexts that have at least one event. DISTINCT removes duplicates
            // that come from several events on one context.
            case 13: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                cursor = db.rawQuery(sql, new String[0]);
                
                try {
                    ArrayList results = new ArrayList();
                    while (cursor.moveToNext()) {
                        t_2 group = N4.j_2.a();
                        group.A(cursor.getString(1));
                        group.w = Y4.a_2.b(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        byte[] extraBytes = null;
                        // A null extras column stays null. A non-null value is Base64-decoded with
                        // default flags.
                        if (extras != null) {
                            extraBytes = Base64.decode(extras, 0);
                        }
                        group.v = extraBytes;
                        results.add(group.l());
                    }
                    return results;
                } finally {
                    // The cursor is closed even when a row fails to decode.
                    cursor.close();
                }
            }

            case 14:
                cursor = (Cursor) input;
                // Only reports whether the cursor has any row; the cursor is not closed here.
                return cursor.getCount() > 0;

            default: {
                // A null list gives null, while an empty list gives an empty result list.
                records = (List) input;
                if (records != null) {
                    ArrayList converted = new ArrayList(Fa.r_2.l0(records));
                    
                    for (Y2.p_2 record : records) {
                        List progressList = record.q;
                        // An empty progress list falls back to P2.h.c, so progress is never taken
                        // from a missing element.
                        P2.h progress = !progressList.isEmpty()
                                ? (P2.h) progressList.get(0)
                                : P2.h.c;

                        // A record id that is not a valid UUID string throws
                        // IllegalArgumentException and aborts the whole conversion.
                        UUID id = UUID.fromString(record.a);
                        HashSet tagSet = new HashSet(record.p);
                        C_2 state = record.b;
                        long duration = record.e;

                        B_2 period;
                        long endMillis;
                        long startMillis;
                        // A duration of 0 means no period: `period` stays null and the period flag
                        // passed below is false.
                        if (duration != 0L) {
                            endMillis = record.f;
                            startMillis = duration;
                            period = new B_2(startMillis, endMillis);
                        } else {
                            period = null;
                        }

                        C_2 TERMINAL_STATE = C_2.ENQUEUED;
                        boolean isEnqueued = state == TERMINAL_STATE;
                        // Only enqueued records get a computed next run time. Every other state
                        // gets Long.MAX_VALUE. Inside the call the first flag reduces to `record.h
                        // > 0`, because the state is already known to be enqueued.
                        long nextRun = isEnqueued
                                ? I9.a_2.i(
                                    state == TERMINAL_STATE && record.h > 0,
                                    record.h,
                                    record.i,
                                    record.j,
                                    record.k,
                                    record.l,
                                    duration != 0L,
                                    record.d,
                                    record.f,
                                    duration,
                                    record.n
                                )
                                : Long.MAX_VALUE;

                        D_2 item = new D_2(
                                id,
                                record.b,
                                tagSet,
                                record.c,
                                progress,
                                record.h,
                                record.m,
                                record.g,
                                record.d,
                                period,
                                nextRun,
                                record.o
                        );
                        converted.add(item);
                    }
                    return converted;
                }
                return null;
            }
        }
    }

    @Override
    public String c(Context context) {
        // Returns the target SDK level as text, or "" when no ApplicationInfo is available.
        ApplicationInfo appInfo = context.getApplicationInfo();
        return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }
*/

    /**
     * Loads the profile and its image URL, then hands the mapped data to the emitter's observer at
     * most once.
     */
    public static void getSingleProfile2(io.reactivex.rxjava3.core.SingleEmitter<Object> emitter) {
        AccountLog.info("SaProfileServiceUtil", "getSingleProfile");

        try {
            ProfileApi profileApi = new ProfileApi(ProfileServiceUtil.session);
            var result = profileApi.c();
            var imageResult = profileApi.d();
            ProfileData data = ProfileServiceUtil.mapToProfileData(result, imageResult);

            // The emitter delivers at most once, and only while it has not been disposed.
            emitter.onSuccess(data);
        } catch (Exception e) {
            // The error reaches the emitter only while the emitter is not disposed.
            // It is logged in every case.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
            AccountLog.error("SaProfileServiceUtil", "getSingleProfile() threw exception: " + e.getMessage());
        }
    }

/* left out: Compose color-space sRGB transfer functions; the real Compose serves them
    @Override
    public double d(double value) {
        switch (kind) {
            case 15: {
                // The sign is dropped here and restored by copySign, so negative inputs mirror
                // positive ones; for example, -x gives the negative of the result for x.
                double absValue = value < 0.0 ? -value : value;
                double divisor;
                if (absValue >= 0.0031308049535603718) {
                    absValue = Math.pow(absValue, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(absValue / divisor, value);
            }
            // This mapping is also piecewise and sign-symmetric. 0.0 maps to 0.0, and 1.0 gives
            // (0.94787 + 0.05213)^2.4, which is about 1.0.
            case 16: {
                double absValue = value < 0.0 ? -value : value;
                double intermediate;
                if (absValue >= 0.04045) {
                    intermediate = 0.9478672985781991 * absValue + 0.05213270142180095;
                    return Math.copySign(Math.pow(intermediate, 2.4), value);
                } else {
                    intermediate = absValue * 0.07739938080495357;
                    return Math.copySign(intermediate, value);
                }
            }
            // Any other kind returns the input unchanged.
            default:
                return value;
        }
    }
*/

    /**
     * The message argument is ignored; the same fixed text is always logged.
     */
    @Override
    public void onResponse(String message) {
        Log.i("Paran_SendLMSHelper",
                "Success to send Message to parent");
    }

    /**
     * Both kinds pad the view with the same inset types, then return WindowInsetsCompat.CONSUMED
     * instead of the incoming insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 6:
                Insets systemInsets = insets.getInsets(143);

                view.setPadding(
                        systemInsets.left,
                        systemInsets.top,
                        systemInsets.right,
                        systemInsets.bottom
                );
                return WindowInsetsCompat.CONSUMED;

            default:
                Insets insets_f = insets.getInsets(143);
                view.setPadding(
                        insets_f.left,
                        insets_f.top,
                        insets_f.right,
                        insets_f.bottom
                );
                return WindowInsetsCompat.CONSUMED;
        }
    }

/* left out: Samsung Cloud (SCSP) SDK suppliers and Firebase Instance ID result mapping; no app code uses these kinds
    @Override
    public Object get() throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Kinds 23 to 27 each select one supplier. Any other kind uses DeviceUtil.f().
        switch (kind) {
            case 23:
                return NetworkImpl.f();
            case 24:
                return DeviceUtil.g();
            case 25:
                return DeviceUtil.a();
            case 26:
                return DeviceUtil.d();
            case 27:
                return DeviceUtil.b();
            default:
                return DeviceUtil.f();
        }
    }

    @Override
    public Object j(x5.o_2 response) {
        // The response is ignored. Kind 1 yields 403 and every other kind yields -1.
        Object defaultValue = (kind == 1) ? Integer.valueOf(403)
                : Integer.valueOf(-1);
        return defaultValue;
    }
*/

    @Override
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult signInResult = (androidx.activity.result.ActivityResult) result;
        // -1 is the value of Activity.RESULT_OK, so only that code counts as success.
        boolean success = signInResult.getResultCode() == -1;

        String message = "SA sign in successful: " + success;
        AccountLog.info("Paran_SettingsActivity", message);
    }
}
