package app.widget4;

import android.content.Context;
import app.widget5.WidgetInfo;

/**
 * Replays a preview call. Variant 0 goes to renderPreview and any other value goes to
 * renderCompactPreview.
 */
public final class ButtonActionContent extends Ta.k_2 implements Sa.n_2 {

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
        this.variant = variant;
        this.actions = actions;
        this.context = context;
        this.player = player;
        this.targetClass = targetClass;
        this.flags = flags;
        super(2);
    }

    /**
     * Delegates to {@link GlanceHomeContent#renderPreview} (variant 0) or
     * {@link GlanceHomeContent#renderCompactPreview} with the stored context and player.
     */
    @Override
    public final Object k(final Object composerArg, final Object changedArg) {
        switch (variant) {
            case 0: {
                E.r_2 composer = (E.r_2) composerArg;
                ((Number) changedArg).intValue();
                // Here the stored flags take the place of changed, with the low bit forced on. No
                // defaults argument is passed to either preview.
                int changed = E.s_2.H(this.flags | 1);
                this.actions.renderPreview(this.context, this.player, this.targetClass, composer, changed);
                return Ea.o_2.a;
            }
            default: {
                E.r_2 composer = (E.r_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = E.s_2.H(this.flags | 1);
                this.actions.renderCompactPreview(this.context, this.player, this.targetClass, composer, changed);
                return Ea.o_2.a;
            }
        }
    }
}
