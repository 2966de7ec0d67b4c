package app.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs the download of a URLTask and hands the bitmap (or the failure) to the task source. kind
 * tells which caller queued it.
 */
public class ImageDownloadRunnable implements Runnable {

    public final URLTask download;
    public final int kind;
    public final TaskCompletionSource result;

    public ImageDownloadRunnable(URLTask download, int kind, TaskCompletionSource result) {
        this.download = download;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            result.setResult(download.download());
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
