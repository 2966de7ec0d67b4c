/*
 * A checked exception whose code is always 1, so getMessage always returns "Exception occurs from
 * : 1" and handleFatal always calls SpatialSettingBundle.onFatalError().
 */
package app.galteto.logutil;

import app.galteto.text.SpatialSettingBundle;

public final class FatalError extends Exception {
    public final int code;

    public FatalError() {
        code = 1;
    }

    @Override
    public String getMessage() {
        return "Exception occurs from : " + code;
    }

    public void handleFatal() {
        if (code == 1)
            SpatialSettingBundle.onFatalError();
    }
}
