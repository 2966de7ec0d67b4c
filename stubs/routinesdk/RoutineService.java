// Stand-in for the vendor routine-service SDK's service interface: reads routines that the
// routines app keeps, by routine id.
package routinesdk;

import android.content.Context;

import routinedata.RoutineDetail;
import routinemodel.Routine;

public interface RoutineService {

    /** The routine with this id with its conditions and actions, or null when there is none. */
    Routine getRoutine(Context context, String routineId);

    /** The routine with this id as a detail (routine plus its actions), or null. */
    RoutineDetail getRoutineDetail(Context context, String routineId);
}
