package app.glance;

import E.r_2;
import E.s_2;

import Ea.o_2;

import Sa.n_2;

/**
 * Two-argument callback that renders either preview or template content on target, chosen by kind.
 */
public final class ChoiceLambda extends Ta.k_2 implements n_2 {
    public final int kind;
    public final GlanceBaseWidget target;
    public final int flags;

    public ChoiceLambda(GlanceBaseWidget glanceRemoteViews, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = glanceRemoteViews;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.kind;
        r_2 composer = (r_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                GlanceBaseWidget glanceRemoteViews = this.target;
                // The low bit is always set on the passed flags; for example, flags 4 becomes 5.
                glanceRemoteViews.previewContent(s_2.H(this.flags | 1), composer);
                return o_2.a;
            // Every kind other than 0 renders template content.
            default:
                GlanceBaseWidget templateViews = this.target;
                templateViews.templateContent(s_2.H(this.flags | 1), composer);
                return o_2.a;
        }
    }
}
