package app.glance;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Ta.i_2.f(imageDecoder, "decoder");
        Ta.i_2.f(imageInfo, "<anonymous parameter 1>");
        Ta.i_2.f(source, "<anonymous parameter 2>");
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE. The bitmap stays in ordinary memory, so its pixels
        // can be read or drawn in software, unlike a hardware bitmap.
        imageDecoder.setAllocator(1);
    }
}
