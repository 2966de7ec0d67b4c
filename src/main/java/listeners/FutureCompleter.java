package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CompletableFuture;

/**
 * Hands the outcome of a Play services task to a CompletableFuture, so a caller can wait for it
 * with a timeout: a successful task completes the future with its result, a failed one with its
 * exception, and a cancelled one cancels the future.
 */
public final class FutureCompleter<T> implements OnCompleteListener<T> {
    public final int kind;
    public final CompletableFuture<T> future;

    public FutureCompleter(int kind, CompletableFuture<T> future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.complete(task.getResult());
        } else {
            Exception exception = task.getException();
            future.completeExceptionally(exception != null ? exception : new IllegalStateException("Task failed"));
        }
    }
}
