/*
 * Click listener whose onClick does nothing, so a click has no effect.
 */
package app.notificationsettings;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
