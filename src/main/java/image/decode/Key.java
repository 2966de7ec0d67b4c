package image.decode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An object that can add its identifying data to a {@link java.security.MessageDigest}.
 */
public interface Key {
  /**
   * Adds all uniquely identifying information to the given digest.
   *
   * @param messageDigest The digest to update.
   */
  void updateDiskCacheKey(MessageDigest messageDigest);

  /**
   * Redeclared so implementations define equality; equal keys must also return equal hashCode
   * values.
   */
  @Override
  boolean equals(Object o);

  /** Charset used to turn key strings into bytes. */
  Charset CHARSET = Charset.forName("UTF-8");

  @Override
  int hashCode();
}
