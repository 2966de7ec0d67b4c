/*
 * Continuation record for WidgetHost.invokeOwnerRetry. invokeSuspend stores the incoming result,
 * sets bit 31 of label, then calls that method again with null and this object and returns
 * whatever it returns.
 */
package app.widget2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetHost owner;

    public OwnerRetryContinuation(WidgetHost widgetHost, Continuation continuation) {
        super(continuation);
        this.owner = widgetHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.invokeOwnerRetry(null, this);
    }
}
