/*
 * Replays one sized image-rendering composable call when invoked with a Composer and a flags
 * number, passing the stored item, width, height and flag to CommonUtils2.renderSizedImage. Unlike
 * ColorFilterPreviewLambda it carries no modifier, content scale or defaults mask.
 */
package app.ui.outline;

import app.util2.CommonUtils2;
import app.widget2.ImageWidgetItem;

import kotlin.Unit;

import functional.marker.BinaryFunction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierPreviewLambda extends Lambda<Object> implements Function2<Object, Object, Object>, BinaryFunction {
    public final ImageWidgetItem item;
    public final float width;
    public final float height;
    public final boolean flag;
    public final int changed;

    public ModifierPreviewLambda(ImageWidgetItem imageWidgetItem, float f, float f2, boolean z, int i) {
        super(2);
        this.item = imageWidgetItem;
        this.width = f;
        this.height = f2;
        this.flag = z;
        this.changed = i;
    }

    @Override // functional.marker.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags get their lowest bit set before updateChangedFlags; the
        // incoming flags number is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float height = this.height;
        boolean flag = this.flag;
        CommonUtils2.renderSizedImage(this.item, this.width, height, flag, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
