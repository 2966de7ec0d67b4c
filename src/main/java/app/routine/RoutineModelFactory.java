/*
 * Supplier that builds a new RoutineServiceImpl around a new CompanionAppCore(1) each time get2 is
 * called. The single shared instance is handed to the LazyValue in RoutineModelKt.
 */
package app.routine;

import kotlin.jvm.internal.Lambda;

import app.audio2.CompanionAppCore;

import functional.marker.SupplierMarker;

import routineimpl.RoutineServiceImpl;

public final class RoutineModelFactory extends Lambda implements SupplierMarker {

    public static final RoutineModelFactory instance = new RoutineModelFactory(0);

    @Override
    public final Object get2() {
        return new RoutineServiceImpl(new CompanionAppCore(1));
    }

    public RoutineModelFactory(int arity) {
        super(arity);
    }
}
