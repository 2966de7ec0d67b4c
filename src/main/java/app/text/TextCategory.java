/*
 * Five preset pairs of font size and line height, XSMALL through XLARGE, built once in the static
 * block. toString prints both numbers, and equality is by identity.
 */
package app.text;

public final class TextCategory {
    public static final TextCategory XSMALL;
    public static final TextCategory SMALL;
    public static final TextCategory MEDIUM;
    public static final TextCategory LARGE;
    public static final TextCategory XLARGE;
    public final float fontSize;
    public final float lineHeight;

    public TextCategory( float fontSize,  float lineHeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }

    public String toString() {
        return "TextCategory(" + this.fontSize + ", " + this.lineHeight + ')';
    }

    static {
        // XSMALL and SMALL share size 10 and differ only in line height, 14 versus 16.
        XSMALL = new TextCategory(10.0F, 14.0F);
        SMALL = new TextCategory(10.0F, 16.0F);
        MEDIUM = new TextCategory(10.8F, 20.0F);
        LARGE = new TextCategory(12.0F, 22.0F);
        XLARGE = new TextCategory(13.0F, 24.0F);
    }
}
