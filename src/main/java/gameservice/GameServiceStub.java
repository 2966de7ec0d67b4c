package gameservice;

import android.os.Binder;

/** Local binder base for GameService; 0 is reserved as no transaction. */
public abstract class GameServiceStub extends Binder implements GameService {
    public static final int NO_TRANSACTION = 0x00;
}
