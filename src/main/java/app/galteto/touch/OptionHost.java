/*
 * Declares an empty interface, a marker type with no methods.
 */
package app.galteto.touch;

public interface OptionHost {
}
