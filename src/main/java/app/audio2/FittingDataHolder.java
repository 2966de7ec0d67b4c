/*
 * Creates, at class load, one shared Dispatcher built with 11 and false, whose primary is an empty
 * HashMap and whose secondary is a handler on the main looper.
 */
package app.audio2;

import app.dispatch.Dispatcher;
import app.galteto.text.MultiTargetHandler;

import android.os.Looper;

import java.util.HashMap;

public abstract class FittingDataHolder {

    public static final Dispatcher dispatcher;

    static {
        Dispatcher dispatcher1 = new Dispatcher(11, false);
        dispatcher1.primary = new HashMap();
        dispatcher1.secondary = new MultiTargetHandler(dispatcher1, Looper.getMainLooper(), 20);
        dispatcher = dispatcher1;
    }
}
