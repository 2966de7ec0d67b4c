package app.ui3;

/**
 * Marker type with no methods. The click listener casts it to VelreViaController.
 */
public interface PageIndicatorCallback {
}
