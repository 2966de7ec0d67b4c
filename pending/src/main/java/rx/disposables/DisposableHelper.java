/*
 * Treats an AtomicReference holding a Disposable as a slot, with the single DISPOSED constant
 * stored in it as the marker that the slot is closed. setOnce, replace and disposeReference update
 * the slot only by compare-and-set or getAndSet, so a value that arrives after disposal is
 * disposed instead of stored.
 */
package rx.disposables;

import reactive.Disposable;
import exceptions.ProtocolViolationException;
import drawing.PercentageDrawer;
import util.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public final boolean isDisposed() {
        return true;
    }

    @Override
    public final void dispose() {
    }

    /**
     * Fills an empty slot once. If the slot already holds anything, d is disposed and false is
     * returned, and a protocol error is reported unless the slot holds DISPOSED.
     */
    public static boolean setOnce(AtomicReference field, Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        do {
            if (field.compareAndSet(null, d)) {
                return true;
            }
        } while (field.get() == null);
        d.dispose();
        if (field.get() != DISPOSED) {
            PercentageDrawer.onError(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    /**
     * Swaps in d without disposing the previous value. The outer loop rereads the slot when
     * another thread changed it, and a DISPOSED slot makes d get disposed instead.
     */
    public static boolean replace(AtomicReference field, Disposable d) {
        while (true) {
            Disposable current = (Disposable) field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            do {
                if (field.compareAndSet(current, d)) {
                    return true;
                }
            } while (field.get() == current);
        }
    }

    public static void disposeReference(AtomicReference field) {
        Disposable d = (Disposable) field.get();
        DisposableHelper disposableHelper = DISPOSED;
        // getAndSet lets only one caller receive the previous value, so that value is disposed at
        // most once; null means nothing was ever stored.
        if (d != disposableHelper) {
            Disposable d2 = (Disposable) field.getAndSet(disposableHelper);
            if (d2 != disposableHelper && d2 != null) {
                d2.dispose();
            }
        }
    }
}
