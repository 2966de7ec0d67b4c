/*
 * Mutable record that pairs a G_2 object with its page position, scroll flag, offset and width
 * factor.
 */
package app.picker;

import androidx.picker.widget.G_2;

public final class ItemInfo {
    public G_2 object;
    public int position;
    public boolean scrolling;
    public float offset;
    public float widthFactor;
}
