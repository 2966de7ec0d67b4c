/*
 * Callback for a Composer and an int that recomposes one of two bodies of the target widget. Kind
 * 0 calls previewContent, and any other kind calls templateContent. The int argument is read but
 * ignored.
 */
package app.glance;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ChoiceLambda extends kotlin.jvm.internal.Lambda implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                GlanceBaseWidget glanceRemoteViews = this.target;
                // Bit 0 is set on the stored flags before they are passed on; for example, flags 4
                // become 5 and flags 5 stay 5, in both branches.
                glanceRemoteViews.previewContent(this.flags | 1, composer);
                return Unit.INSTANCE;
            default:
                GlanceBaseWidget templateViews = this.target;
                templateViews.templateContent(this.flags | 1, composer);
                return Unit.INSTANCE;
        }
    }
}
