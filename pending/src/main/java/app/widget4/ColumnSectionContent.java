/*
 * Builds the body of one widget column in one of two layouts, fixed by whichever constructor was
 * used. Variant 0 stacks renderer content, size-scaled spacers, an image, a summary and a grid
 * sized from position and the first section inset. Variant 1 puts a RowSectionContent into a
 * fixed-height, full-width row and a GridSectionContent into a full-size box, passing the sections
 * and actions down. Fields are only read, and every call creates new drawing objects.
 */
package app.widget4;

import android.content.Context;
import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.widget5.WidgetInfo;

public final class ColumnSectionContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final int variant;
    public final float size;
    public final Context context;
    public final int flags;
    public final WidgetInfo player;
    public final boolean selected;
    public final Class targetClass;
    public final boolean enabled;
    public final long position;
    public final C0.e_2[] sections;
    /**
     * Declared as Q2.t_2, yet both constructors accept only a GlanceHomeContent. Variant 1 casts
     * it back to that type for GridSectionContent.
     */
    public final Q2.t_2 actions;

    /**
     * The size-first parameter order marks variant 1. Otherwise both constructors store the same
     * values.
     */
    public ColumnSectionContent(
            final float size,
            final Context context,
            final int flags,
            final WidgetInfo player,
            final boolean selected,
            final Class targetClass,
            final boolean enabled,
            final long position,
            final C0.e_2[] sections,
            final GlanceHomeContent actions) {
        super(3);
        this.variant = 1;
        this.size = size;
        this.context = context;
        this.flags = flags;
        this.player = player;
        this.selected = selected;
        this.targetClass = targetClass;
        this.enabled = enabled;
        this.position = position;
        this.sections = sections;
        this.actions = actions;
    }

    /**
     * The context-first parameter order marks variant 0.
     */
    public ColumnSectionContent(
            final Context context,
            final int flags,
            final WidgetInfo player,
            final boolean selected,
            final Class targetClass,
            final boolean enabled,
            final float size,
            final long position,
            final C0.e_2[] sections,
            final GlanceHomeContent actions) {
        super(3);
        this.variant = 0;
        this.context = context;
        this.flags = flags;
        this.player = player;
        this.selected = selected;
        this.targetClass = targetClass;
        this.enabled = enabled;
        this.size = size;
        this.position = position;
        this.sections = sections;
        this.actions = actions;
    }

    /**
     * Variant 0 stacks the header content, an image, a summary and a grid;
     * variant 1 shows a row section above a box holding the grid section.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Q2.t_2 actions = this.actions;
        float size = this.size;
        // This base modifier is the start of every height, width and size modifier built in both
        // branches.
        v1.o_2 modifier = v1.o_2.b;
        switch (variant) {
            case 0: {
                G1.h columnScope = (G1.h) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                int unused = I1.c_2.b;
                new WidgetContentRenderer(this.context, this.flags, this.targetClass, this.enabled, this.size, this.position).renderContent(0.0F, composer, 64, 1);
                // The spacer heights scale with size. For size 1.5, this one is 18 high and each
                // 10 × size gap below is 15.
                WidgetUtils.renderPlaceholder(AppUtil.height(modifier, 12 * size), composer, 0, 0);
                // The image is 70 × size high, for example 105 when size is 1.5.
                v1.q_2 imageModifier = AppUtil.height(modifier, 70 * size);
                int imageRes = G9.a_2.M(null);
                r7.c_2.a(new v1.a_2(imageRes), "", imageModifier, 1, null, composer, 56, 16);
                float gap = 10 * size;
                WidgetUtils.renderPlaceholder(AppUtil.height(modifier, gap), composer, 0, 0);
                new WidgetContent(this.context, this.flags, 32, this.selected, this.targetClass, this.enabled, this.size, this.position).drawSummary(0.0F, composer, 64, 1);
                WidgetUtils.renderPlaceholder(AppUtil.height(modifier, gap), composer, 0, 0);
                WidgetGridRenderer grid = new WidgetGridRenderer(this.context, this.flags, 32, this.player, this.selected, this.targetClass, this.enabled, this.size);
                // The first dpSize value is C0.f_2.b(position) minus twice sections[0].t, so 300
                // and 12 give 276. The second value is 133 × size. The sections array must not be
                // empty, or this index throws.
                long gridSize = AppUtil.dpSize(C0.f_2.b(this.position) - this.sections[0].t * 2, 133 * size);
                grid.renderGrid(gridSize, 4, 1, true, composer, 35840, 0);
                return unit;
            }
            default: {
                G1.h columnScope = (G1.h) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                // The row height is a fixed 66 and, unlike the spacer under it, is not multiplied
                // by size.
                v1.q_2 rowModifier = AppUtil.height(AppUtil.fillMaxWidth(modifier), 66);
                A8.b_2.h(rowModifier, 0, 0, L.h.b(composer, 1821409957, new RowSectionContent(this.context, this.flags, this.player, this.selected, this.targetClass, this.enabled, this.size, this.position)), composer, 3072, 6);
                WidgetUtils.renderPlaceholder(AppUtil.height(modifier, 23 * size), composer, 0, 0);
                // The grid box is composed between this U call and the matching u(false). Each U
                // call in these files is followed by u(false) on the same path.
                composer.U(103120295);
                v1.q_2 boxModifier = AppUtil.fillMaxSize(modifier);
                G1.c_2 alignment = G1.c_2.d;
                // GridSectionContent receives the sections array and the actions cast back to
                // GlanceHomeContent, with a trailing 0 as its last constructor argument.
                i6.a_2.c(boxModifier, alignment, L.h.b(composer, -424995817, new GridSectionContent(this.context, this.flags, this.player, this.selected, this.targetClass, this.enabled, this.size, this.position, this.sections, (GlanceHomeContent) actions, 0)), composer, 384, 0);
                composer.u(false);
                return unit;
            }
        }
    }
}
