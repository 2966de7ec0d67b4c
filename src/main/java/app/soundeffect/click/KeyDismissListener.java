/*
 * Back-key handler for a dialog, with two behaviors chosen by mode. In mode 0 the target is the
 * advanced sound quality activity, whose UHQ switch is turned off without firing its listener. In
 * any other mode the target is a callback that receives false. Only the back key dismisses the
 * dialog and returns true; other keys are not consumed.
 */
package app.soundeffect.click;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;
import functional.marker.UnaryFunction;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final int mode;
    /**
     * The cast depends on mode, so a target of the wrong type throws ClassCastException when a key
     * is handled.
     */
    public final Object target;

    public KeyDismissListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                AdvancedSoundQualityActivity activity = (AdvancedSoundQualityActivity) this.target;
                int i2 = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (i == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                    SwitchCompat switchCompat = activity.uhqSwitch;
                    Intrinsics.checkNotNull(switchCompat);
                    // The listener is removed before setChecked(false) so that unchecking the
                    // switch in code does not run the UHQ change handler. It is put back
                    // afterwards.
                    switchCompat.setOnCheckedChangeListener(null);
                    SwitchCompat switchCompat2 = activity.uhqSwitch;
                    Intrinsics.checkNotNull(switchCompat2);
                    switchCompat2.setChecked(false);
                    SwitchCompat switchCompat3 = activity.uhqSwitch;
                    Intrinsics.checkNotNull(switchCompat3);
                    z = true;
                    switchCompat3.setOnCheckedChangeListener(activity.uhqSwitchListener);
                    break;
                }
                break;

            default:
                UnaryFunction myCallBack = (UnaryFunction) this.target;
                Intrinsics.checkNotNullParameter(myCallBack, "$myCallBack");
                if (i == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                    // The callback receives false to report that the dialog was left with back.
                    myCallBack.invoke(Boolean.FALSE);
                    z = true;
                    break;
                }
                break;
        }

        return z;
    }
}
