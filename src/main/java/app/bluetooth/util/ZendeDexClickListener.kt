/*
 * Handles clicks for ZendeDexActivity, choosing the action by the mode given at construction. Mode
 * 0 pauses or resumes the activity's animation view and then refreshes its accessibility delegate;
 * any other mode toggles the ixnoTro switch when one exists.
 */
package app.bluetooth.util

import android.view.View
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity

class ZendeDexClickListener(private val activity: ZendeDexActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 is special; 1 and every other value take the same switch-toggling path.
        when (mode) {
            0 -> {
                try {
                    activity.animationView!!.visibility = View.VISIBLE
                    if (activity.animationView!!.isAnimating) {
                        activity.animationView!!.pauseAnimation()
                        activity.accessibilityFocused = true
                    } else {
                        activity.animationView!!.resumeAnimation()
                        activity.accessibilityFocused = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after the try, so accessibilityFocused always ends false before the
                // delegate is refreshed, even after a pause set it true.
                activity.accessibilityFocused = false
                activity.updateAccessibilityDelegate()
            }

            1 -> {
                if (activity.ixnoTroSwitch != null) {
                    (activity.ixnoTroSwitch)!!.toggle()
                }
            }

            else -> {
                if (activity.ixnoTroSwitch != null) {
                    (activity.ixnoTroSwitch)!!.toggle()
                }
            }
        }
    }
}
