/*
 * Acts as a component factory for the Firebase Registrar, with the factory lambda chosen by mode,
 * and as a task continuation that pulls the token string out of an InstanceIdToken result.
 */
package app.instanceid;

import com.google.firebase.iid.Registrar;

import k6.r_2;

import x5.o_2;

public final class RegistrarFactory implements k6.d_2, x5.a_2 {
    public final int mode;

    public static final RegistrarFactory ZERO = new RegistrarFactory(0);
    public static final RegistrarFactory ONE = new RegistrarFactory(1);
    public static final RegistrarFactory TWO = new RegistrarFactory(2);

    public RegistrarFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Object b(r_2 container) {
        // Only mode 0 picks the first lambda; modes 1, 2 and any other value take the second.
        switch (this.mode) {
            case 0:
                return Registrar._lambda$getComponents$0$Registrar(container);
            default:
                return Registrar._lambda$getComponents$1$Registrar(container);
        }
    }

    @Override
    public Object j(o_2 task) {
        // The cast expects task.f() to yield an InstanceIdToken; any other type throws
        // ClassCastException.
        return ((InstanceIdToken) task.f()).token;
    }
}
