/*
 * Holds one shared TextStyle, DEFAULT, with color h(n_2.b). Mask 32766 (0x7FFE) defaults every
 * other argument, giving complexUnit SP and fontStyle 1.
 */
package app.text;

import C0.l_2;
import V.n_2;
import Z1.h;

public final class TextStyleDefaults {

    public static final TextStyle DEFAULT;

    static {
        DEFAULT = new TextStyle(new h(n_2.b), (l_2)null, (FontWeight)null, (TextAlign)null, (FontNumericVariant)null, 0, false, (TextUnitType)null, 0, (TextVerticalAlign)null, 0, 32766);
    }
}
