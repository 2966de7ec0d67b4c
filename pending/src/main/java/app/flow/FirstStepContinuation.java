/*
 * Suspension frame for RangeSource.collectRange. On resume it stores the incoming value, sets the
 * top bit of label while keeping its other bits, and re-enters collectRange with itself.
 */
package app.flow;

import continuation.Resumable;
import suspension.SuspendFrame;

public final class FirstStepContinuation
  extends SuspendFrame
{
  public Object result;
  public int label;
  public final RangeSource RangeSource;
  
  public FirstStepContinuation(RangeSource source, Resumable completion)
  {
    super(completion);
    RangeSource = source;
  }
  
  @Override
  public final Object invokeSuspend(Object value)
  {
    result = value;
    // marks this frame as being resumed
    label |= 0x80000000;
    // Both bounds are passed as 0 and this frame is the continuation; whatever collectRange
    // returns is returned unchanged.
    return RangeSource.collectRange(0L, 0L, this);
  }
}
