package app.compose;

import androidx.compose.runtime.Composer;

import app.glance.WidgetSettingBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the settings screen's widget preview box (WidgetSettingBaseActivity
 * .composeWidgetPreview) with the flags of its last call. kind only tells the callers apart.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final WidgetSettingBaseActivity activity;

    public RestartLambda(int changed, int kind, WidgetSettingBaseActivity activity) {
        this.changed = changed;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        WidgetSettingBaseActivity.composeWidgetPreview(this.activity, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
