/*
 * Keeps the arguments of one drawBatteryLevel call on a WidgetContent so that the call can be run
 * again later. When invoked with a composer and a changed value, it makes that call once and
 * returns Unit.
 */
package app.widget4;

public final class LayoutUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final WidgetContent layout;
    public final boolean left;
    public final boolean right;
    public final boolean percent;
    public final int index;
    public final float spacing;
    /**
     * This is the mask to replay. invoke sets bit 0 (for example, 6 becomes 7) and passes it
     * through updateChangedFlags before the call.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of drawBatteryLevel.
     */
    public final int defaults;

    public LayoutUpdateAction(
            final WidgetContent layout,
            final boolean left,
            final boolean right,
            final boolean percent,
            final int index,
            final float spacing,
            final int changed,
            final int defaults) {
        super(2);
        this.layout = layout;
        this.left = left;
        this.right = right;
        this.percent = percent;
        this.index = index;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Replays the captured arguments on {@link WidgetContent#drawBatteryLevel}.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments are passed in the order captured: the two side flags, percent, index,
        // spacing, then the composer and masks.
        this.layout.drawBatteryLevel(this.left, this.right, this.percent, this.index, this.spacing, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
