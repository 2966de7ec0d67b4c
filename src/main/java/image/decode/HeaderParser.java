package image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An interface for parsing the metadata from different image types.
 */
public interface HeaderParser {
  /**
   * Returns the image type of the data in the given stream.
   *
   * @throws IOException
   */
  ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

  /**
   * Returns the image type of the data in the given buffer.
   *
   * @throws IOException
   */
  ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

  /**
   * Returns the orientation of the image in the given stream.
   *
   * @param is An {@link InputStream} to the image data.
   * @param byteArrayPool A pool to recycle byte arrays used while reading.
   * @throws IOException
   */
  int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

  /**
   * Returns the orientation of the image in the given buffer.
   *
   * @param byteBuffer a {@link ByteBuffer} holding the image data.
   * @param byteArrayPool A pool to recycle byte arrays used while reading.
   * @throws IOException
   */
  int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool)
      throws IOException;
}
