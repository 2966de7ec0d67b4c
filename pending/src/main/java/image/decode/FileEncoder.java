package image.decode;

import java.io.File;

/**
 * An interface for writing data to a local file.
 */
public interface FileEncoder {
  /**
   * Writes the given data to the given file.
   *
   * @param data The data to write.
   * @param file The File to write the data to.
   * @param options The options to apply when encoding.
   */
  boolean write(Object data, File file, Options options);
}
