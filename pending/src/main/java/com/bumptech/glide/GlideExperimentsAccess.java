package com.bumptech.glide;

/**
 * Hands app code the experiments a Glide instance was built with. Glide keeps its GlideContext
 * visible only inside this package, so the read has to be made from here.
 */
public final class GlideExperimentsAccess {
   private GlideExperimentsAccess() {
   }

   public static GlideExperiments of(Glide glide) {
      return glide.getGlideContext().getExperiments();
   }
}
