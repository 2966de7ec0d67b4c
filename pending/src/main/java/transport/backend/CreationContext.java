/*
 * Bundles the application context with a wall clock and a monotonic clock, which BackendRegistry
 * copies into every BackendContext it builds.
 */
package transport.backend;

import android.content.Context;

import time.Clock;

public final class CreationContext {
  public final Clock wallClock;
  public final Context applicationContext;
  public final Clock monotonicClock;

  public CreationContext(
          Context applicationContext,
          Clock wallClock,
          Clock monotonicClock) {
    this.applicationContext = applicationContext;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
  }
}
