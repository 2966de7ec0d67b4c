/*
 * Default timing behaviour for sources. Both await methods return a fresh TimeValue wrapping
 * TimeValue.value, and both delay methods return DefaultDelay.unit, ignoring every argument.
 */
package app.flow;

import continuation.Resumable;
import selectedPresetIndexes.DefaultDelay;
import timing.TimeValue;

public interface TimedSource
{
  default Object awaitSample(long sample, Resumable resumable)
  {
    return new TimeValue(TimeValue.value);
  }
  
  default Object awaitRange(long start, long end, Resumable resumable)
  {
    return new TimeValue(TimeValue.value);
  }
  
  default long delayFor(long value, int mode)
  {
    int kind = DefaultDelay.kind;
    return DefaultDelay.unit;
  }
  
  default long rangeFor(long start, long end, int mode)
  {
    int kind = DefaultDelay.kind;
    return DefaultDelay.unit;
  }
}
