/*
 * Creates a new ImageView for a given Context and configures it with the item's label, content
 * scale, optional number and flag through CommonUtils2.applyImage. It returns the view itself,
 * while ImageViewBinderLambda applies the same settings to a view that already exists.
 */
package app.ui.outline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util2.CommonUtils2;
import app.widget2.ImageWidgetItem;

import functional.marker.UnaryFunction;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFactoryLambda extends Lambda<Object> implements Function1<Object, Object>, UnaryFunction {
    public final ImageWidgetItem item;
    public final ContentScale holder;
    public final Integer number;
    public final boolean flag;

    public ImageViewFactoryLambda(ImageWidgetItem imageWidgetItem, ContentScale contentScale, Integer num, boolean z) {
        super(1);
        this.item = imageWidgetItem;
        this.holder = contentScale;
        this.number = num;
        this.flag = z;
    }

    @Override // functional.marker.UnaryFunction
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        ImageView imageView = new ImageView(context);
        // The drawable handed on is read from the freshly created view instead of being captured
        // at construction, as the binder does.
        Drawable drawable = imageView.getDrawable();
        CommonUtils2.applyImage(imageView, drawable, this.item.label, this.holder, this.number, this.flag);
        return imageView;
    }
}
