package functional.marker;

import functional.BaseMarker;

/**
 * A function that takes one argument.
 */
public interface UnaryFunction extends BaseMarker {
    /**
     * Argument and result are untyped, so callers must cast the result.
     */
    Object invoke(Object object);
}
