/*
 * Runnable that performs one of three actions on the sound quality activity, chosen by mode. Mode
 * 0 passes the activity and its intent to SearchUtil for highlight feedback. Mode 1 finds the view
 * id for the name "layout_item_uhq" as a static field of ViewIds and simulates a press on that
 * view. Any other mode refreshes the UHQ state and then the clear-call-sound state.
 */
package app.soundeffect.click;

import android.text.TextUtils;

import app.broadcast.SearchUtil;
import app.galteto.log.CommonUtils2;
import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

public final class UhqRunnable implements Runnable {
    public final int mode;
    public final AdvancedSoundQualityActivity activity;

    public UhqRunnable(AdvancedSoundQualityActivity advancedSoundQualityActivity, int i) {
        this.mode = i;
        this.activity = advancedSoundQualityActivity;
    }

    @Override
    public final void run() {
        AdvancedSoundQualityActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                break;
            case 1:
                int i2 = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StringBuilder sb = new StringBuilder();
                sb.append("performHighlightFeedback view id : ");
                sb.append("layout_item_uhq");
                CommonUtils2.logDebug("Paran_ZendeDexActivity", sb.toString());
                String str = "layout_item_uhq";
                if (!TextUtils.isEmpty(str)) {
                    // A missing or inaccessible field is caught, logged and printed, and no press
                    // is simulated.
                    try {
                        // resolve the view id by its field name
                        SearchUtil.simulateButtonPress(activity.findViewById(ViewIds.class.getDeclaredField(str).getInt(ViewIds.class.getDeclaredField(str))));
                    } catch (NoSuchFieldException e) {
                        CommonUtils2.logDebug("Paran_ZendeDexActivity", "onActivityResult Exception " + e.getMessage());
                        e.printStackTrace();
                    } catch (IllegalAccessException e2) {
                        CommonUtils2.logDebug("Paran_ZendeDexActivity", "onActivityResult Exception " + e2.getMessage());
                        e2.printStackTrace();
                    }
                } else {
                    CommonUtils2.logDebug("Paran_ZendeDexActivity", "onActivityResult: layout_item_uhq clickId is not present");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The UHQ state is refreshed before the clear-call-sound state.
                activity.updateUhqState();
                activity.updateClearCallSound();
                break;
        }
    }
}
