package gameservice;

import android.os.IInterface;

/** Binder interface of the phone's game optimizing service, "com.samsung.android.game.gos.IGosService". */
public interface GameService extends IInterface {
}
