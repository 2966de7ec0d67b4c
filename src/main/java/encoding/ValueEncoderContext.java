package encoding;

import java.io.IOException;

/**
 * Context that collects single values while encoding.
 */
public interface ValueEncoderContext {
  /** Adds a String {@code value} to be encoded. */
  ValueEncoderContext add(String value) throws IOException;

  /** Adds a boolean {@code value} to be encoded. */
  ValueEncoderContext add(boolean value) throws IOException;
}
