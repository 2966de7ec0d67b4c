/*
 * Declares an empty marker interface; it has no methods and carries only its type.
 */
package app.galteto.touch;

public interface TouchActionMarker {
}
