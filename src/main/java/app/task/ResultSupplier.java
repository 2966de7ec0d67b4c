/*
 * Source that takes no arguments and returns one result object of any type.
 */
package app.task;

public interface ResultSupplier {
    Object get();
}
