/*
 * A process-wide singleton holds the update package's total and written byte counts and passes
 * each new written count, with the current total, to every registered listener. setTotalSize
 * resets the written count to 0, so it belongs before a download's setWrittenSize calls. The
 * listener list is copy-on-write, so listeners can be added or removed while a notification loop
 * runs.
 */
package progress;

import java.util.concurrent.CopyOnWriteArrayList;

/** Reports the download progress of the update package to whoever listens (the progress UI). */
public final class ProgressNotifier {

    public interface Listener {
        void onProgress(long written, long total);
    }

    public static final ProgressNotifier instance = new ProgressNotifier();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile long totalSize;
    private volatile long writtenSize;

    private ProgressNotifier() {
    }

    public void addListener(Listener listener) {
        // addIfAbsent keeps a listener that is added twice from being called twice per update.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        this.writtenSize = 0L;
    }

    public void setWrittenSize(long written) {
        this.writtenSize = written;
        for (Listener listener : listeners) {
            // Listeners run on whatever thread calls setWrittenSize.
            listener.onProgress(written, totalSize);
        }
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getWrittenSize() {
        return writtenSize;
    }

    /** The progress in percent, 0 when the total is not known. */
    public int getPercent() {
        // The total is read once so the zero check and the division use the same value; for
        // example, 250 of 1000 bytes gives 25, and a written count above the total is capped at
        // 100.
        long total = totalSize;
        return total <= 0 ? 0 : (int) Math.min(100L, writtenSize * 100L / total);
    }
}
