package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Widget Action Content
 *
 */
 public final class WidgetActionContent extends Ta.k_2 implements Sa.n_2 {

    /**
     * mode 0 to 3 pick the large, medium, small and tiny layouts. Any other value, negative
     * included, gives the wide layout.
     */
    public final int mode;
    public final GlanceHomeContent actions;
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
    public final Object k(Object composer, Object flags) {

        switch (mode) {

            case 0: {

                E.r_2 comp = (E.r_2) composer;

                // Every case sets bit 0 of changedFlags before H and forwards extraFlags
                // unchanged. The flags argument of k is not read.
                int updated0 = E.s_2.H(changedFlags | 1);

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

                return Ea.o_2.a;
            }

            case 1: {

                E.r_2 comp = (E.r_2) composer;

                int updated1 = E.s_2.H(changedFlags | 1);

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

                return Ea.o_2.a;
            }

            case 2: {

                E.r_2 comp = (E.r_2) composer;

                int updated2 = E.s_2.H(changedFlags | 1);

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

                return Ea.o_2.a;
            }

            case 3: {

                E.r_2 comp = (E.r_2) composer;

                int updated3 = E.s_2.H(changedFlags | 1);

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

                return Ea.o_2.a;
            }

            default: {

                E.r_2 comp = (E.r_2) composer;

                int updated4 = E.s_2.H(changedFlags | 1);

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

                return Ea.o_2.a;
            }
        }
    }
}
