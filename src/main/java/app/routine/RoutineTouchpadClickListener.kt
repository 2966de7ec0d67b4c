/*
 * Routes clicks from the touchpad option screen by the action code the listener was created with.
 * Codes 0 and 1 forward to the activity's option handlers, code 2 saves the current choice as a
 * routine result, and any other code finishes the activity. For code 2 the saved JSON and label
 * come either from the volume-control switch or from the checked radio button in each touchpad
 * group.
 */
package app.routine

import app.resources.StringRes
import app.util2.CommonUtils2
import android.view.View
import android.widget.RadioButton
import com.samsung.accessory.hearablemgr.core.bixbyroutine.RoutineTouchpadOptionConfigActivity

class RoutineTouchpadClickListener(val activity: RoutineTouchpadOptionConfigActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when (action) {
            0 -> {
                activity.onFirstOptionClick()
            }

            1 -> {
                activity.onSecondOptionClick()
            }

            2 -> {
                val resultJson: com.google.gson.JsonObject
                val label: String

                // With the switch on, both names are null and both ids are -1, so the JSON records
                // volume control instead of per-side options.
                if (activity.volumeControlSwitch!!.isChecked) {
                    resultJson = CommonUtils2.buildTouchOptionsJson(null, null, -1, -1)
                    label = activity.getString(StringRes.routine_volume_control)
                } else {
                    val selectedListLeft = activity.leftTouchpadGroup!!.findViewById<RadioButton>(activity.leftTouchpadGroup!!.checkedRadioButtonId)
                    val selectedListRight = activity.rightTouchpadGroup!!.findViewById<RadioButton>(activity.rightTouchpadGroup!!.checkedRadioButtonId)

                    val id_left = selectedListLeft.getTag(749736501) as Int
                    val id_right = selectedListRight.getTag(749736501) as Int

                    val name_left = selectedListLeft.getTag(811366742) as String?
                    val name_right = selectedListRight.getTag(811366742) as String?

                    resultJson = CommonUtils2.buildTouchOptionsJson(name_left, name_right, id_left, id_right)
                    // The label puts the left and right button texts on two lines, each formatted
                    // into its own string resource.
                    label = activity.getString(StringRes.routine_label_touchpad_left, selectedListLeft.text) + "\n" +
                            activity.getString(StringRes.routine_label_touchpad_right, selectedListRight.text)
                }

                CommonUtils2.saveRoutineResult(activity, label, resultJson.toString())
            }

            else -> {
                activity.finish()
            }
        }
    }
}
