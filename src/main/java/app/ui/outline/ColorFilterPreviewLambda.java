/*
 * Captures the arguments of one image-rendering composable call and replays it when invoked with a
 * Composer and a flags number. The stored item, modifier, content scale and flag go to
 * CommonUtils2.renderImage unchanged, together with the stored defaults mask.
 */
package app.ui.outline;

import app.util2.CommonUtils2;
import app.widget2.ImageWidgetItem;

import kotlin.Unit;

import functional.marker.BinaryFunction;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class ColorFilterPreviewLambda extends Lambda<Object> implements Function2<Object, Object, Object>, BinaryFunction {
    public final ImageWidgetItem item;
    public final Modifier modifier;
    public final ContentScale holder;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ColorFilterPreviewLambda(ImageWidgetItem imageWidgetItem, Modifier modifier2, ContentScale contentScale, boolean z, int i, int i2) {
        super(2);
        this.item = imageWidgetItem;
        this.modifier = modifier2;
        this.holder = contentScale;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // functional.marker.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags get their lowest bit set and then pass through
        // updateChangedFlags; the incoming flags number is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentScale contentScale = this.holder;
        boolean flag = this.flag;
        CommonUtils2.renderImage(this.item, this.modifier, contentScale, flag, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
