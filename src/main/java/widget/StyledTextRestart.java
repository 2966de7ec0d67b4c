package widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.glance.unit.ColorProvider;

import app.galteto.analytics.Util;
import app.widget2.TextData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import textsize.TextSize;

/**
 * Recomposes one Util.StyledText call with the arguments it first had (the restart block of its
 * composition scope). kind tells the restart blocks of the same shape apart; 0 is StyledText.
 */
public final class StyledTextRestart implements Function2<Composer, Integer, Unit> {
    private final TextData textData;
    private final TextSize textSize;
    private final ColorProvider textColor;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public StyledTextRestart(TextData textData, TextSize textSize, ColorProvider textColor, Modifier modifier,
            int changed, int defaults, int kind) {
        this.textData = textData;
        this.textSize = textSize;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of changed forces the restarted call to run instead of skipping.
        Util.StyledText(textData, textSize, textColor, modifier, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
