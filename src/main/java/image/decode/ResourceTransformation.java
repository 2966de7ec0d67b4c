package image.decode;

import com.bumptech.glide.load.engine.Resource;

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
  Resource transform(android.content.Context context, Resource resource, int outWidth, int outHeight);
}
