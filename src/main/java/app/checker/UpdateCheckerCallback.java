package app.checker;

import java.io.Serializable;

/**
 * Told the outcome of an update check that another app asked for; it travels in the request's
 * bundle ("updateCheckerCallback"), so it is Serializable.
 */
public interface UpdateCheckerCallback extends Serializable {
    /** The check could not run; -1 means the earbuds are not registered with the update server. */
    void reportError(int errorCode);
}
