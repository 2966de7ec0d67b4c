package app.registry;

import convert.StepConverter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import loading.DecodeStep;
import loading.LoadChain;

public final class SharedDefaults {
      // Placeholder entry built only from Object types
      public static final LoadChain DEFAULT_ENTRY = new LoadChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new StepConverter(0), null)), null);
      public final w.e_2 pool = new w.e_2();

      /**
       * Holds null until a value is set; AtomicReference lets threads swap it without a lock.
       */
      public final AtomicReference cache = new AtomicReference();
}
