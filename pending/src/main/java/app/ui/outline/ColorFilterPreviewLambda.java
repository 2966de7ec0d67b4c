package app.ui.outline;

import app.util2.CommonUtils2;
import app.widget2.ImageWidgetItem;

import common.ErrorInfo;

import functional.marker.BinaryFunction;

import graphics.TypedHolder;

import kotlin.jvm.internal.Lambda;

import runtime.ComposeNodeOps;
import runtime.Composer;

import ui.Modifier2;

/**
 * Deferred call that redraws an image icon with the captured modifier and holder.
 */
public final class ColorFilterPreviewLambda extends Lambda implements BinaryFunction {
    public final ImageWidgetItem item;
    public final Modifier2 modifier;
    public final TypedHolder holder;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ColorFilterPreviewLambda(ImageWidgetItem imageWidgetItem, Modifier2 modifier2, TypedHolder typedHolder, boolean z, int i, int i2) {
        super(2);
        this.item = imageWidgetItem;
        this.modifier = modifier2;
        this.holder = typedHolder;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // functional.marker.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set, while the defaults mask is passed on
        // unchanged.
        int updatedFlags = ComposeNodeOps.updateChangedFlags(this.changed | 1);
        TypedHolder typedHolder = this.holder;
        boolean flag = this.flag;
        CommonUtils2.drawImageIcon(this.item, this.modifier, typedHolder, flag, composer, updatedFlags, this.defaults);
        return ErrorInfo.INSTANCE;
    }
}
