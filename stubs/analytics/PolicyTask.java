// Stand-in for the analytics SDK's queued network task: run() prepares the request, d() sends it
// and returns the SDK's result code (0 on success, a negative code on failure).
package analytics;

public interface PolicyTask extends Runnable {

    int d();
}
