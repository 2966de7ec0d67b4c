package oobe;

import kotlin.Unit;

/* left out: import of the left-out Compose kinds
import N.m_2;
*/

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/* left out: import of the left-out default kind
import Yb.v_2;
*/

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Several one-argument functions in one class; kind selects which body runs.
public final class DispatchFunction extends Lambda implements Function1 {
    public final int kind;
    public final Function1 function;
    public DispatchFunction(int kind, Function1 function) {
        super(1);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Kind 0 accepts an Integer or null. this.function is passed to the coroutine as
                // its callback, and Unit.INSTANCE is returned here.
                Integer age = (Integer) value;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyAgeCoroutine(age, this.function, null));
                return Unit.INSTANCE;
            }

/* left out: kinds 1 and 2 copy Compose snapshot internals (id counter, open-snapshot set); Compose serves them, no app code uses them
            case 1: {
                N.k_2 input = (N.k_2) value;
                int id;

                // The counter is read and incremented under m_2.b, so concurrent calls never
                // receive the same id. The first id is the current value of m_2.d.
                synchronized (m_2.b) {
                    id = m_2.d++;
                }

                Function1 function = this.function;
                return new N.f_2(id, input, function);
            }

            case 2: {
                N.k_2 input = (N.k_2) value;

                N.g_2 result = (N.g_2) this.function.invoke(input);

                // The update of m_2.c takes the same lock as the id counter, so concurrent updates
                // are not lost.
                synchronized (m_2.b) {
                    m_2.c = m_2.c.o(result.d());
                }

                return result;
            }
*/

            default: {
/* left out: the default kind copies a kotlin MatchResult mapping; no app code uses it
                v_2 item = (v_2) value;
                // Every kind above 2 runs this body. If function returns null, the toString call
                // throws NullPointerException.
                Intrinsics.checkNotNullExpressionValue(item, "it");
                return this.function.invoke(item).toString();
*/
                throw new IllegalArgumentException("DispatchFunction: no kind " + kind);
            }
        }
    }
}
