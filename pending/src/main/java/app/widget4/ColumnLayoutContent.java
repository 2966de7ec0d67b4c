/*
 * Lays out two stacked blocks for a widget column as a three-argument Kotlin lambda: a
 * DismissWidgetContent block, then a call to Dc.l_2.b, then an UnsupportedOrientationContent
 * block. The constructor only stores its arguments, and invoke reads them. Each block's height is
 * a fixed share of the value from C0.f_2.a(constraints), after two measurables, headerSpacing and
 * a gap have been taken off it. Mode 0 uses a double spacing gap and splits the remainder 0.538
 * and 0.41 between two drawContent calls. Every other mode uses a single gap, gives the dismiss
 * block 0.388 and hands half of a 0.592 share to drawStatusRow.
 */
package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Column Layout Content
 *
 */
public final class ColumnLayoutContent extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function3 {

    /**
     * Chooses the layout branch in invoke: 0 selects the double-gap layout, and any other value
     * selects the single-gap one.
     */
    public final int mode;
    public final Context context;
    public final int widgetId;
    public final boolean isDark;
    public final Class deviceClass;
    public final boolean isPreview;
    public final float spacing;
    /**
     * Packed long that invoke reads through C0.f_2.a to work out heights, and that is also passed
     * on to both child content constructors.
     */
    public final long constraints;
    /**
     * Indices 1 and 3 must exist because invoke reads their t fields; an array with fewer than
     * four entries makes invoke throw ArrayIndexOutOfBoundsException.
     */
    public final C0.e_2[] measurables;
    /**
     * Subtracted once from the height before any share is taken, and never passed to the child
     * content.
     */
    public final float headerSpacing;

    public ColumnLayoutContent(Context context,
                               int widgetId,
                               WidgetInfo deviceInfo,
                               boolean isDark,
                               Class deviceClass,
                               boolean isPreview,
                               float spacing,
                               long constraints,
                               C0.e_2[] measurables,
                               float headerSpacing,
                               int mode) {

        // Arity 3 matches the Function3 interface, so callers invoke this object with three
        // arguments.
        super(3);

        this.mode = mode;
        this.context = context;
        this.widgetId = widgetId;
        this.isDark = isDark;
        this.deviceClass = deviceClass;
        this.isPreview = isPreview;
        this.spacing = spacing;
        this.constraints = constraints;
        this.measurables = measurables;
        this.headerSpacing = headerSpacing;
    }

    @Override
    public final Object invoke(final Object column, final Object composer, final Object flags) {

        kotlin.Unit result = kotlin.Unit.INSTANCE;
        v1.o_2 emptyModifier = v1.o_2.b;
        float localSpacing = spacing;
        float localHeaderSpacing = headerSpacing;
        C0.e_2[] localMeasurables = measurables;
        long localConstraints = constraints;

        switch (this.mode) {

            case 0: {

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                int defaultSize = I1.c_2.b;

                DismissWidgetContent dismissContent = new DismissWidgetContent(
                        context,
                        widgetId,
                        deviceClass,
                        isPreview,
                        spacing,
                        constraints
                );

                // Height left after the vertical paddings and the header
                float available = C0.f_2.a(localConstraints)
                        - localMeasurables[1].t
                        - localMeasurables[3].t
                        - localHeaderSpacing;
                // Mode 0 reserves twice the spacing as the gap. Example: C0.f_2.a gives 200, both
                // t values are 10 and headerSpacing is 20, so available is 160; with spacing 8 the
                // gap is 16, and the dismiss block gets (160 - 16) * 0.538 = 77.472.
                float gap = 2 * localSpacing;

                dismissContent.drawContent(
                        (available - gap) * 0.538F,
                        comp,
                        64,
                        0
                );

                // This call sits between the two blocks and gets the same gap that was taken off
                // the height. The second block's height expression works out to available - gap
                // again, so in the example it gets 144 * 0.41 = 59.04; the two shares use 0.948 of
                // the remainder.
                Dc.l_2.b(
                        Dc.d_2.z(emptyModifier, gap),
                        comp,
                        0,
                        0
                );

                (new UnsupportedOrientationContent(
                        context,
                        widgetId,
                        16,
                        isDark,
                        deviceClass,
                        isPreview,
                        spacing,
                        constraints
                )).drawContent(
                        (C0.f_2.a(localConstraints)
                                - localMeasurables[1].t
                                - localMeasurables[3].t
                                - localHeaderSpacing
                                - gap)
                                * 0.41F,
                        comp,
                        64,
                        0
                );

                // Every branch returns Unit.INSTANCE because the drawing goes through the composer
                // and the lambda yields no value.
                return result;
            }

            default: {

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                int defaultSize = I1.c_2.b;

                DismissWidgetContent dismissContent = new DismissWidgetContent(
                        context,
                        widgetId,
                        deviceClass,
                        isPreview,
                        spacing,
                        constraints
                );

                // Height left after the vertical paddings and the header
                float available = C0.f_2.a(localConstraints)
                        - localMeasurables[1].t
                        - localMeasurables[3].t
                        - localHeaderSpacing;
                // Other modes use a single spacing as the gap. With the same numbers (available
                // 160, spacing 8), the dismiss block gets (160 - 8) * 0.388 = 58.976.
                float gap = localSpacing;

                dismissContent.drawContent(
                        (available - gap) * 0.388F,
                        comp,
                        64,
                        0
                );

                Dc.l_2.b(
                        Dc.d_2.z(emptyModifier, gap),
                        comp,
                        0,
                        0
                );

                // This block goes through drawStatusRow and gets half of a 0.592 share of the same
                // remainder, which is 152 * 0.592 / 2 = 44.992 in the example.
                new UnsupportedOrientationContent(
                        context,
                        widgetId,
                        8,
                        isDark,
                        deviceClass,
                        isPreview,
                        spacing,
                        constraints
                ).drawStatusRow(
                        0,
                        0,
                        null,
                        (C0.f_2.a(localConstraints)
                                - localMeasurables[1].t
                                - localMeasurables[3].t
                                - localHeaderSpacing
                                - gap)
                                * 0.592F / 2,
                        comp,
                        32768,
                        7
                );

                return result;
            }
        }
    }
}
