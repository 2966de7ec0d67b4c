/*
 * Supplies a state array; TextMeasurer keeps one only through a weak reference.
 */
package app.ui2;

public interface StateHolder {
    int[] getState();
}
