package app.change;

import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;

import functional.marker.UnaryFunction;

import kotlin.jvm.functions.Function1;

/**
 * Told how the "change digital assistant" dialog of the touch-and-hold screen ended: true after
 * the change button stored the assistant option, false on cancel, back key or a failed change.
 * Kind 13 holds the TouchAndHoldOneUI8XActivity, which is redrawn from the stored options either
 * way. It is handed both to Kotlin (Function1) and to the dialog listeners (UnaryFunction).
 */
public final class ChangeDaCallback implements Function1<Object, Object>, UnaryFunction {
    public final int kind;
    public final Object target;

    public ChangeDaCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object changed) {
        ((TouchAndHoldOneUI8XActivity) this.target).refreshUi();
        return null;
    }
}
