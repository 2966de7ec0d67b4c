/*
 * Draws the shared widget content through a fresh WidgetContentRenderer, built from the context,
 * flags, target class, enabled state, size and position captured at construction.
 * RowSectionContent places it in a box as that box's content.
 */
package app.widget4;

import android.content.Context;
import app.widget5.WidgetInfo;

public final class ChipContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final Context context;
    public final int flags;
    public final Class targetClass;
    public final boolean enabled;
    public final float size;
    public final long position;

    public ChipContent(
            final Context context,
            final int flags,
            final WidgetInfo player,
            final boolean selected,
            final Class targetClass,
            final boolean enabled,
            final float size,
            final long position) {
        super(2);
        this.context = context;
        this.flags = flags;
        this.targetClass = targetClass;
        this.enabled = enabled;
        this.size = size;
        this.position = position;
    }

    /**
     * Composes the shared content inside the chip slot.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the changed mask ANDed with 0xb equals 2 and composer.B() returns true, only
        // composer.O() is called and nothing is drawn. Masks such as 0 or 3 give 0 and 3, so the
        // content is drawn.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
            composer.O();
        } else {
            int unused = I1.c_2.b;
            // The renderer is created anew on every pass, so this lambda keeps nothing between
            // calls.
            new WidgetContentRenderer(this.context, this.flags, this.targetClass, this.enabled, this.size, this.position).renderContent(0.0F, composer, 64, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
