/*
 * Returns one of two values on invoke, chosen by the kind fixed at construction. Kind 0 asks
 * owner.i for a value keyed by two static constants. Any other kind returns the supertype list of
 * the owner's class descriptor.
 */
package descriptors;

import java.util.List;

public final class SupertypesSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final g_2 owner;

    public SupertypesSupplier(g_2 owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Rb.f_2 rootPackage = Rb.f_2.m;
                // getClass is called only so that a null field throws a NullPointerException; its
                // result is unused.
                Rb.n_2.a_3.getClass();
                Rb.k_2 SUPERTYPE_KEY = Rb.k_2.v;
                return this.owner.i(rootPackage, SUPERTYPE_KEY);
            // Every kind other than 0 lands here, for example 1 or 7, and a null supertype list
            // fails the check below.
            default:
                g_2 target = this.owner;
                target.g.getClass();
                k_2 classDescriptor = target.j;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
                List supertypes = classDescriptor.G.p();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supertypes, "classDescriptor.typeConstructor.supertypes");
                return supertypes;
        }
    }
}
