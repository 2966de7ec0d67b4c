package app.dashboard;

import com.samsung.android.sdk.mobileservice.SeMobileServiceSession;

import app.holder2.TypedHolder;

/**
 * Result of connecting the mobile-service session. Every path without a profile ends by giving the
 * listener an empty ProfileData.
 */
public final class ProfileConnectionCallback implements SeMobileServiceSession.ConnectionResultCallback {
    public final ProfileListener listener;

    public ProfileConnectionCallback(ProfileReceiver listener) {
        this.listener = listener;
    }

    @Override
    public final void a() {
        boolean connected;
        connected = ProfileServiceUtil.session.i();

        // Runs the profile fetch on scheduler Ca.f_2.a and delivers results on ta.b_2.a through a
        // ProfileObserver.
        if (connected) {
            AccountLog.info("SaProfileServiceUtil", "Session success, creating disposable");
            ProfileCallbackAdapter adapter = new ProfileCallbackAdapter(0);
            TypedHolder source = new TypedHolder(27, adapter);
            sa.c_2 scheduler = Ca.f_2.a;

            xa.a_2.a(scheduler, "scheduler is null");
            ta.e_2 mainThread = ta.b_2.a;

            if (mainThread == null) {
                throw new NullPointerException("scheduler == null");
            } else {
                ProfileObserver observer = new ProfileObserver(listener);
                try {
                    ya.b_2 disposable = new ya.b_2(observer, mainThread);
                    try {
                        ya.c_2 obj = new ya.c_2(disposable, source);
                        disposable.c(obj);
                        ua.b_2 disp = scheduler.b(obj);
                        wa.c_2 target = obj.u;
                        wa.a_2.c(target, disp);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        app.params.F_2.l(t);
                        NullPointerException error = new NullPointerException("subscribeActual failed");
                        error.initCause(t);
                        throw error;
                    }
                } catch (NullPointerException npe2) {
                    throw npe2;
                } catch (Throwable t2) {
                    app.params.F_2.l(t2);
                    NullPointerException error2 = new NullPointerException("subscribeActual failed");
                    error2.initCause(t2);
                    throw error2;
                }
                // Stored only after subscribing succeeded, so disconnectAndSetResult can later
                // dispose it.
                ProfileServiceUtil.subscription = observer;
            }
        } else {
            AccountLog.error("SaProfileServiceUtil", "Profile API is not supported");
            ProfileServiceUtil.disconnectAndSetResult(null, listener);
        }
    }

    /**
     * Any failure code leads to an empty result for the listener.
     */
    @Override
    public final void b(int resultCode) {
        String message = "Session failed, reason: " + resultCode;
        AccountLog.error("SaProfileServiceUtil", message);
        ProfileServiceUtil.disconnectAndSetResult(null, listener);
    }
}
