/*
 * Groups a static default Glide LoadPath with an ArrayMap and an AtomicReference held per
 * instance.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public final class SharedDefaults {
      // Placeholder entry built only from Object types
      public static final LoadPath DEFAULT_ENTRY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
      /**
       * The androidx ArrayMap is compact but not synchronized, unlike the AtomicReference below.
       */
      public final androidx.collection.ArrayMap pool = new androidx.collection.ArrayMap();

      /**
       * Holds one value that threads can read and swap atomically.
       */
      public final AtomicReference cache = new AtomicReference();
}
