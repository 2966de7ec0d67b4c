/*
 * Supplies a ReleasableHandle through its single method, getHandle.
 */
package app.task;

public interface HandleProvider {
    ReleasableHandle getHandle();
}
