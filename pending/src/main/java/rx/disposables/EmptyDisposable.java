/*
 * Two no-op disposables: INSTANCE always reports disposed and NEVER never does, and dispose
 * changes neither.
 */
package rx.disposables;

import reactive.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE,
    NEVER;

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return this == INSTANCE;
    }
}
