/*
 * Keeps one WidgetContent.drawLabel call's text, index, colour, width, mask and defaults so that
 * it can be run again when a composer invokes it. ColumnLabelContent makes the same kind of call
 * directly.
 */
package app.widget4;

public final class TextUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final WidgetContent layout;
    public final String text;
    public final int index;
    /**
     * May be null, because ColumnLabelContent passes null in this position of drawLabel.
     */
    public final Z1.a_2 textColor;
    public final int width;
    /**
     * This is the mask to replay. invoke sets bit 0 (for example, 2 becomes 3) and passes the
     * result through updateChangedFlags.
     */
    public final int changed;
    /**
     * Forwarded unchanged as drawLabel's last argument.
     */
    public final int defaults;

    public TextUpdateAction(
            final WidgetContent layout,
            final String text,
            final int index,
            final Z1.a_2 textColor,
            final int width,
            final int changed,
            final int defaults) {
        super(2);
        this.layout = layout;
        this.text = text;
        this.index = index;
        this.textColor = textColor;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Replays the captured arguments on {@link WidgetContent#drawLabel}.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.layout.drawLabel(this.text, this.index, this.textColor, this.width, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
