/*
 * Exposes the routine service through a LazyValue backed by RoutineModelFactory, and looks up a
 * routine id for a package name through it. The lookup casts the service to RoutineServiceImpl and
 * takes the first id returned for the application context and package.
 */
package app.routine;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import common.ShortLookup;
import kotlincore.LazyValue;
import app.provider.DebugLog;
import routineimpl.RoutineServiceImpl;
import routinesdk.RoutineSdk;
import routinesdk.RoutineService;

import com.samsung.accessory.hearablemgr.Application;

public abstract class RoutineModelKt {

    public static final LazyValue routineServiceLazy = new LazyValue(RoutineModelFactory.instance);

    public static String getRoutineIdByPackageName(String packageName) {
        String routineId;

        try {
            RoutineService routineService = getRoutineService();
            Application context = Application.instance;
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The cast assumes the factory's RoutineServiceImpl; any other implementation throws
            // ClassCastException, and the catch below turns that into "".
            RoutineServiceImpl instance = (RoutineServiceImpl)routineService;

            ShortLookup shortLookup = RoutineSdk.shortLookup;
            // Only the first id is used; an empty list throws IndexOutOfBoundsException, which is
            // caught, so a package with no routine yields "".
            routineId = (String)instance.getRoutineIds(context, packageName).get(0);
            Log.i("Paran_SoundCraft.RoutineModel", "getRoutineIdByPackageName() : routine id = " + routineId);

        } catch (Exception e) {
            DebugLog.logError(e,
                "getRoutineIdByPackageName() : can't get routine id, ", "Paran_SoundCraft.RoutineModel");
            // Every failure is logged and returns "" rather than null, and a null first id is
            // mapped to "" below as well.
            return "";
        }
        return routineId != null ? routineId : "";
    }

    public static RoutineService getRoutineService() {
        return (RoutineService) routineServiceLazy.getValue();
    }
}
