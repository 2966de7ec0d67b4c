package app.widget2;

import text.FontVariant;

/**
 * Text of a widget preview and how it is shown: enabled state (disabled text is dimmed), text
 * direction (1 first strong, otherwise locale), digit style, alignment (1 left, 2 right,
 * 3 center, 4 start, 5 end), line limit, an optional shadow, and vertical alignment (1 top,
 * 2 center, 3 bottom).
 */
public class TextData {

    /** A text shadow: blur radius, offset and packed color. */
    public static final class Shadow {
        public final float radius;
        public final float dx;
        public final float dy;
        public final long color;

        public Shadow(float radius, float dx, float dy, long color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }

    public CharSequence text;
    public boolean enabled = true;
    public int direction = 1;
    public FontVariant fontVariant = FontVariant.normal;
    public int align = 1;
    public int maxLines = Integer.MAX_VALUE;
    public boolean hasShadow;
    public Shadow shadow;
    public int verticalAlign = 1;

    public TextData(CharSequence text) {
        this.text = text;
    }
}
