/*
 * Keeps the context, player, flags, position and size of one GlanceHomeContent.composeSized call.
 * When invoked with a composer, it calls composeSized again with them. Both switch branches make
 * the same call, so every variant value leads to the same composition.
 */
package app.widget4;

import android.content.Context;
import app.widget5.WidgetInfo;

public final class PlayerSetupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    /**
     * Declared as Q2.t_2 but cast to GlanceHomeContent before use, so it must hold that type.
     */
    public final Q2.t_2 actions;
    public final Context context;
    public final WidgetInfo player;
    /**
     * Passed in composeSized's third slot. The selected field goes into its fifth.
     */
    public final boolean enabled;
    public final Class targetClass;
    public final boolean selected;
    public final long position;
    public final float size;
    /**
     * This is the mask to replay. invoke sets bit 0 (so 8 becomes 9) before updateChangedFlags.
     */
    public final int changed;
    /**
     * Forwarded unchanged as composeSized's last argument.
     */
    public final int defaults;

    public PlayerSetupAction(
            final Q2.t_2 actions,
            final Context context,
            final WidgetInfo player,
            final boolean enabled,
            final Class targetClass,
            final boolean selected,
            final long position,
            final float size,
            final int changed,
            final int defaults,
            final int variant) {
        super(2);
        this.variant = variant;
        this.actions = actions;
        this.context = context;
        this.player = player;
        this.enabled = enabled;
        this.targetClass = targetClass;
        this.selected = selected;
        this.position = position;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Renders the sized widget content by replaying the captured parameters.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((GlanceHomeContent) this.actions).composeSized(this.context, this.player, this.enabled, this.targetClass, this.selected, this.position, this.size, composer, flags, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((GlanceHomeContent) this.actions).composeSized(this.context, this.player, this.enabled, this.targetClass, this.selected, this.position, this.size, composer, flags, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
