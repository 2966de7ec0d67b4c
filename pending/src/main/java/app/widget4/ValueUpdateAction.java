/*
 * Keeps the arguments of one WidgetContent.drawPercentLevel call and replays them when invoked
 * with a composer. Compared with LayoutUpdateAction, it has no right-side flag and targets
 * drawPercentLevel.
 */
package app.widget4;

public final class ValueUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final WidgetContent layout;
    public final boolean left;
    public final boolean percent;
    public final int index;
    public final float spacing;
    /**
     * This is the mask to replay. invoke sets bit 0 (so 0 becomes 1) and passes it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Forwarded unchanged as drawPercentLevel's last argument.
     */
    public final int defaults;

    public ValueUpdateAction(
            final WidgetContent layout,
            final boolean left,
            final boolean percent,
            final int index,
            final float spacing,
            final int changed,
            final int defaults) {
        super(2);
        this.layout = layout;
        this.left = left;
        this.percent = percent;
        this.index = index;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Replays the captured arguments on {@link WidgetContent#drawPercentLevel}.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments are passed in the order captured: side flag, percent, index and spacing,
        // then the composer and the two masks.
        this.layout.drawPercentLevel(this.left, this.percent, this.index, this.spacing, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
