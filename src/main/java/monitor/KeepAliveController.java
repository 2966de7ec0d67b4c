package monitor;

/** Keeps the head tracking session of the spatial audio core alive while head tracking runs. */
public interface KeepAliveController {

    void start();

    void stop();
}
