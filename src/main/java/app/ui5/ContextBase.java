/*
 * Passes an Android Context straight to AppTaskBase; this final subclass adds nothing else.
 */
package app.ui5;

import app.base.AppTaskBase;

import android.content.Context;

public final class ContextBase extends AppTaskBase {
    public ContextBase(Context ctx) {
        super(ctx);
    }
}
