/*
 * Declares a single invoke method that takes four Object arguments and returns an Object.
 */
package functional.marker;

import functional.BaseMarker;

public interface QuaternaryFunction extends BaseMarker {
    Object invoke(Object o1, Object o2, Object o3, Object o4);
}
