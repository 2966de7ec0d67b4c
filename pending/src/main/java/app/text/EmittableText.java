/*
 * A mutable text node implementing l_2. It holds the string, a resource id, a line cap, a
 * font-scale cap, a TextStyle and a q_2 modifier. b and c read and write the modifier, and a
 * builds a copy field by field.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import v1.l_2;
import v1.o_2;
import v1.q_2;

public final class EmittableText implements l_2 {

    public String text = "";
    public int resId;
    /**
     * Starts at the largest int and keeps that value until a setter or direct write lowers it.
     */
    public int maxLines = Integer.MAX_VALUE;
    public float maxFontScale;
    public TextStyle style;
    public q_2 modifier = o_2.b;

    /** Returns the modifier. */
    @Override
    public q_2 b() {
        return modifier;
    }

    /** Sets the modifier. */
    @Override
    public void c(q_2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<set-?>");
        this.modifier = modifier;
    }

    /** Returns a copy of this element. */
    @Override
    public l_2 a() {
        // The copy points at the same TextStyle and q_2 objects as the original, so changing
        // either through its fields affects both nodes.
        EmittableText text = new EmittableText();
        text.c(modifier);
        text.text = this.text;
        text.resId = resId;
        text.style = style;
        text.maxLines = maxLines;
        text.maxFontScale = maxFontScale;
        return text;
    }


    @Override
    public String toString() {
        return "EmittableText(" + text + ", resId=" + resId + ", style=" + style + ", modifier=" + modifier + ", maxLines=" + maxLines + ", maxFontScale=" + maxFontScale +  ')';
    }
}
