package monitor;

/** Watches the audio throughput of the earbuds while spatial audio runs (screen on and connected). */
public interface ThroughputMonitor {

    void start();

    void stop();
}
