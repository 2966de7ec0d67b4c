package encoding;

import java.io.IOException;

/**
 * Context that collects field values while encoding an object.
 */
public interface ObjectEncoderContext {
  /** Add a field with its value to the context. */
  ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

  /** Add a field with its long value to the context. */
  ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

  /** Add a field with its int value to the context. */
  ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;
}
