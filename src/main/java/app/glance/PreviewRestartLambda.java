package app.glance;

import androidx.compose.runtime.Composer;

import app.widget5.WidgetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes showWidgetPreview with the widget settings and flags of its last call. kind only
 * tells the callers apart.
 */
public final class PreviewRestartLambda implements Function2<Composer, Integer, Unit> {
    public final WidgetSettingBaseActivity activity;
    public final WidgetInfo widgetInfo;
    public final int changed;
    public final int kind;

    public PreviewRestartLambda(WidgetSettingBaseActivity activity, WidgetInfo widgetInfo, int changed, int kind) {
        this.activity = activity;
        this.widgetInfo = widgetInfo;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        this.activity.showWidgetPreview(this.widgetInfo, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
