/*
 * Empty interface; implementing it adds only the type, no methods.
 */
package common;

public interface Marker {
}
