/*
 * A two-argument composable lambda that holds one set of layout arguments and, on invoke, sends
 * them to one of five GlanceHomeContent layout methods chosen by mode. Each path casts the first
 * argument to Composer, sets bit 0 of the stored changedFlags and runs the result through
 * updateChangedFlags. It then forwards index, context, device info, the dark and preview flags,
 * constraints and spacing, with extraFlags unchanged, and returns Unit.
 */
package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Widget Action Content
 *
 */
 public final class WidgetActionContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * mode 0 to 3 pick the large, medium, small and tiny layouts. Any other value, negative
     * included, gives the wide layout.
     */
    public final int mode;
    /**
     * Receiver of all five layout calls. Every mode dereferences it, so it must be non-null.
     */
    public final GlanceHomeContent actions;
    /**
     * Forwarded as the first argument of each layout call.
     */
    public final int index;
    public final Context context;
    public final WidgetInfo deviceInfo;
    public final boolean isDark;
    public final Class deviceClass;
    public final boolean isPreview;
    public final long constraints;
    /**
     * constraints and spacing are forwarded in that order, the reverse of the constructor, which
     * takes spacing first and constraints after the ints.
     */
    public final float spacing;
    /**
     * Bit 0 is forced on before forwarding, so changedFlags 6 reaches updateChangedFlags as 7.
     */
    public final int changedFlags;
    /**
     * Passed through untouched, unlike changedFlags.
     */
    public final int extraFlags;

    /**
     * mode is the fifth parameter, between extraFlags and constraints, among several adjacent ints
     * that could be swapped without a compile error.
     */
    public WidgetActionContent(float spacing,
                            int index,
                            int changedFlags,
                            int extraFlags,
                            int mode,
                            long constraints,
                            Context context,
                            GlanceHomeContent actions,
                            WidgetInfo deviceInfo,
                            Class deviceClass,
                            boolean isDark,
                            boolean isPreview) {

        // Arity 2: the composer and a flags value that invoke does not read.
        super(2);
        this.mode = mode;
        this.actions = actions;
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
    public final Object invoke(Object composer, Object flags) {

        // Adding a layout means adding a case here and a matching GlanceHomeContent method. Any
        // mode without a case falls into the wide layout.
        switch (mode) {

            case 0: {

                // A first argument that is not a Composer throws ClassCastException at this cast.
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                // Every case sets bit 0 of changedFlags before H and forwards extraFlags
                // unchanged. The flags argument of k is not read.
                int updated0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                // All five calls pass the same arguments in the same order; only the method
                // differs.
                actions.composeLargeLayout(
                        index,
                        context,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        constraints,
                        spacing,
                        comp,
                        updated0,
                        extraFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            // composeMediumLayout receives the same eleven arguments as case 0.
            case 1: {

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                int updated1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                actions.composeMediumLayout(
                        index,
                        context,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        constraints,
                        spacing,
                        comp,
                        updated1,
                        extraFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            // Small layout: same arguments and flag handling as the other cases.
            case 2: {

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                int updated2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                actions.composeSmallLayout(
                        index,
                        context,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        constraints,
                        spacing,
                        comp,
                        updated2,
                        extraFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            // Tiny layout: index still leads, as in every case.
            case 3: {

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                int updated3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                actions.composeTinyLayout(
                        index,
                        context,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        constraints,
                        spacing,
                        comp,
                        updated3,
                        extraFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            default: {

                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                // The same flag handling is repeated in all five cases, so any change to it must
                // be made five times.
                int updated4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                actions.composeWideLayout(
                        index,
                        context,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        constraints,
                        spacing,
                        comp,
                        updated4,
                        extraFlags
                );

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
