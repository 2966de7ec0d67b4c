package app.glance;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the settings screen's ComposeView: the clipped widget preview box. kind only tells
 * the callers apart.
 */
public final class PreviewHostContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final WidgetSettingBaseActivity activity;

    public PreviewHostContent(int kind, WidgetSettingBaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skippable when nothing changed (the flags' low bits read "same").
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WidgetSettingBaseActivity.composeWidgetPreview(this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
