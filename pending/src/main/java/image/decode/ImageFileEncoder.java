package image.decode;

/**
 * A file encoder that also derives an encoding quality from the options.
 */
public interface ImageFileEncoder extends FileEncoder {
  /**
   * Returns the encoding quality for the given options.
   *
   * @param options The options to apply when encoding.
   */
  int getQuality(Options options);
}
