/*
 * Relays a switch toggle to ZendeDexActivity: onCheckedChanged passes the new checked state
 * straight to enableIxnoTro on the activity given at construction.
 */
package app.bluetooth.util;

import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;

public final class ZendeDexSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; both branches below act the same whatever its value.
     */
    public final int mode;
    public final ZendeDexActivity activity;

    /**
     * The listener keeps a strong reference to the activity for as long as the switch holds the
     * listener.
     */
    public ZendeDexSwitchListener(ZendeDexActivity zendeDexActivity, int i) {
        this.mode = i;
        this.activity = zendeDexActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ZendeDexActivity zendeDexActivity = this.activity;
        // Both branches make the same setIxnoTroEnabled call, so the mode value does not
        // change the outcome.
        switch (this.mode) {
            case 0:
                int i = ZendeDexActivity.INITIAL_STATE;
                zendeDexActivity.enableIxnoTro(isChecked);
                return;
            default:
                int i2 = ZendeDexActivity.INITIAL_STATE;
                zendeDexActivity.enableIxnoTro(isChecked);
                return;
        }
    }
}
