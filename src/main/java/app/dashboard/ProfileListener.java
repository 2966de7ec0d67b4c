/*
 * Receives the ProfileData that a profile lookup produces when it finishes or fails.
 */
package app.dashboard;

public interface ProfileListener {
    void accept(Object obj);
}
