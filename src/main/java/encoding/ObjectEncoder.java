/*
 * One-method contract taking an object and a second argument; it may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
  void encode(Object obj, Object sourceForTarget) throws IOException;
}
