/*
 * ImageDecoder header callback that, once an image's header is read and before pixels are decoded,
 * sets the decoder's allocator to 1; image info and source are only null-checked.
 */
package app.glance;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageDecoder, "decoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
        imageDecoder.setAllocator(1);
    }
}
