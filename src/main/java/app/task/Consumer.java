/*
 * Callback that takes one result object of any type and returns nothing.
 */
package app.task;

public interface Consumer {
    void accept(Object result);
}
