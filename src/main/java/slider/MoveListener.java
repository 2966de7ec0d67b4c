package slider;

/**
 * Told by a stepped slider (NoiseControlSeekBar) when its thumb moves between steps. from and to
 * are step positions. Expand and shrink bracket a touch on the slider; move start and move end
 * bracket one step change.
 */
public interface MoveListener {
    void onMoveStart(int from, int to);

    void onMoveEnd(int from, int to);

    void onExpand(int from, int to);

    void onShrink(int from, int to);
}
