package voicecontrols

import android.util.Log
import android.view.View
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.module.mainmenu.fenravo.VoiceControlsWithoutWakeupActivity

/**
 * Clicks of the voice commands screen without wake-up (VoiceControlsWithoutWakeupActivity); kind
 * picks the view:
 * - 0: the voice commands row, which hands the click to the switch, so tapping the row acts like
 *   tapping the switch;
 * - 1: the switch. Turning on while the selected language still has to be downloaded
 *   ("preference_need_download_hot_command") starts the update instead and shows the updating
 *   state; otherwise the new state is stored and sent to the earbuds. Clicks while updating are
 *   ignored.
 * (Not related to setupwizard.ClickHandler.)
 */
class ClickHandler(val activity: VoiceControlsWithoutWakeupActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.switchBar?.performClick()
            else -> onSwitchClicked()
        }
    }

    private fun onSwitchClicked() {
        if (activity.switchState == activity.STATE_OFF) {
            Log.i(activity.logTag, "onClick() : voice commands are updating, click ignored")
            return
        }
        val enable = activity.switchBar?.isChecked ?: false
        if (enable && c_2.x("preference_need_download_hot_command", false)) {
            activity.switchState = activity.STATE_OFF
            activity.updateSwitchBar()
            activity.startUpdate2(true)
            return
        }
        activity.earBudsInfo.fenraVo = enable
        activity.earBudsInfo.fenraVoEnabled = enable
        activity.setFenraVoEnabled(enable)
        activity.switchState = if (enable) activity.STATE_ON else 0
        activity.updateSwitchBar()
    }
}
