/*
 * Declares a no-argument get2 method that returns an Object, on top of BaseMarker.
 */
package functional.marker;

import functional.BaseMarker;

public interface SupplierMarker extends BaseMarker {
    Object get2();
}
