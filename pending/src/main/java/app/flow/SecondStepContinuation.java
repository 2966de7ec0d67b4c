/*
 * Suspension frame for RangeSource.collectSample. Resuming stores the value, sets the top bit of
 * label while keeping its other bits, and re-enters collectSample with 0 and this frame, returning
 * whatever it returns.
 */
package app.flow;

import continuation.Resumable;
import suspension.SuspendFrame;

public final class SecondStepContinuation
  extends SuspendFrame
{
  public Object result;
  public int label;
  public final RangeSource RangeSource;
  
  public SecondStepContinuation(RangeSource source, Resumable completion)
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
    return RangeSource.collectSample(0L, this);
  }
}
