/*
 * Suspension frame for ChainedSource.awaitRange. Resuming keeps the incoming value, sets the top
 * bit of label while keeping its other bits, and calls awaitRange with both bounds 0 and this
 * frame, passing back its result.
 */
package app.flow;

import continuation.Resumable;
import suspension.SuspendFrame;

public final class ThirdStepContinuation
  extends SuspendFrame
{
  public long first;
  public long second;
  public ChainedSource source;
  public Object value;
  public int label;
  public final ChainedSource owner;
  
  public ThirdStepContinuation(ChainedSource chainedSource, Resumable completion)
  {
    super(completion);
    owner = chainedSource;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    value = result;
    // marks this frame as being resumed
    label |= 0x80000000;
    return owner.awaitRange(0L, 0L, this);
  }
}
