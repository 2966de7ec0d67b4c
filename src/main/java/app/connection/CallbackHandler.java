package app.connection;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EdgeEffect;

import androidx.core.widget.NestedScrollView;

import app.message.Message2;
import compat.ViewCompatHelper;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Callback handler
 *
 */
public final class CallbackHandler extends Handler {
    /**
     * The referent type depends on mode: 0 holds an SppConnectionManager and 1 holds a
     * NestedScrollView.
     */
    public WeakReference ref;
    public final int mode;

    /**
     * Callback handler
     *
     */
    public CallbackHandler() {
        this.mode = 2;
    }

    /**
     * Callback handler
     *
     * @param connection: parent instance
     */
    public CallbackHandler(
            SppConnectionManager connection) {
        // The main looper makes onSppMessage run on the main thread whatever thread builds this.
        // The weak reference lets a queued message drop with a warning once the manager is
        // collected.
        super(Looper.getMainLooper());
        this.mode = 0;
        this.ref = new WeakReference<>(connection);
    }

/* left out: the mode 1 constructor for the vendor NestedScrollView fork's auto-scroll handler, never called by app code
    /**
     * Callback handler
     *
     * @param view: target view
     */
/*
    public CallbackHandler(
            NestedScrollView view) {
        this.mode = 1;
        this.ref = new WeakReference<>(view);
    }
*/

    /**
     * handleMessage
     * @param msg message instance
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (this.mode) {
            case 0 : {
                SppConnectionManager connection =  (SppConnectionManager) this.ref.get();

                if (connection != null) {
                    Message2 message = (Message2) msg.obj;
                    BluetoothSocketConnector connector = connection.connector;
                    ((DeviceManager) connector.target).onSppMessage(message);
                } else {
                    Log.w("Paran_SppConnectionManager",
                            "CallbackHandler() : ref == null");
                }
                break;
            }
/* left out: the vendor NestedScrollView fork's auto-scroll step (mode 1), never constructed by app code; the fork's own handler serves it
            case 1 : {
                NestedScrollView nestedScrollView = (NestedScrollView) this.ref.get();
                if (nestedScrollView != null) {
                    if (msg.what == 1) {
                        int getScrollRange = nestedScrollView.getScrollRange();
                        long currentTimeMillis = System.currentTimeMillis();
                        // j0 holds whole seconds since k0, truncated. For example, 3500 ms gives
                        // 3.
                        nestedScrollView.j0 = (currentTimeMillis - nestedScrollView.k0) / 1000;
                        if (currentTimeMillis - nestedScrollView.m0 >= nestedScrollView.l0) {
                            // The base step is 10 dp rounded to pixels. At a density of 2.0 that
                            // is 20 px. j0 = 3 adds 10% (22), j0 = 4 adds 20% (24), and 5 or more
                            // adds 30% (26). At 2 or less there is no boost.
                            nestedScrollView.U = (int) (TypedValue.applyDimension(1, 10.0f,
                                    nestedScrollView.o0.getResources().getDisplayMetrics()) + 0.5f);
                            long j = nestedScrollView.j0;
                            if (j > 2 && j < 4) {
                                nestedScrollView.U += (int) (((double) nestedScrollView.U) * 0.1d);
                            } else if (j >= 4 && j < 5) {
                                nestedScrollView.U += (int) (((double) nestedScrollView.U) * 0.2d);
                            } else if (j >= 5) {
                                nestedScrollView.U += (int) (((double) nestedScrollView.U) * 0.3d);
                            }
                            int i = 0;
                            // When i0 is 2 the step is negative; any other value gives a positive
                            // step.
                            if (nestedScrollView.i0 == 2) {
                                i = nestedScrollView.U * -1;
                            } else {
                                i = nestedScrollView.U;
                            }
                            WeakHashMap weakHashMap = ViewCompatHelper.tags;
                            nestedScrollView.getLayoutDirection();
                            boolean z = true;
                            // This is true when the step cannot move the view: negative at the
                            // top, or positive at the end of the range. An edge effect is shown
                            // instead of scrolling. Overscroll mode 0 (always), or mode 1 (if
                            // content scrolls) with a nonzero range, allows it.
                            if ((i >= 0 || nestedScrollView.getScrollY() <= 0)
                                    && (i <= 0 || nestedScrollView.getScrollY() >= getScrollRange)) {
                                int overScrollMode = nestedScrollView.getOverScrollMode();
                                if (overScrollMode == 0 || (overScrollMode == 1 && getScrollRange > 0)) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                                if (z && !nestedScrollView.n0) {
                                    int i2 = nestedScrollView.i0;
                                    EdgeEffect edgeEffect = nestedScrollView.y;
                                    EdgeEffect edgeEffect2 = nestedScrollView.x;
                                    if (i2 == 2) {
                                        edgeEffect2.setSize(((nestedScrollView.getWidth() - nestedScrollView.getPaddingLeft()) - nestedScrollView.getPaddingRight()), nestedScrollView.getHeight());
                                        edgeEffect2.onAbsorb(10000);
                                        if (!edgeEffect.isFinished()) {
                                            edgeEffect.onRelease();
                                        }
                                    } else if (i2 == 1) {
                                        edgeEffect.setSize(((nestedScrollView.getWidth() - nestedScrollView.getPaddingLeft()) - nestedScrollView.getPaddingRight()), nestedScrollView.getHeight());
                                        edgeEffect.onAbsorb(10000);
                                        if (!edgeEffect2.isFinished()) {
                                            edgeEffect2.onRelease();
                                        }
                                    }
                                    if (!edgeEffect2.isFinished() || !edgeEffect.isFinished()) {
                                        nestedScrollView.invalidate();
                                    }
                                    // n0 limits the edge effect to once. Both branches return
                                    // without reposting, which ends the repeat.
                                    nestedScrollView.n0 = true;
                                }
                                if (!z && !nestedScrollView.n0) {
                                    nestedScrollView.n0 = true;
                                    return;
                                }
                                return;
                            }
                            nestedScrollView.z(2, 1);
                            if (!nestedScrollView.R.c(0, i, 1, null, null)) {
                                nestedScrollView.x(0, i, 250);
                            } else if (nestedScrollView.q0 && (!nestedScrollView.canScrollVertically(-1) || nestedScrollView.s0 != 0)) {
                                nestedScrollView.s0 -= i;
                                if (nestedScrollView.s0 < 0) {
                                    nestedScrollView.s0 = 0;
                                } else if (nestedScrollView.s0 > nestedScrollView.t0) {
                                    nestedScrollView.s0 = nestedScrollView.t0;
                                }
                            }
                            // Reposts what 1 after 7 ms to keep stepping. This happens only inside
                            // the l0 interval check, so a message arriving sooner does not repost.
                            nestedScrollView.f0.sendEmptyMessageDelayed(1, 7);
                        }
                    }
                }
                break;
            }
*/
            default : {
                int what = msg.what;
                // -1, -2 and -3 are the DialogInterface button ids and are forwarded to the click
                // listener in msg.obj. what 1 dismisses the dialog in msg.obj, and any other value
                // is ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (msg.what == 1) {
                        ((DialogInterface) msg.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) this.ref.get(),
                            msg.what);
                }
            }
        }
    }
}
