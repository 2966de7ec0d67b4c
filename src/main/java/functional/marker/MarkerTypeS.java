package functional.marker;

import functional.BaseMarker;

/**
 * Declares an empty interface that adds no members to BaseMarker.
 */
public interface MarkerTypeS extends BaseMarker {
}
