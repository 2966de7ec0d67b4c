/*
 * Continuation record for WidgetHost.invokeOwnerResume. invokeSuspend stores the incoming result,
 * sets bit 31 of label, then calls that method again with null and this object and returns
 * whatever it returns.
 */
package app.widget2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetHost owner;

    public OwnerResumeContinuation(WidgetHost widgetHost, Continuation continuation) {
        super(continuation);
        this.owner = widgetHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.invokeOwnerResume(null, this);
    }
}
