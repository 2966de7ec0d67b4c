/*
 * Declares the controls for firmware-over-the-air updates: starting one, running it in the
 * background, flagging it, querying progress and teardown.
 */
package app.connection;

public interface BackgroundFotaController {
    void destroy();

    boolean isBackgroundFota();

    boolean isInProgress();

    void runBackgroundUpdate();

    void setBackgroundFota(boolean backgroundFota);

    void startFota(String fotaSource);
}
