/*
 * Lookup table from ImageType ordinal to a small case number: WEBP is 1, WEBP_A is 2,
 * ANIMATED_WEBP is 3, and every other type stays 0.
 */
package image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType;

    static {
        int[] ordinals = new int[ImageHeaderParser.ImageType.values().length];
        $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = ordinals;
        // Each entry is guarded by NoSuchFieldError, so if a constant is absent from the runtime
        // enum, the class still loads and that slot stays 0.
        try {
            ordinals[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
    }
}
