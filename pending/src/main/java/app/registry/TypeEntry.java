/*
 * Immutable pairing of a class with the FileEncoder registered for it, exposed through public
 * final fields.
 */
package app.registry;

import image.decode.FileEncoder;

public final class TypeEntry {
      public final Class<?> type;
      public final FileEncoder handler;

      public TypeEntry(Class<?> type, FileEncoder handler) {
            this.type = type;
            this.handler = handler;
      }
}
