/*
 * Builds either a row body or a column body for the widget's header area, as fixed by the
 * constructor. ColumnSectionContent uses the player-taking form as its row content, and that
 * form's fallback path places ChipContent in a box. The state field is shared between the forms:
 * it holds a WidgetInfo for variant 0 and a C0.e_2 array for variant 1. Each branch casts it to
 * the type its own constructor stored.
 */
package app.widget4;

import android.content.Context;
import app.widget5.WidgetInfo;
import app.widget5.WidgetTimers;

public final class RowSectionContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final int variant;
    public final Context context;
    public final int flags;
    /** The player for variant 0, the section sizes for variant 1. */
    public final Object state;
    public final boolean selected;
    public final Class targetClass;
    public final boolean enabled;
    public final float size;
    public final long position;

    public RowSectionContent(
            final Context context,
            final int flags,
            final WidgetInfo player,
            final boolean selected,
            final Class targetClass,
            final boolean enabled,
            final float size,
            final long position) {
        super(3);
        // The eight-argument form sets variant 0 and puts the player into state.
        this.variant = 0;
        this.context = context;
        this.flags = flags;
        this.state = player;
        this.selected = selected;
        this.targetClass = targetClass;
        this.enabled = enabled;
        this.size = size;
        this.position = position;
    }

    public RowSectionContent(
            final Context context,
            final int flags,
            final WidgetInfo player,
            final boolean selected,
            final Class targetClass,
            final boolean enabled,
            final float size,
            final long position,
            final C0.e_2[] sections) {
        super(3);
        // The nine-argument form sets variant 1 and puts the sections array into state.
        this.variant = 1;
        this.context = context;
        this.flags = flags;
        this.selected = selected;
        this.targetClass = targetClass;
        this.enabled = enabled;
        this.size = size;
        this.position = position;
        this.state = sections;
    }

    /**
     * Variant 0 is row content showing the pending action text, or the chip
     * and item row when there is none; variant 1 is column content with the
     * items centred vertically between the section insets.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object state = this.state;
        switch (variant) {
            case 0: {
                G1.r_2 rowScope = (G1.r_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                final String pendingAction = WidgetTimers.pendingAction;
                // A null value and an empty string both count as no pending action and lead to the
                // chip branch. Any other text is drawn as a single line.
                if (pendingAction != null && !kotlin.jvm.internal.Intrinsics.areEqual(pendingAction, "")) {
                    composer.U(-2052269486);
                    int unused = I1.c_2.b;
                    // The text is read from WidgetTimers.pendingAction again here, and passed to
                    // drawTextLine with 1, null, 1 and 0.0F as its leading settings.
                    new WidgetContent(this.context, this.flags, 16, this.selected, this.targetClass, this.enabled, this.size, this.position)
                            .drawTextLine(String.valueOf(WidgetTimers.pendingAction), 1, null, 1, 0.0F, 30, composer, 2296832, 20);
                    composer.u(false);
                } else {
                    composer.U(-2051175930);
                    v1.q_2 boxModifier = rowScope.a(v1.o_2.b);
                    // The cast holds only because the variant 0 constructor stored a WidgetInfo in
                    // state.
                    final WidgetInfo player = (WidgetInfo) state;
                    i6.a_2.c(boxModifier, null, L.h.b(composer, 376153895, new ChipContent(this.context, this.flags, player, this.selected, this.targetClass, this.enabled, this.size, this.position)), composer, 384, 2);
                    int unused = I1.c_2.b;
                    // The item row is drawn after the chip box, on the same path, so both appear
                    // in the row when no action is pending.
                    new WidgetContent(this.context, this.flags, 16, this.selected, this.targetClass, this.enabled, this.size, this.position)
                            .drawItemRow(0, 2, P.a_2.z, 0.0F, composer, 33152, 9);
                    composer.u(false);
                }
                return unit;
            }
            default: {
                G1.h columnScope = (G1.h) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                int unused = I1.c_2.b;
                // This form uses 4 as the third WidgetContent argument, where the other layouts in
                // these files use 16 or 32.
                WidgetContent widgetContent = new WidgetContent(this.context, this.flags, 4, this.selected, this.targetClass, this.enabled, this.size, this.position);
                P.b_2 arrangement = P.a_2.x;
                float height = C0.f_2.a(this.position);
                // The sections array needs at least two elements, because the inset comes from
                // index 1.
                float inset = ((C0.e_2[]) state)[1].t;
                float divisor = 2;
                // The offset is half of what remains after removing both insets:
                // (C0.f_2.a(position) − 2 × inset) / 2. For example, 100 and 20 give 30.
                widgetContent.drawItemColumn(4, 0, arrangement, (height - inset * divisor) / divisor, composer, 33152, 0);
                return unit;
            }
        }
    }
}
