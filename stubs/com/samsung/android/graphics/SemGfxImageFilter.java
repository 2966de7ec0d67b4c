// Stand-in for the vendor framework's com.samsung.android.graphics.SemGfxImageFilter (image filters of
// the vendor's graphics library; not in the Android SDK, not served by any registry); only the members
// this app calls.
package com.samsung.android.graphics;

import android.graphics.Bitmap;

/** Blurs bitmaps. The blur presets of the phone map to a blur radius in pixels. */
public final class SemGfxImageFilter {

    private int blurRadius;

    /** Presets from 109 on blur more strongly the higher they are: 133 (light) is a 25 px radius, 136 (dark) 28 px. */
    public void setBlurPreset(int preset) {
        this.blurRadius = preset <= 0 ? 0 : Math.max(1, Math.min(50, (preset % 100) - 8));
    }

    public void setBlurRadius(int radius) {
        this.blurRadius = Math.max(0, radius);
    }

    /** Returns a blurred copy of the bitmap (two box-blur passes); the source stays unchanged. */
    public Bitmap applyToBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        if (blurRadius > 0 && width > 0 && height > 0) {
            int[] buffer = new int[pixels.length];
            for (int pass = 0; pass < 2; pass++) {
                boxBlur(pixels, buffer, width, height, blurRadius, true);
                boxBlur(buffer, pixels, width, height, blurRadius, false);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                if (i >= 0 && i < length) {
                    int p = in[index(line, i, width, horizontal)];
                    a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) ((a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count));
                int leaving = i - radius;
                int entering = i + radius + 1;
                if (leaving >= 0) {
                    int p = in[index(line, leaving, width, horizontal)];
                    a -= p >>> 24; r -= (p >> 16) & 0xFF; g -= (p >> 8) & 0xFF; b -= p & 0xFF;
                    count--;
                }
                if (entering < length) {
                    int p = in[index(line, entering, width, horizontal)];
                    a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int position, int width, boolean horizontal) {
        return horizontal ? line * width + position : position * width + line;
    }
}
