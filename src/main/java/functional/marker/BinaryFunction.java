package functional.marker;

import functional.BaseMarker;

/**
 * A function that takes two arguments.
 */
public interface BinaryFunction extends BaseMarker {
    /**
     * Both arguments and the result are untyped; callers cast as needed.
     */
    Object invoke(Object o1, Object o2);
}
