/*
 * Replays either a text-drawing call or the top-level widget layout when invoked with a Composer
 * and a flags number. Variants 0 and 1 come from the second constructor and pass stored text,
 * size, color and modifier to one of two text renderers. Variant 2, the only one the first
 * constructor builds, logs the widget's settings, works out the widget size from its options
 * bundle or its size mode, provides that size as the local size and composes the stored content
 * inside a WidgetContentLambda. The generic fields change meaning per variant, so each constructor
 * fixes which casts in invoke succeed.
 */
package app.ui.outline;

import android.os.Bundle;
import android.util.SizeF;

import java.util.ArrayList;

import app.base.AppTaskBase;
import app.collections.ComposeHelpers;
import app.display.FlagUtils;
import app.galteto.analytics.Util;
import app.helper.AppUtil;
import app.helper.WidgetUtils;
import textsize.TextSize;
import androidx.glance.unit.ColorProvider;
import app.util.ParanUtil;
import app.widget2.TextData;
import app.widget2.PresetKeys;
import app.widget2.WidgetContentLambda;
import app.widget2.WidgetStyle;

import kotlin.Unit;

import dimension.DpSize;

import drawing.PercentageDrawer;

import functional.marker.BinaryFunction;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.ComposeLayoutEmitter;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.glance.CompositionLocalsKt;

import androidx.glance.color.ColorProviders;

import androidx.compose.ui.Modifier;

public final class WidgetLayoutLambda extends Lambda implements BinaryFunction {
    public final int variant;
    public final int number;
    public final Object subject;
    public final Object detail;
    public final int mode;
    public final Object extra;
    public final Object content;

    /**
     * Layout form: number is the app widget id, subject an optional description, detail the
     * background task, mode the size flags, extra the options bundle and content the nested
     * composable.
     */
    public WidgetLayoutLambda(int i, String str, AppTaskBase appTaskBase, int i2, Bundle bundle, BinaryFunction binaryFunction) {
        super(2);
        this.variant = 2;
        this.number = i;
        this.subject = str;
        this.detail = appTaskBase;
        this.mode = i2;
        this.extra = bundle;
        this.content = binaryFunction;
    }

    /**
     * Text form: number holds the changed flags and mode the defaults; the variant should be 0 or
     * 1, as the default branch expects the layout form's fields.
     */
    public WidgetLayoutLambda(TextData textData, TextSize textSize, ColorProvider colorProvider, Object obj, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.subject = textData;
        this.detail = textSize;
        this.extra = colorProvider;
        this.content = obj;
        this.number = i;
        this.mode = i2;
    }

    @Override // functional.marker.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of the changed flags before handing them to the renderer;
                // the incoming flags number is not used here.
                int updatedFlags = this.number | 1;
                ColorProvider colorProvider = (ColorProvider) this.extra;
                Modifier modifier2 = (Modifier) this.content;
                Util.StyledText((TextData) this.subject, (TextSize) this.detail, colorProvider, modifier2, composer, updatedFlags, this.mode);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = this.number | 1;
                ColorProvider colorProvider = (ColorProvider) this.extra;
                androidx.glance.GlanceModifier modifier2 = (androidx.glance.GlanceModifier) this.content;
                PercentageDrawer.drawTextSpec((TextData) this.subject, (TextSize) this.detail, colorProvider, modifier2, composer, updatedFlags, this.mode);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This style supplies only the two label switches that appear in the log line
                    // below.
                    WidgetStyle widgetStyle = (WidgetStyle) composer.consume(PresetKeys.CUSTOM_KEY);
                    String description = (String) this.subject;
                    // Only whether a description exists is logged; the text itself is handed to
                    // the content further down.
                    boolean hasDescription = description != null;
                    int sizeMode = this.mode;
                    String strDescribeSizeFlags = FlagUtils.describeSizeFlags(sizeMode);
                    String strToColorProvidersString = WidgetUtils.toColorProvidersString((ColorProviders) composer.consume(CompositionLocalsKt.getLocalColors()), composer);
                    boolean iconLabelOn = widgetStyle.iconLabelOn;
                    int appWidgetId = this.number;
                    AppTaskBase appTaskBase = (AppTaskBase) this.detail;
                    StringBuilder sb = new StringBuilder("appWidgetId=");
                    sb.append(appWidgetId);
                    sb.append(", previewDescription=");
                    sb.append(hasDescription);
                    sb.append(", previewBackground=");
                    sb.append(appTaskBase);
                    sb.append(", previewSize=");
                    sb.append(strDescribeSizeFlags);
                    sb.append(", colors=");
                    sb.append(strToColorProvidersString);
                    sb.append(", iconLabelOn=");
                    sb.append(iconLabelOn);
                    sb.append(", widgetLabelOn=");
                    sb.append(widgetStyle.widgetLabelOn);
                    String string = sb.toString();
                    Intrinsics.checkNotNullParameter(string, "msg");
                    ComposeLayoutEmitter.logInfo(ParanUtil.EMPTY_JSON_ARRAY, " ", string, "GWT:TopLevelLayout");
                    ProvidableCompositionLocal providableCompositionLocal = CompositionLocalsKt.getLocalSize();
                    Bundle bundle = (Bundle) this.extra;
                    Intrinsics.checkNotNullExpressionValue(bundle, "$options");
                    // This group brackets the size lookup and must be closed by the matching
                    // endReplaceableGroup, which the straight-line code below always reaches.
                    composer.startReplaceableGroup(-1654636162);
                    ArrayList<SizeF> parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
                    SizeF sizeF = null;
                    if (parcelableArrayList != null) {
                        // Only the first size in the options list is used; a missing or empty list
                        // leaves sizeF null.
                        sizeF = (SizeF) kotlin.collections.CollectionsKt.firstOrNull(parcelableArrayList);
                    }
                    long packedSize;
                    if (sizeF == null) {
                        // Fallback sizes are checked in this order, so the first matching flag
                        // wins; e.g. a mode matching only 4 gives 400 by 80, and one matching none
                        // gives 400 by 180.
                        if (FlagUtils.matchesFlag(sizeMode, 2)) {
                            packedSize = AppUtil.packFloats(260, 80);
                        } else if (FlagUtils.matchesFlag(sizeMode, 8)) {
                            packedSize = AppUtil.packFloats(260, 180);
                        } else if (FlagUtils.matchesFlag(sizeMode, 4)) {
                            packedSize = AppUtil.packFloats(400, 80);
                        } else {
                            packedSize = AppUtil.packFloats(400, 180);
                        }
                    } else {
                        // Width and height from the options are packed into the single long that
                        // DpSize wraps.
                        packedSize = AppUtil.packFloats(sizeF.getWidth(), sizeF.getHeight());
                    }
                    // The same message is logged whether the size came from the options or from
                    // the size-mode fallback.
                    String str2 = "App widget size from option is " + DpSize.formatSize(packedSize);
                    Intrinsics.checkNotNullParameter(str2, "msg");
                    ComposeLayoutEmitter.logDebug(ParanUtil.EMPTY_JSON_ARRAY, " ", str2, "GWT:SettingPreviewUtils");
                    composer.endReplaceableGroup();
                    // The computed size becomes the local size for everything composed inside, and
                    // the nested content lambda is remembered together with the description,
                    // background and caller's content.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{providableCompositionLocal.provides(new DpSize(packedSize))}, ComposeHelpers.rememberComposableLambda(composer, -998957023, new WidgetContentLambda(description, appTaskBase, (BinaryFunction) this.content, 1)), composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
