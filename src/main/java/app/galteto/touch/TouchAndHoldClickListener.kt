/*
 * Handles clicks for the touch-and-hold settings activity, with the integer given at construction
 * choosing what a click does: each value 0 to 12 has its own case, and any other value takes the
 * fallback branch. Many cases just call performClick on another view of the activity, so the work
 * runs in that view's own listener. Others start activities and send analytics events through
 * Util, or store a new option through TouchAndHoldUtil and then call updateRadioSelection and, in
 * some cases, refreshUi. Every case reads activity fields such as selectSide and the nullable
 * views with !!, so those must be set before any click arrives.
 */
package app.galteto.touch

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.galteto.analytics.Util
import app.galteto.log.CommonUtils2
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.soundeffect.click.KeyDismissListener
import app.ui.widgets.ClickDispatcher
import app.change.ChangeDaCallback
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.touchcontrols.SupportAppsActivity
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity

// mRouterVersion selects which control of the activity this listener handles.
class TouchAndHoldClickListener(
    val activity: TouchAndHoldOneUI8XActivity,
    val mRouterVersion: Int,
) : View.OnClickListener {
    /**
     * The clicked view is ignored; what happens depends only on mRouterVersion and the activity's
     * current state.
     */
    final override fun onClick(view: View?) {
        when (mRouterVersion) {
            0 -> {
                CommonUtils2.logDebug(activity.TAG, "mAppsRadio click")
                // Forwards the click to appsLayout, so the logic for that row lives in one place.
                activity.appsLayout!!.performClick()
            }
            1 -> {
                activity.ancCheckBox!!.performClick()
            }
            2 -> {
                activity.adaptiveCheckBox!!.performClick()
            }
            3 -> {
                activity.ambientCheckBox!!.performClick()
            }
            4 -> {
                activity.offCheckBox!!.performClick()
            }
            5 -> {
                CommonUtils2.logDebug(activity.TAG, "mSettingAppsImage click")
                val intent2 = Intent(activity, SupportAppsActivity::class.java)
                // The selected side travels as the "clickSide" extra; the event id follows it, so
                // side 0 sends event8148 and any other value sends event8149.
                intent2.putExtra("clickSide", activity.selectSide)
                activity.startActivity(intent2)
                val eventId2 = if (activity.selectSide == 0) "event8148" else "event8149"
                Util.sendEvent2(eventId2, "SET802", null, null)
            }
            6 -> {
                TouchAndHoldOneUI8XActivity.showNoiseControlsDialog(activity)
            }
            7 -> {
                CommonUtils2.logDebug(activity.TAG, "mANCRadio click")
                val ancRadioButton = activity.ancRadioButton!!
                // The radio is flipped before ancLayout's click is performed, so that layout's
                // handler runs after the toggle.
                ancRadioButton.isChecked = !activity.ancRadioButton!!.isChecked
                activity.ancLayout!!.performClick()
            }
            8 -> {
                CommonUtils2.logDebug(activity.TAG, "mDigitalLayout click")
                Util.setStatusString2("status8062", "")
                val assistantPackage = activity.assistantPackage!!

                // An assistant that does not support voice commands gets a dialog offering a
                // change; otherwise the change is applied directly.
                if (!TouchAndHoldUtil.isAppSupportVoiceCommand(assistantPackage)) {
                    val application: Context = Application.instance
                    val daName = activity.digitalSubText!!.text.toString()
                    val stringResult = application.getString(
                        StringRes.change_digital_assistant_dialog_cant_use, daName
                    )
                    val selectSideChoose = activity.selectSide
                    // One ChangeDaCallback is shared by the dialog's key listener, its change
                    // button and its cancel button.
                    val changeDaCallback = ChangeDaCallback(13, activity)

                    // Dialog offering to change the digital assistant
                    CommonUtils2.logDebug("Paran_TouchAndHoldUtil", "showChangeDADialog()")
                    val builder = AlertDialog.Builder(activity)
                    val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
                    val dialogView = inflater.inflate(LayoutIds.dialog_digital_assistant_vertical_button, null)
                    (dialogView.findViewById<View>(ViewIds.text_da_description) as TextView).text = stringResult
                    builder.setOnKeyListener(KeyDismissListener(1, changeDaCallback))
                    builder.setView(dialogView)
                    val dialog = builder.create()
                    // The buttons are wired after create(), because their listeners need the
                    // dialog instance.
                    dialog.show()
                    dialogView.findViewById<View>(ViewIds.btn_change_da)
                        .setOnClickListener(DigitalAssistantClickListener(selectSideChoose, changeDaCallback, dialog))
                    dialogView.findViewById<View>(ViewIds.btn_cancel)
                        .setOnClickListener(ClickDispatcher(changeDaCallback, 7, dialog))
                } else {
                    val selectSide = activity.selectSide
                    // A nonzero touch-and-hold state on the selected side blocks the change; for
                    // example, side 1 with rightTouchAndHoldState 2 only logs, and a side other
                    // than 0 or 1 is never blocked.
                    val blocked = (selectSide == 0 && activity.deviceSettings!!.leftTouchAndHoldState != 0) ||
                        (selectSide == 1 && activity.deviceSettings!!.rightTouchAndHoldState != 0)
                    if (!blocked) {
                        activity.changeDigitalAssistant()
                        activity.refreshUi()
                    } else {
                        CommonUtils2.logDebug(activity.TAG, "mDigitalLayout click false")
                    }
                }
            }
            9 -> {
                CommonUtils2.logDebug(
                    activity.TAG, "mDigitalRadio click " + activity.digitalRadioButton!!.isChecked
                )
                activity.digitalLayout!!.performClick()
            }
            10 -> {
                CommonUtils2.logDebug(activity.TAG, "mSettingDigitalImage click")
                // Opens the system digital assistant picker by action string, asking for
                // voice-command apps only; side 0 logs event8146, others event8147.
                val intent2 = Intent("com.samsung.android.settings.DIGITAL_ASSISTANT_APP")
                intent2.putExtra("voice_command_only", true)
                activity.startActivity(intent2)
                val eventId = if (activity.selectSide == 0) "event8146" else "event8147"
                Util.sendEvent2(eventId, "SET802", null, null)
            }
            11 -> {
                CommonUtils2.logDebug(activity.TAG, "mWelnetixLayout click")
                activity.welnetixRadioButton!!.performClick()
            }
            12 -> {
                CommonUtils2.logDebug(activity.TAG, "mWelnetixRadio click")
                // The stored selection is read fresh and cached on the activity before it is
                // compared.
                val selectedItemChoose = TouchAndHoldUtil.getSelectedItem(activity.selectSide)
                activity.selectedItem = selectedItemChoose
                val selectSide3 = activity.selectSide
                // For side 0 or 1 this writes option 1 only if it is not already selected; for
                // example, side 0 with item 3 stores option 1, while side 0 with item 1 does
                // nothing.
                if ((selectSide3 != 0 || selectedItemChoose != 1) && (selectSide3 != 1 || selectedItemChoose != 1)) {
                    TouchAndHoldUtil.setTouchAndHoldOption(1, selectSide3)
                    activity.updateRadioSelection()
                }
            }
            else -> {
                CommonUtils2.logDebug(
                    activity.TAG, "mAppsLayout click " + activity.appsRadioButton!!.isChecked
                )
                // Status id depends on the side: 0 gives status8063, any other value status8071.
                Util.setStatusString2(if (activity.selectSide == 0) "status8063" else "status8071", "")
                // If the apps radio is already checked and the stored assistant has type -1, the
                // click goes to the settings icon instead.
                if (activity.appsRadioButton!!.isChecked) {
                    val checkedInfo = activity.assistantInfo
                    if (checkedInfo != null && checkedInfo.type == -1) {
                        activity.appsSettingIcon!!.performClick()
                        return
                    }
                }
                val assistantInfo = activity.assistantInfo
                // A known type (not -1) is stored and the UI is refreshed; a null assistantInfo or
                // type -1 falls through to the settings icon at the end.
                if (assistantInfo != null) {
                    val option = assistantInfo.type
                    if (option != -1) {
                        TouchAndHoldUtil.setTouchAndHoldOption(option, activity.selectSide)
                        activity.updateRadioSelection()
                        activity.refreshUi()
                        return
                    }
                }
                activity.appsSettingIcon!!.performClick()
            }
        }
    }
}
