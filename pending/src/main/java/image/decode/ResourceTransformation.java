package image.decode;

import p4.z_2;

/**
 * A class for transforming loaded resources.
 */
public interface ResourceTransformation extends Key {
  /**
   * Returns a resource containing the transformed resource.
   *
   * @param context   The context.
   * @param resource  The resource to be transformed.
   * @param outWidth  The ideal width of the transformed resource.
   * @param outHeight The ideal height of the transformed resource.
   */
  z_2 transform(com.bumptech.glide.e_2 context, z_2 resource, int outWidth, int outHeight);
}
