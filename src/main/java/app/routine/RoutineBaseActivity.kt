/*
 * Chooses what a launched routine screen does from the integer extra routine_extra_option in its
 * starting intent. With option 0 it reads valid_state and either shows an error dialog for a
 * negative value or hands control to the subclass's onValidState. With option 101 it builds a
 * dialog from an inflated layout whose two buttons and dismissal are routed through navigation and
 * dismiss listeners. Any other option does nothing beyond the base onCreate.
 */
package app.routine

import accessory.DeviceFeatures
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.util2.CommonUtils2
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

abstract class RoutineBaseActivity : Activity() {

    abstract fun onValidState()

    /**
     * Holds valid_state from the intent, defaulting to 0 when the extra is absent; it stays 0 when
     * option 101 or any other option runs.
     */
    var mValidState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (intent.getIntExtra("routine_extra_option", 0)) {
            0 -> {
                mValidState = intent.getIntExtra("valid_state", 0)

                // a negative state is an error code
                if (mValidState < 0) {
                    CommonUtils2.showErrorDialog(this, mValidState)
                } else {
                    onValidState()
                }
            }

            101 -> {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                val builder = AlertDialog.Builder(this)

                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val content_view = inflater.inflate(LayoutIds.dialog_routine_vertical_button, null)

                content_view.findViewById<View>(ViewIds.btn_cancel).setOnClickListener(NavigationClickListener(this, 0))
                content_view.findViewById<View>(ViewIds.btn_ok).setOnClickListener(NavigationClickListener(this, 1))

                builder.setView(content_view)

                var message = getString(StringRes.routine_set_up_welnetix_voice_wake_up)

                // When the feature check passes, the same fixed product name is replaced with this
                // app's name in both the message and the OK button text.
                if (DeviceFeatures.isSupported(80000)) {
                    val appName = getString(StringRes.app_name)
                    message = message.replace("Galaxy Wearable", appName)

                    content_view.findViewById<TextView>(ViewIds.btn_ok)
                            .setText(getString(StringRes.routine_open_galaxy_wearable).replace("Galaxy Wearable", appName))
                }

                builder.setMessage(message)

                builder.setOnDismissListener(ActivityDismissListener(this, 0))

                builder.show()
            }
        }
    }
}
