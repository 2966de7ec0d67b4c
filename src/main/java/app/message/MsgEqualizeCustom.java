/*
 * Reads preset and band counts from a reply, fills a flat presets array indexed as bandCount *
 * preset + band, and then reads one more row of bandCount values. That extra row is logged and
 * passed, as a space-separated string, together with the key "preference_custom_equalizer". Any
 * exception inside the try leaves presets as an all-zero array of the same size.
 */
package app.message;

import android.util.Log;

import java.nio.ByteBuffer;

public final class MsgEqualizeCustom extends Message2 {
    public final int bandCount;
    public final int presetCount;
    public int[] presets;

    public MsgEqualizeCustom(byte[] header) {
        super(header);
        ByteBuffer dataBuffer = getDataBuffer();
        // Counts are signed bytes widened to int.
        this.presetCount = dataBuffer.get();
        this.bandCount = dataBuffer.get();
        // With presetCount 3 and bandCount 2, there are six slots; slots 0 to 1 stay zero and
        // slots 2 to 5 are read.
        int[] initialPresets = new int[this.presetCount * this.bandCount];
        for (int i = 0; i < initialPresets.length; i++) {
            initialPresets[i] = 0;
        }
        this.presets = initialPresets;
        try {
            for (int preset = 0; preset < this.presetCount; preset++) {
                for (int band = 0; band < this.bandCount; band++) {
                    // Values of the first preset are not read and stay zero.
                    if (preset != 0) {
                        this.presets[(this.bandCount * preset) + band] = dataBuffer.get();
                    }
                }
            }
            String str = "";
            for (int band = 0; band < this.bandCount; band++) {
                // This row comes directly after the presets, e.g. values 3, -1 make str "3 -1 "
                // with a trailing space.
                str = str + Integer.toString(dataBuffer.get()) + " ";
            }
            Log.i("Paran_MsgEqualizeCustom", "Data save : " + str);
            com.bumptech.glide.c_2.y0("preference_custom_equalizer", str);
            Log.i("Paran_MsgEqualizeCustom", "numberOfPreset = " + this.presetCount + ", numberOfBand = " + this.bandCount);
            Log.i("Paran_MsgEqualizeCustom", "listPreset = " + kotlin.collections.ArraysKt.joinToString(this.presets, ", ", "", "", -1, "...", null));
        } catch (Exception e) {
            Log.i("Paran_MsgEqualizeCustom", "Get default value false " + e);
            int[] resetPresets = new int[this.presetCount * this.bandCount];
            for (int i = 0; i < resetPresets.length; i++) {
                resetPresets[i] = 0;
            }
            this.presets = resetPresets;
        }
    }
}
