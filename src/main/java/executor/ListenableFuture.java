/*
 * A Future that also takes a listener and an executor to run it.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
	
	void addListener(Runnable runnable, Executor executor);
	
}
