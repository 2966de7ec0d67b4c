package widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.glance.unit.ColorProvider;

import app.galteto.analytics.Util;
import app.widget2.TextData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one Util.SizedText call with the arguments it first had (the restart block of its
 * composition scope). kind tells the restart blocks of the same shape apart; 0 is SizedText.
 */
public final class SizedTextRestart implements Function2<Composer, Integer, Unit> {
    private final TextData textData;
    private final float size;
    private final int weight;
    private final ColorProvider textColor;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public SizedTextRestart(TextData textData, float size, int weight, ColorProvider textColor, Modifier modifier,
            int changed, int defaults, int kind) {
        this.textData = textData;
        this.size = size;
        this.weight = weight;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of changed forces the restarted call to run instead of skipping.
        Util.SizedText(textData, size, weight, textColor, modifier, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
