/*
 * Handles the result of connecting the profile session held in ProfileServiceUtil. When the
 * session reports itself usable, a one-shot Single is built from a TypedHolder around
 * ProfileCallbackAdapter kind 0. Its ProfileObserver is kept as ProfileServiceUtil.subscription so
 * teardown can dispose it. A failed or unusable session goes straight to disconnectAndSetResult
 * with null. While the session is still set, that call passes an empty ProfileData to the
 * listener.
 */
package app.dashboard;

import com.samsung.android.sdk.mobileservice.SeMobileServiceSession;

import app.holder2.TypedHolder;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ProfileConnectionCallback implements SeMobileServiceSession.ConnectionResultCallback {
    public final ProfileListener listener;

    public ProfileConnectionCallback(ProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a() {
        boolean connected;
        // The session is read without a null check, so ProfileServiceUtil.session must be set
        // before this callback runs.
        connected = ProfileServiceUtil.session.i();

        // Runs the profile fetch on the io scheduler and delivers results on the main thread
        // through a ProfileObserver.
        if (connected) {
            AccountLog.info("SaProfileServiceUtil", "Session success, creating disposable");
            ProfileCallbackAdapter adapter = new ProfileCallbackAdapter(0);
            TypedHolder source = new TypedHolder(27, adapter);
            Scheduler scheduler = Schedulers.io();
            Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);
            ProfileObserver observer = new ProfileObserver(listener);
            Single.create(source).subscribeOn(scheduler).observeOn(mainThread).subscribe(observer);
            ProfileServiceUtil.subscription = observer;
        } else {
            AccountLog.error("SaProfileServiceUtil", "Profile API is not supported");
            ProfileServiceUtil.disconnectAndSetResult(null, listener);
        }
    }

    @Override
    public final void b(int resultCode) {
        // The result code is only logged, and every failure code is handled the same way.
        String message = "Session failed, reason: " + resultCode;
        AccountLog.error("SaProfileServiceUtil", message);
        ProfileServiceUtil.disconnectAndSetResult(null, listener);
    }
}
