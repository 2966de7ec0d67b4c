/*
 * Handles three clickable items on the touch-controls screen, picked by type: 0 opens the tips and
 * user manual screen, while 1 and any other value each flip one of two call switches.
 */
package app.galteto.touch;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;
import app.galteto.analytics.Util;

public final class TipsAndControlsClickListener implements View.OnClickListener {
    public final TouchControlsActivity activity;
    public final int type;

    public TipsAndControlsClickListener(TouchControlsActivity touchControlsActivity, int i) {
        this.type = i;
        this.activity = touchControlsActivity;
    }

    @Override
    public final void onClick(View view) {
        TouchControlsActivity touchControlsActivity = this.activity;
        switch (this.type) {
            case 0: {
                Util.sendEvent2("event0087", "SET310", null, null);
                Intent intent = new Intent(touchControlsActivity, TipsAndUserManualActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing manual screen in the task is
                // brought forward instead of stacked; 2 is passed as the idpage extra.
                intent.addFlags(67108864);
                intent.putExtra("idpage", 2);
                touchControlsActivity.startActivity(intent);
                return;
            }
            case 1: {
                SwitchCompat switchCompat = touchControlsActivity.callsPinchSwitch;
                // setChecked with the opposite value fires the switch's checked-change listener,
                // so a row click takes the same path as tapping the switch.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            default: {
                SwitchCompat switchCompat = touchControlsActivity.callsPinchAndHoldSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
        }
    }
}
