/*
 * Receives the single profile result and forwards every outcome to
 * ProfileServiceUtil.disconnectAndSetResult. Success passes the ProfileData, and an error passes
 * null, so after a failure the listener gets an empty profile. The observer also acts as its own
 * Disposable. It keeps the upstream subscription in an atomic slot, and dispose replaces the
 * slot's contents with a shared disposed marker.
 */
package app.dashboard;

import com.samsung.android.sdk.mobileservice.common.exception.NotAuthorizedException;
import com.samsung.android.sdk.mobileservice.common.exception.NotConnectedException;
import com.samsung.android.sdk.mobileservice.common.exception.NotSupportedApiException;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ProfileObserver implements SingleObserver<Object>, Disposable {
    /**
     * Shared marker written into the slot by dispose. isDisposed compares the slot against it by
     * identity.
     */
    private static final Disposable DISPOSED = Disposable.disposed();
    public final ProfileListener listener;
    public final AtomicReference<Disposable> disposable;

    public ProfileObserver(ProfileListener listener) {
        this.listener = listener;
        this.disposable = new AtomicReference<>();
    }

    @Override
    public final void dispose() {
        // getAndSet means dispose can be called more than once. Only the first call sees the real
        // upstream and disposes it, and later calls get the marker back and do nothing.
        Disposable previous = this.disposable.getAndSet(DISPOSED);
        if (previous != null && previous != DISPOSED) previous.dispose();
    }

    @Override
    public final void onSuccess(Object item) {
        // The cast requires the source to emit a ProfileData, and any other type throws
        // ClassCastException here.
        ProfileServiceUtil.disconnectAndSetResult((ProfileData) item, this.listener);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        AtomicReference current = this.disposable;
        Objects.requireNonNull(d, "next is null");
        // Retry while the slot is still empty; if it is already taken, the new disposable is dropped
        while (!current.compareAndSet(null, d)) {
            if (current.get() == null) {
                continue;
            }
            // The slot is already filled, so the new upstream is disposed at once. If the slot
            // holds the marker, this observer was disposed before subscribing and no error is
            // raised. Any other occupant means a second subscription, which is reported through
            // RxJavaPlugins.
            d.dispose();
            if (current.get() != DISPOSED) {
                String name = ProfileObserver.class.getName();
                ProtocolViolationException error = new ProtocolViolationException(
                        "It is not allowed to subscribe with a(n) "
                                + name
                                + " multiple times. Please create a fresh instance of "
                                + name
                                + " and subscribe that to the target source instead."
                );
                RxJavaPlugins.onError(error);
            }
            break;
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposable.get() == DISPOSED;
    }


    @Override
    public final void onError(Throwable t) {
        String TAG = "SaProfileServiceUtil";
        // These three session errors only change the log wording. Every error still ends the
        // session through the same call below.
        boolean isUnsupported = (
                t instanceof NotConnectedException ||
                        t instanceof NotAuthorizedException ||
                        t instanceof NotSupportedApiException
        );

        if (isUnsupported) {
            String errorMessage = "ProfileApi unsupported exception: " + t.getMessage();
            AccountLog.error(TAG, errorMessage);
        } else {
            AccountLog.error(TAG, "ProfileApi exception: " + t.getMessage());
        }

        ProfileServiceUtil.disconnectAndSetResult(null, this.listener);
    }
}
