package oobe;

import Ea.o_2;

import N.m_2;

import Ta.i_2;
import Ta.k_2;

import Yb.v_2;

import lc.D_2;
import lc.L_2;

import qc.q_2;

// Several one-argument functions in one class; kind selects which body runs.
public final class DispatchFunction extends k_2 implements Sa.k_2 {
    public final int kind;
    public final Sa.k_2 function;
    public DispatchFunction(int kind, Sa.k_2 function) {
        super(1);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object l(Object value) {
        switch (kind) {
            case 0: {
                // Kind 0 accepts an Integer or null. this.function is passed to the coroutine as
                // its callback, and o_2.a is returned here.
                Integer age = (Integer) value;
                sc.d_2 dispatcher = L_2.a;
                D_2.q(D_2.b(q_2.a), null, 0, new VerifyAgeCoroutine(age, this.function, null), 3);
                return o_2.a;
            }

            case 1: {
                N.k_2 input = (N.k_2) value;
                int id;

                // The counter is read and incremented under m_2.b, so concurrent calls never
                // receive the same id. The first id is the current value of m_2.d.
                synchronized (m_2.b) {
                    id = m_2.d++;
                }

                Sa.k_2 function = this.function;
                return new N.f_2(id, input, function);
            }

            case 2: {
                N.k_2 input = (N.k_2) value;

                N.g_2 result = (N.g_2) this.function.l(input);

                // The update of m_2.c takes the same lock as the id counter, so concurrent updates
                // are not lost.
                synchronized (m_2.b) {
                    m_2.c = m_2.c.o(result.d());
                }

                return result;
            }

            default: {
                v_2 item = (v_2) value;
                // Every kind above 2 runs this body. If function returns null, the toString call
                // throws NullPointerException.
                i_2.e(item, "it");
                return this.function.l(item).toString();
            }
        }
    }
}
