/*
 * Passes each new checked state of the switch to c_2.u0, together with the key
 * preference_search.recent.
 */
package app.clicklisteners;

import android.widget.CompoundButton;

public final class RecentSearchToggleListener
implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        com.bumptech.glide.c_2.u0("preference_search.recent", isChecked);
    }
}
