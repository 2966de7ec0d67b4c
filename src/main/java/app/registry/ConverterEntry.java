/*
 * Immutable entry tying a Glide ResourceDecoder to two classes: type from the first constructor
 * argument and rawType from the second.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class ConverterEntry {
      public final Class<?> type;
      public final ResourceDecoder handler;
      public final Class<?> rawType;

      public ConverterEntry(Class<?> cls, Class<?> cls2, ResourceDecoder resourceDecoder) {
            this.type = cls;
            this.rawType = cls2;
            this.handler = resourceDecoder;
      }
}
