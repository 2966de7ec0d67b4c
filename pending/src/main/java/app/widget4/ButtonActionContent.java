/*
 * Holds the arguments of one earlier preview call and, when a composition calls it back with a
 * composer and a changed mask, runs that call again on GlanceHomeContent. The stored variant
 * decides whether the full or the compact preview is redrawn.
 */
package app.widget4;

import android.content.Context;
import app.widget5.WidgetInfo;

public final class ButtonActionContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set once in the constructor. 0 selects renderPreview, and every other value falls to the
     * default branch and renderCompactPreview.
     */
    public final int variant;
    public final GlanceHomeContent actions;
    public final Context context;
    public final WidgetInfo player;
    public final Class targetClass;
    public final int flags;

    public ButtonActionContent(
            final GlanceHomeContent actions,
            final Context context,
            final WidgetInfo player,
            final Class targetClass,
            final int flags,
            final int variant) {
        // The arity of 2 matches the two arguments invoke receives: the composer and the changed
        // mask.
        super(2);
        this.variant = variant;
        this.actions = actions;
        this.context = context;
        this.player = player;
        this.targetClass = targetClass;
        this.flags = flags;
    }

    /**
     * Delegates to {@link GlanceHomeContent#renderPreview} (variant 0) or
     * {@link GlanceHomeContent#renderCompactPreview} with the stored context and player.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The mask passed on is built from the stored flags, not from the incoming
                // argument. Bit 0 is set first, so 4 becomes 5, and the result goes through
                // updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.actions.renderPreview(this.context, this.player, this.targetClass, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // This is the same call as in branch 0, with only the target method changed.
                this.actions.renderCompactPreview(this.context, this.player, this.targetClass, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
