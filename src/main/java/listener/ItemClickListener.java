/*
 * Turns one click into an action of the advanced features screen, picked by the kind fixed at
 * construction. Each branch either starts another screen with the activity as its context or
 * toggles a switch that the activity owns. A kind 1 click therefore needs neckStretchSwitch to be
 * set before it.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity;
import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetectionActivity;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

/**
 * Row clicks of AdvancedFeatureActivity: 0 opens Labs, 1 flips the neck-stretch switch (its own
 * change listener applies the value), 2 opens in-ear detection, 3 opens the notification settings.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final AdvancedFeatureActivity activity;
    public final int kind;

    public ItemClickListener(AdvancedFeatureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, LabsActivity.class));
                return;
            case 1:
                // Inverting the switch's current state makes a row tap end in the same state
                // change as a tap on the switch itself.
                activity.neckStretchSwitch.setChecked(!activity.neckStretchSwitch.isChecked());
                return;
            case 2:
                activity.startActivity(new Intent(activity, InEarDetectionActivity.class));
                return;
            // Any kind other than 0, 1 or 2 also lands here, so such a kind opens the notification
            // settings rather than doing nothing.
            default:
                activity.startActivity(new Intent(activity, NewNotificationActivity.class));
        }
    }
}
