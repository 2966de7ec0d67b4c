package app.dashboard;

import com.samsung.android.sdk.mobileservice.common.exception.NotAuthorizedException;
import com.samsung.android.sdk.mobileservice.common.exception.NotConnectedException;
import com.samsung.android.sdk.mobileservice.common.exception.NotSupportedApiException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards the profile, or an empty one on error, to the listener. That call also closes the
 * session and clears the shared subscription.
 */
public final class ProfileObserver implements sa.d_2, ua.b_2 {
    public final ProfileListener listener;
    public final AtomicReference<ua.b_2> disposable;

    public ProfileObserver(ProfileListener listener) {
        this.listener = listener;
        this.disposable = new AtomicReference<>();
    }

    /**
     * Disposes whatever is held in the slot and marks it DISPOSED.
     */
    @Override
    public final void a() {
        wa.a_2.b(this.disposable);
    }

    @Override
    public final void b(Object item) {
        ProfileServiceUtil.disconnectAndSetResult((ProfileData) item, this.listener);
    }

    @Override
    public final void c(ua.b_2 d) {
        AtomicReference current = this.disposable;
        xa.a_2.a(d, "next is null");
        // Retry while the slot is still empty; if it is already taken, the new disposable is dropped
        while (!current.compareAndSet(null, d)) {
            if (current.get() == null) {
                continue;
            }
            // The rejected disposable is released at once. A repeat subscription is reported only
            // if this observer was not already disposed.
            d.a();
            if (current.get() != wa.a_2.DISPOSED) {
                String name = ProfileObserver.class.getName();
                ib.v_2 error = new ib.v_2(
                        "It is not allowed to subscribe with a(n) "
                                + name
                                + " multiple times. Please create a fresh instance of "
                                + name
                                + " and subscribe that to the target source instead."
                );
                i6.a_2.D(error);
            }
            break;
        }
    }

    @Override
    public final boolean d() {
        return disposable.get() == wa.a_2.DISPOSED;
    }


    @Override
    public final void e(Throwable t) {
        // All three listed exceptions, and any other error, end the same way; only the log text
        // differs.
        String TAG = "SaProfileServiceUtil";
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
