/*
 * A disposable that is its own slot. Calling dispose moves it to DISPOSED through
 * DisposableHelper.disposeReference and disposes whatever it held, and isDisposed checks for that
 * marker.
 */
package rx.disposables;

import reactive.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceDisposable extends AtomicReference implements Disposable {
    @Override
    public final boolean isDisposed() {
        if (((Disposable) get()) == DisposableHelper.DISPOSED) {
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        DisposableHelper.disposeReference(this);
    }
}
