/*
 * Declares an invoke method that takes four Objects plus a Serializable fifth argument and returns
 * an Object.
 */
package functional.marker;

import functional.BaseMarker;

import java.io.Serializable;

public interface QuinaryFunction extends BaseMarker {
    Object invoke(Object o1, Object o2, Object o3, Object o4, Serializable o5);
}
