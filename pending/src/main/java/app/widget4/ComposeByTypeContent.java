/*
 * A two-argument composable lambda that captures one set of composeByType arguments and replays
 * them when invoked. It casts the first argument to Composer and sets bit 0 of the stored
 * changedFlags. It runs that value through updateChangedFlags, then calls composeByType on the
 * stored GlanceHomeContent with extraFlags untouched. It holds no state beyond its final fields
 * and returns Unit.
 */
package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * ColumnContent Main UI
 *
 */
 public final class ComposeByTypeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Holds the arguments of one composeByType call and forwards them unchanged from k.
     */
    public final GlanceHomeContent actions;

    public final int widgetId;
    public final int index;
    public final Context context;
    public final WidgetInfo deviceInfo;
    public final boolean isDark;
    public final Class deviceClass;
    public final boolean isPreview;
    public final long constraints;
    public final float spacing;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * The parameter order differs from both the field order and the call order. spacing comes
     * first, then four adjacent ints, so widgetId, index, changedFlags and extraFlags can be
     * swapped without a compile error.
     */
    public ComposeByTypeContent(float spacing,
                        int widgetId,
                        int index,
                        int changedFlags,
                        int extraFlags,
                        long constraints,
                        Context context,
                        GlanceHomeContent actions,
                        WidgetInfo deviceInfo,
                        Class deviceClass,
                        boolean isDark,
                        boolean isPreview) {

        // Arity 2: the composer and a flags value that invoke does not read.
        super(2);
        this.actions = actions;
        this.widgetId = widgetId;
        this.index = index;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.isDark = isDark;
        this.deviceClass = deviceClass;
        this.isPreview = isPreview;
        this.constraints = constraints;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {

        // A first argument that is not a Composer throws ClassCastException at this cast.
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

        // changedFlags gets bit 0 set before H, and extraFlags passes as is. The flags argument of
        // k is not read; only the composer is used.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // widgetId and index lead here and constraints precedes spacing, unlike the constructor,
        // which takes spacing first and constraints after the ints.
        actions.composeByType(
                widgetId,
                index,
                context,
                deviceInfo,
                isDark,
                deviceClass,
                isPreview,
                constraints,
                spacing,
                comp,
                updated,
                extraFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
