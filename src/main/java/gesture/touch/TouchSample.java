/*
 * Holds the four mutable float edges of a rectangle and has no behaviour.
 */
package gesture.touch;

public final class TouchSample {
    public float rectLeft;
    public float rectTop;
    public float rectRight;
    public float rectBottom;
}
