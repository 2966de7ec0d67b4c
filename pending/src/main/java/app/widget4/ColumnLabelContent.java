/*
 * Column content that is invoked with a column scope, a composer and a changed mask. It keeps no
 * state of its own beyond its constructor values. On each call it builds new WidgetContent or
 * WidgetContentRenderer objects from those values, always with 16 as the WidgetContent's third
 * argument. The stored variant decides which of the two layouts is composed.
 */
package app.widget4;

import android.content.Context;
import app.widget5.WidgetInfo;
import app.widget5.WidgetTimers;

public final class ColumnLabelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * Only 0 picks the label layout, and any other value takes the default branch.
     */
    public final int variant;
    public final Context context;
    public final int flags;
    public final boolean selected;
    public final Class targetClass;
    public final boolean enabled;
    public final float size;
    public final long position;

    public ColumnLabelContent(
            final Context context,
            final int flags,
            final WidgetInfo player,
            final boolean selected,
            final Class targetClass,
            final boolean enabled,
            final float size,
            final long position,
            final int variant) {
        super(3);
        this.variant = variant;
        this.context = context;
        this.flags = flags;
        this.selected = selected;
        this.targetClass = targetClass;
        this.enabled = enabled;
        this.size = size;
        this.position = position;
    }

    /**
     * Variant 0 shows the label for the target class; variant 1 shows the
     * shared content followed by a tinted row.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                G1.h columnScope = (G1.h) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Throws if the column scope is null, before anything is composed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                int unused = I1.c_2.b;
                // The label text is the result of WidgetTimers.getActionFor for the stored target
                // class, converted with String.valueOf. It is read at composition time, not at
                // construction.
                new WidgetContent(this.context, this.flags, 16, this.selected, this.targetClass, this.enabled, this.size, this.position)
                        .drawLabel(String.valueOf(WidgetTimers.getActionFor(this.targetClass)), 3, null, 5, composer, 35840, 4);
                return unit;
            }
            default: {
                G1.h columnScope = (G1.h) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                int unused = I1.c_2.b;
                // The renderer content is composed first, so the tinted row comes after it within
                // the column.
                new WidgetContentRenderer(this.context, this.flags, this.targetClass, this.enabled, this.size, this.position).renderContent(0.0F, composer, 64, 1);
                WidgetContent widgetContent = new WidgetContent(this.context, this.flags, 16, this.selected, this.targetClass, this.enabled, this.size, this.position);
                long color = V.x_2.c(2583362298L);
                // The row colour is the value produced by V.x_2.c from a fixed constant, wrapped
                // in Z1.h. drawTintedRow also receives 3 and a 0.0F offset.
                widgetContent.drawTintedRow(3, new Z1.h(color), 0.0F, composer, 4160, 4);
                return unit;
            }
        }
    }
}
