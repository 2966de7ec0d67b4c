package functional.marker;

import functional.BaseMarker;

/**
 * A function that takes three arguments.
 */
public interface TernaryFunction extends BaseMarker {
    /**
     * All three arguments and the result are untyped; callers cast.
     */
    Object invoke(Object o1, Object o2, Object o3);
}
