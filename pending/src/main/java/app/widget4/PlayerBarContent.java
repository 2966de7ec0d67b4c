/*
 * Composes the home widget at the size held in the state. The ratio comes from a WidgetArrangement
 * built over the layout in config. Whether the widget is active is looked up each time the lambda
 * runs.
 */
package app.widget4;

import android.content.Context;
import app.widget5.WidgetArrangement;
import app.widget5.WidgetHelper;
import app.widget5.WidgetInfo;
import app.widget5.WidgetLayout;

public final class PlayerBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final GlanceHomeContent actions;
    public final Context context;
    public final WidgetInfo player;
    public final Class targetClass;
    public final Ta.s_2 state;
    public final Ta.t_2 config;

    public PlayerBarContent(
            final GlanceHomeContent actions,
            final Context context,
            final WidgetInfo player,
            final Class targetClass,
            final Ta.s_2 state,
            final Ta.t_2 config) {
        super(2);
        this.actions = actions;
        this.context = context;
        this.player = player;
        this.targetClass = targetClass;
        this.state = state;
        this.config = config;
    }

    /**
     * Renders the sized content for the current size, skipping when the
     * composer allows it.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The skip test matches ChipContent: a masked value of 2 together with a true composer.B()
        // leads only to composer.O().
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
            composer.O();
        } else {
            WidgetHelper instance = WidgetHelper.INSTANCE;
            Context context = this.context;
            WidgetInfo player = this.player;
            // This is queried on each call, not captured, so every composition uses the current
            // answer for this context and player.
            boolean widgetActive = app.widget2.WidgetHelper.isWidgetActive(context, player);
            Ta.s_2 state = this.state;
            long size = state.t;
            // config.t must be a WidgetLayout, or the cast throws. The arrangement gets both
            // components of state.t through C0.f_2.b and C0.f_2.a, plus 0 and true, and only its
            // ratio field is used.
            float ratio = new WidgetArrangement((WidgetLayout) config.t, C0.f_2.b(size), C0.f_2.a(state.t), 0, true).ratio;
            // Passes the active flag in the third slot and false in the fifth, with mask 28744 and
            // defaults 0. PlayerSetupAction passes enabled and selected in those same positions.
            this.actions.composeSized(context, player, widgetActive, this.targetClass, false, size, ratio, composer, 28744, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
