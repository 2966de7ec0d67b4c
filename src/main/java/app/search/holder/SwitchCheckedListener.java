/*
 * Checked-change listener that only passes the new checked state to d_2.J with a tag. It changes
 * no state.
 */
package app.search.holder;

import android.widget.CompoundButton;

public final class SwitchCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        com.bumptech.glide.d_2.J("MainSwitchControlItemViewHolder", (new StringBuilder("Checked Listener: ")).append(flag).toString());
    }
}
