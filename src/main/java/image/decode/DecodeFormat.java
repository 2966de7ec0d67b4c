package image.decode;

/**
 * Preferred bitmap configuration to decode resources to.
 */
public enum DecodeFormat {
  /**
   * Prefer decoding to {@link android.graphics.Bitmap.Config#ARGB_8888}.
   */
  PREFER_ARGB_8888,
  /**
   * Prefer decoding to {@link android.graphics.Bitmap.Config#RGB_565}.
   */
  PREFER_RGB_565;

  /** The default decode format. */
  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
