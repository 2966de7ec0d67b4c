/*
 * Subclasses RoutineActionProvider2 without overriding anything and adds only the public constant
 * NO_ACTION, set to zero.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine;

import app.routine.RoutineActionProvider2;

public final class RoutineActionProvider extends RoutineActionProvider2 {

    @SuppressWarnings("unused")
    public static final int NO_ACTION = 0;
}
