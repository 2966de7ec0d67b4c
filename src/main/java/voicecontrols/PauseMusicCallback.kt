package voicecontrols

import app.core2.AppHelper
import com.samsung.accessory.hearablemgr.module.mainmenu.fenravo.VoiceControlsWithoutWakeupActivity

/**
 * Runs when the user lets the app pause the playing media for a voice command download
 * (c_2.s0, from VoiceControlsWithoutWakeupActivity.startUpdate2): the language row shows the
 * downloading state (2) while the feature is on, and the download is opened.
 */
class PauseMusicCallback(val activity: VoiceControlsWithoutWakeupActivity, val languageIndex: Int) : Runnable {
    override fun run() {
        if (activity.earBudsInfo.fenraVo) {
            VoiceControlsWithoutWakeupActivity.changeToState(activity, 2)
        }
        AppHelper.sendFenraVoDownloadOpen()
    }
}
