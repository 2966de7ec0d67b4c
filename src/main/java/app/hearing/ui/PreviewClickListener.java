/*
 * Handles a click in one of two ways, chosen by mode. Mode 0 flips a toggle switch and copies its
 * new state into the owning SelraNorMainActivity's mSwitchState. Any other mode opens the preview
 * screen from a HearingResultActivity, but only when AppUtil reports the device ready. Otherwise
 * the target, which must then be a Toast, is shown instead.
 */
package app.hearing.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SeslToggleSwitch;

import app.helper.AppUtil;
import app.ui4.HostActivity;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingPreviewActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;

public final class PreviewClickListener implements View.OnClickListener {
    
    public final int mode;
    public final HostActivity owner;
    /**
     * Its class depends on mode: a SeslToggleSwitch for mode 0 and a Toast for every other mode.
     */
    public final Object target;

    public PreviewClickListener(HostActivity ownerActivity, Object target, int mode) {
        this.mode = mode;
        this.owner = ownerActivity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 expects an SelraNorMainActivity owner and a SeslToggleSwitch target.
            case 0: {
                SelraNorMainActivity activity = (SelraNorMainActivity) this.owner;
                SeslToggleSwitch toggleSwitch = (SeslToggleSwitch) this.target;
                
                // The state is inverted, then read back, so mSwitchState always matches what the
                // switch shows after setChecked.
                toggleSwitch.setChecked(!toggleSwitch.isChecked());
                activity.mSwitchState = toggleSwitch.isChecked();
                break;
            }
            default: {
                Log.i("HearingResultActivity", "onClick() : preview button has pressed");

                // When the device is not ready, the toast replaces navigation and nothing else
                // changes.
                if (!AppUtil.isDeviceReady()) {
                    ((Toast) this.target).show();
                    return;
                }

                HearingResultActivity activity = (HearingResultActivity) this.owner;
                Context applicationContext = activity.getApplicationContext();
                Intent intent = new Intent(applicationContext, HearingPreviewActivity.class);
                intent.putExtra("preview_type", 1);
                // finish is not called, so the result screen stays on the back stack beneath the
                // preview.
                activity.startActivity(intent);
                break;
            }
        }
    }
}
