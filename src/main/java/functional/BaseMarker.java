package functional;

/**
 * Common super-interface of the function-like marker types in functional.marker (functions of
 * one to five arguments, suppliers and plain markers). It declares no members.
 */
public interface BaseMarker {
}
