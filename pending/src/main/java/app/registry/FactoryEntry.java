/*
 * Pairs a class with the ImageFileEncoder that handles it, as an immutable entry exposed through
 * public final fields.
 */
package app.registry;

import image.decode.ImageFileEncoder;

public final class FactoryEntry {
      public final Class<?> type;
      public final ImageFileEncoder handler;

      public FactoryEntry(Class<?> cls, ImageFileEncoder imageFileEncoder) {
            this.type = cls;
            this.handler = imageFileEncoder;
      }
}
