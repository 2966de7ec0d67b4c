/*
 * Wraps a View by passing it unchanged to the RegistrationChecker constructor and adds nothing
 * else.
 */
package ui.backprogress;

import app.wellavo.RegistrationChecker;

import android.view.View;

public final class BackProgressBaseView extends RegistrationChecker {
    public BackProgressBaseView(final View view) {
        super(view);
    }
}
