/*
 * Runs one of GlanceHomeContent's status composables again with the argument list it was built
 * with. Variant 0 targets the full status content, and any other variant targets the compact one.
 * Both calls pass the same eleven values in the same order.
 */
package app.widget4;

import android.content.Context;
import app.widget5.WidgetInfo;

public final class PlayerControlsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    /**
     * Stored as Q2.t_2 and cast to GlanceHomeContent in invoke. Any other runtime type makes that
     * cast throw ClassCastException.
     */
    public final Q2.t_2 actions;
    /**
     * A plain argument forwarded first to the status method. It is separate from the changed mask
     * below.
     */
    public final int flags;
    public final Context context;
    public final WidgetInfo player;
    public final boolean selected;
    public final Class targetClass;
    public final boolean enabled;
    public final long position;
    public final float size;
    /**
     * This is the mask that gets bit 0 set before updateChangedFlags. For example, 4 becomes 5 in
     * both branches.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int defaults;

    public PlayerControlsAction(
            final Q2.t_2 actions,
            final int flags,
            final Context context,
            final WidgetInfo player,
            final boolean selected,
            final Class targetClass,
            final boolean enabled,
            final long position,
            final float size,
            final int changed,
            final int defaults,
            final int variant) {
        super(2);
        this.variant = variant;
        this.actions = actions;
        this.flags = flags;
        this.context = context;
        this.player = player;
        this.selected = selected;
        this.targetClass = targetClass;
        this.enabled = enabled;
        this.position = position;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Forwards the call to {@link GlanceHomeContent#composeStatusContent} (variant 0)
     * or {@link GlanceHomeContent#composeCompactStatusContent} using the captured values.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((GlanceHomeContent) this.actions).composeStatusContent(this.flags, this.context, this.player, this.selected, this.targetClass, this.enabled, this.position, this.size, composer, flags, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The mask is derived exactly as in branch 0, so the two variants differ only in
                // which method they call.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((GlanceHomeContent) this.actions).composeCompactStatusContent(this.flags, this.context, this.player, this.selected, this.targetClass, this.enabled, this.position, this.size, composer, flags, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
