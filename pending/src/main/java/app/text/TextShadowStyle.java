/*
 * Immutable shadow settings fixed by the single no-argument constructor: radius 0.5, dx 0, dy 0.5
 * and color n_2.b. toString formats the color through n_2.g.
 */
package app.text;

import V.n_2;

public final class TextShadowStyle {
    public final float radius;
    public final float dx;
    public final float dy;
    public final long color;

    public TextShadowStyle() {

        long color = n_2.b;
        this.radius = 0.5f;
        this.dx = 0.0f;
        this.dy = 0.5F;
        this.color = color;
    }

    public String toString() {

        String colorText = n_2.g(this.color);
        return "TextShadowStyle(radius=" + this.radius + ", dx=" + this.dx + ", dy=" + this.dy + ", color=" + colorText + ')';
    }
}
