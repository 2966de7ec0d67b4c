/*
 * Suspension frame for ChainedSource.awaitSample. Resuming stores the value in value, sets the top
 * bit of label while keeping its other bits, and calls awaitSample with a sample of 0 and this
 * frame, returning that call's result.
 */
package app.flow;

import continuation.Resumable;
import suspension.SuspendFrame;

public final class FourthStepContinuation
  extends SuspendFrame
{
  public long position;
  public ChainedSource source;
  public Object value;
  public int label;
  public final ChainedSource owner;
  
  public FourthStepContinuation(ChainedSource chainedSource, Resumable completion)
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
    return owner.awaitSample(0L, this);
  }
}
