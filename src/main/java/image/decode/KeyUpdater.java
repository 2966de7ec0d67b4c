package image.decode;

import java.security.MessageDigest;

/**
 * Adds an option's key bytes and value to a digest.
 */
public interface KeyUpdater {
  /**
   * keyBytes are the option key encoded in Key.CHARSET; o is that option's value.
   */
  void update(byte[] keyBytes, Object o, MessageDigest messageDigest);
}
