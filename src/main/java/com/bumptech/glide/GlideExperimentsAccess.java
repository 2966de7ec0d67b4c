package com.bumptech.glide;

/**
 * Reads the experiments a Glide instance was built with. Glide keeps its GlideContext and the
 * experiment classes visible only inside this package, so the read has to be made from here.
 */
public final class GlideExperimentsAccess {
   private GlideExperimentsAccess() {
   }

   /** True when the GlideBuilder turned on ImageDecoder-based decoding for bitmaps. */
   public static boolean imageDecoderEnabledForBitmaps(Glide glide) {
      return glide.getGlideContext().getExperiments().isEnabled(GlideBuilder.EnableImageDecoderForBitmaps.class);
   }
}
