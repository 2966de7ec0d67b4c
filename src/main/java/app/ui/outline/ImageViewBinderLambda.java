/*
 * Updates an existing ImageView when invoked, applying the drawable captured at construction, the
 * item's label, the content scale, the optional number and the flag through
 * CommonUtils2.applyImage. It returns Unit, unlike ImageViewFactoryLambda, which builds and
 * returns a new view.
 */
package app.ui.outline;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util2.CommonUtils2;
import app.widget2.ImageWidgetItem;

import kotlin.Unit;

import functional.marker.UnaryFunction;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageViewBinderLambda extends Lambda<Object> implements Function1<Object, Object>, UnaryFunction {
    public final Drawable drawable;
    public final ImageWidgetItem item;
    public final ContentScale holder;
    public final Integer number;
    public final boolean flag;

    public ImageViewBinderLambda(Drawable drawable, ImageWidgetItem imageWidgetItem, ContentScale contentScale, Integer num, boolean z) {
        super(1);
        this.drawable = drawable;
        this.item = imageWidgetItem;
        this.holder = contentScale;
        this.number = num;
        this.flag = z;
    }

    @Override // functional.marker.UnaryFunction
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        // A null view fails here before any image setting is applied.
        Intrinsics.checkNotNullParameter(imageView, "view");
        // Only the item's label is read, not the rest of the item.
        CommonUtils2.applyImage(imageView, this.drawable, this.item.label, this.holder, this.number, this.flag);
        return Unit.INSTANCE;
    }
}
