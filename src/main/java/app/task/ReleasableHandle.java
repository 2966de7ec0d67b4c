/*
 * The released flag is volatile, so other threads see it; checkNotReleased throws once the flag is
 * set.
 */
package app.task;

public final class ReleasableHandle {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
