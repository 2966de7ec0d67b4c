/*
 * Screen for choosing what a touch-and-hold gesture does on one earbud, either left or right as
 * picked by the "clickSide" intent extra. It offers four rows: noise controls, digital assistant,
 * Welnetix and apps. onCreate binds the rows and attaches TouchAndHoldClickListener instances,
 * each with its own integer code, then hides rows the device cannot use and calls refreshUi.
 * refreshUi and updateRadioSelection redraw the switch, the enabled state, the radio choice, the
 * subtexts and the icons from the shared EarBudsInfo held by Application.coreService. The
 * companion's showNoiseControlsDialog builds the multi-choice noise dialog and stores its
 * checkboxes and the dialog itself in this activity's lateinit fields. onResume re-reads the
 * assistant package and stores a new assistant option before redrawing.
 */
package com.samsung.accessory.hearablemgr.module.touchcontrols

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SeslSwitchBar
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application

import dialog.AlertDialogBuilder
import app.galteto.analytics.Util
import base.BaseActivity
import app.gartetix.AomSupport
import broadcast.BroadcastUtil
import app.dashboard.DialogDismissListener
import accessory.DeviceFeatures
import app.ui4.SelraNorDialog
import app.earbuds.EarBudsInfo
import app.settings.listeners.BackKeyDismissListener
import app.galteto.log.AppLog
import logging.LogHelper
import app.galteto.logutil.LogUtil
import app.notification.AlertAppConfig
import app.notification.AlertAppManager
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import util.pattern.StringCompare
import app.galteto.text.ActionHolder
import app.galteto.touch.CheckBoxOneUiClickListener
import app.galteto.touch.NoiseControlsDialogListener
import app.galteto.touch.SwitchCheckListener
import app.galteto.touch.TouchAndHoldClickListener
import app.galteto.touch.TouchAndHoldUtil
import app.galteto.touch.OptionItem
import app.ui3.UiUtils
import com.samsung.android.SemPlatform

class TouchAndHoldOneUI8XActivity : BaseActivity() {

    /**
     * Log tag; the companion's dialog builder also reads it through the activity instance.
     */
    val TAG = "Paran_TouchAndHoldOneUI8XActivity"
    companion object {
        /**
         * Side code for the left earbud; any other value of selectSide is handled as the right
         * earbud.
         */
        const val SIDE_LEFT = 0

        @JvmStatic
        fun countSelectedOptions(selected: BooleanArray): Int {
            var count = 0
            for (i in 1 until 5) {
                if (selected[i]) {
                    count++
                }
            }
            return count
        }

        @JvmStatic
        fun resolveAvailableItem(item: Int): Int {
            if (item == 3 && !DeviceFeatures.supportsSideOption()) {
                return 2
            }
            if (item == 4 && (DeviceFeatures.isLegacyCase() || DeviceFeatures.isNoAssistantModel())) {
                return 2
            }
            if (item == 5 && !TouchAndHoldActivity.isSpotifySupported()) {
                return 2
            }
            return item
        }

        @JvmStatic
        fun showNoiseControlsDialog(activity: TouchAndHoldOneUI8XActivity) {
            AppLog.d(activity.TAG, "mANCLayout click")

            val scrollView = View.inflate(
                activity,
                LayoutIds.check_box_noise_controls,
                null
            ) as ScrollView
            val builder = AlertDialogBuilder(activity)

            // Reading deviceSettings with !! requires onCreate to have run first.
            val side = activity.selectSide
            val anc = activity.deviceSettings!!.rightAnc
            val ambient = activity.deviceSettings!!.rightAmbient
            val off = activity.deviceSettings!!.rightOff

            AppLog.d(
                activity.TAG,
                "noiseControlsDialog : mSelectSide : " + side + " anc : " + anc + ", ambient : " + ambient + ", off : " + off
            )

            AppLog.d(
                activity.TAG, "noiseControlsDialog : mSelectSide : " + side + "left anc : "
                 + activity.deviceSettings!!.leftAnc + ", left ambient : " + activity.deviceSettings!!.leftAmbient + ", left off : " + activity.deviceSettings!!.leftOff)

            // Index 0 is a fixed false placeholder and indices 1 to 4 hold ANC, adaptive, ambient
            // and off for the chosen side, which matches the 1..4 range that countSelectedOptions
            // checks.
            val selected = booleanArrayOf(
                false,
                if (side == SIDE_LEFT) activity.deviceSettings!!.leftAnc else activity.deviceSettings!!.rightAnc,
                if (side == SIDE_LEFT) activity.deviceSettings!!.leftAdaptive else activity.deviceSettings!!.rightAdaptive,
                if (side == SIDE_LEFT) activity.deviceSettings!!.leftAmbient else activity.deviceSettings!!.rightAmbient,
                if (side == SIDE_LEFT) activity.deviceSettings!!.leftOff else activity.deviceSettings!!.rightOff
            )

            val titleAnc = Application.getContext().getString(StringRes.settings_noise_reduction_title)
            (scrollView.findViewById<View>(ViewIds.text_anc) as TextView).text = titleAnc
            val ancCheckBox = scrollView.findViewById<View>(ViewIds.radio_button_anc_ambient) as CheckBox
            activity.ancCheckBox = ancCheckBox
            AppLog.i(
                activity.TAG,
                "checkBox[1] = " + selected.get(1)
            )
            activity.ancCheckBox.isChecked = selected.get(1)
            activity.ancCheckBox.setOnClickListener(
                CheckBoxOneUiClickListener(
                    activity,
                    selected,
                    0
                )
            )
            val ancCheckBoxLayout = scrollView.findViewById<View>(ViewIds.checkbox_anc)
            // The accessibility description is built once from the initial state as "selected/not
            // selected, title, radio button". Later toggles do not change it here.
            ancCheckBoxLayout.contentDescription =
                (Application.getContext()
                    .getString(if (selected.get(1)) StringRes.selected else StringRes.not_selected)
                        + " " + titleAnc + " " + Application.getContext()
                    .getString(StringRes.radio_button))
            // Tapping the row, rather than the checkbox itself, goes through
            // TouchAndHoldClickListener with code 1. Codes 2, 3 and 4 follow for the other rows.
            ancCheckBoxLayout.setOnClickListener(
                TouchAndHoldClickListener(
                    activity,
                    1
                )
            )

            val titleAdaptive = Application.getContext().getString(StringRes.adaptive)
            (scrollView.findViewById<View>(ViewIds.text_adaptive) as TextView).text = titleAdaptive
            val adaptiveCheckBox = scrollView.findViewById<View>(ViewIds.radio_button_adaptive) as CheckBox
            activity.adaptiveCheckBox = adaptiveCheckBox
            AppLog.i(
                activity.TAG,
                "checkBox[2] = " + selected.get(2)
            )
            activity.adaptiveCheckBox.isChecked = selected.get(2)
            activity.adaptiveCheckBox.setOnClickListener(
                CheckBoxOneUiClickListener(
                    activity,
                    selected,
                    1
                )
            )
            val adaptiveCheckBoxLayout = scrollView.findViewById<View>(ViewIds.checkbox_adaptive)
            adaptiveCheckBoxLayout.contentDescription =
                (Application.getContext()
                    .getString(if (selected.get(2)) StringRes.selected else StringRes.not_selected)
                        + " " + titleAdaptive + " " + Application.getContext()
                    .getString(StringRes.radio_button))
            adaptiveCheckBoxLayout.setOnClickListener(
                TouchAndHoldClickListener(
                    activity,
                    2
                )
            )

            val titleAmbient = Application.getContext().getString(StringRes.settings_ambient_sound)
            (scrollView.findViewById<View>(ViewIds.text_ambient) as TextView).text = titleAmbient
            val ambientCheckBox = scrollView.findViewById<View>(ViewIds.radio_button_ambient) as CheckBox
            activity.ambientCheckBox = ambientCheckBox
            AppLog.i(
                activity.TAG,
                "checkBox[3] = " + selected.get(3)
            )
            activity.ambientCheckBox.isChecked = selected.get(3)
            activity.ambientCheckBox.setOnClickListener(
                CheckBoxOneUiClickListener(
                    activity,
                    selected,
                    2
                )
            )
            val ambientCheckBoxLayout = scrollView.findViewById<View>(ViewIds.checkbox_ambient)
            ambientCheckBoxLayout.contentDescription =
                (Application.getContext()
                    .getString(if (selected.get(3)) StringRes.selected else StringRes.not_selected)
                        + " " + titleAmbient + " " + Application.getContext()
                    .getString(StringRes.radio_button))
            ambientCheckBoxLayout.setOnClickListener(
                TouchAndHoldClickListener(
                    activity,
                    3
                )
            )

            val titleOff = Application.getContext().getString(StringRes.touch_and_hold_option_off)
            (scrollView.findViewById<View>(ViewIds.text_off) as TextView).text = titleOff
            val offCheckBox = scrollView.findViewById<View>(ViewIds.radio_button_off) as CheckBox
            activity.offCheckBox = offCheckBox
            AppLog.i(
                activity.TAG,
                "checkBox[4] = " + selected.get(4)
            )
            activity.offCheckBox.isChecked = selected.get(4)
            activity.offCheckBox.setOnClickListener(
                CheckBoxOneUiClickListener(
                    activity,
                    selected,
                    3
                )
            )
            val offCheckBoxLayout = scrollView.findViewById<View>(ViewIds.checkbox_off)
            offCheckBoxLayout.contentDescription =
                (Application.getContext()
                    .getString(if (selected.get(4)) StringRes.selected else StringRes.not_selected)
                        + " " + titleOff + " " + Application.getContext()
                    .getString(StringRes.radio_button))
            offCheckBoxLayout.setOnClickListener(
                TouchAndHoldClickListener(
                    activity,
                    4
                )
            )

            builder.setTitle(Application.getContext().getString(StringRes.switch_noise_controls))
            // Because the dialog is not cancelable, it closes only through the two buttons or the
            // key listener.
            builder.setCancelable(false)
            builder.setView(scrollView)
            builder.setOnKeyListener(BackKeyDismissListener(2))
            // The Done listener receives the same `selected` array the checkboxes change.
            builder.setPositiveButton(
                Application.getContext().getString(StringRes.button_done),
                NoiseControlsDialogListener(activity, selected, 1)
            )
            builder.setNegativeButton(
                Application.getContext().getString(StringRes.cancel),
                DialogDismissListener(12)
            )
            activity.noiseControlsDialog = builder.create()
            // On large screens that support anchoring, the dialog is pinned under the
            // noise-control row. Its x position is computed from the row's visible left and right
            // edges, and its y position is the row's bottom edge.
            if (DeviceFeatures.supportsDialogAnchor(activity) && DeviceFeatures.isLargeScreen()) {
                val anchor = Rect()
                activity.ancLayout.getGlobalVisibleRect(anchor)
                val left = anchor.left
                SemPlatform.semSetAnchor(
                    activity.noiseControlsDialog,
                    LogUtil.computeAnchorX(anchor.right, left, 2, left),
                    anchor.bottom
                )
            }
            activity.noiseControlsDialog.show()
        }
    }

    /**
     * Nullable because onCreate assigns it from findViewById, and nothing in this file reads it
     * after that.
     */
    var touchAndHoldLayout: LinearLayout? = null

    /**
     * May be absent from the layout; onCreate attaches its listener only when it is found, while
     * refreshUi uses it with !!.
     */
    var switchBar: SeslSwitchBar? = null
    lateinit var toolbar: Toolbar

    lateinit var ancLayout: RelativeLayout

    lateinit var ancRadioButton: RadioButton
    lateinit var ancIcon: ImageView
    lateinit var ancSubText: TextView

    lateinit var digitalLayout: RelativeLayout
    lateinit var digitalRadioButton: RadioButton
    lateinit var digitalSettingIcon: ImageView
    lateinit var digitalIcon: ImageView
    lateinit var digitalSubText: TextView

    lateinit var welnetixLayout: RelativeLayout
    lateinit var welnetixRadioButton: RadioButton
    lateinit var welnetixText: TextView
    lateinit var welnetixIcon: ImageView

    lateinit var  appsLayout: RelativeLayout
    lateinit var appsSettingIcon: ImageView
    lateinit var  appsIcon: ImageView
    lateinit var appsRadioButton: RadioButton
    lateinit var appsSubText: TextView
    /**
     * Side being edited, taken from the "clickSide" extra. SIDE_LEFT (0) means left and any other
     * value means right.
     */
    var selectSide = 0
    lateinit var ancCheckBox: CheckBox
    lateinit var adaptiveCheckBox: CheckBox
    lateinit var ambientCheckBox: CheckBox
    lateinit var offCheckBox: CheckBox
    lateinit var noiseControlsDialog: SelraNorDialog
    /**
     * Set in onCreate from Application.coreService.earBudsInfo; later code uses !!, so it must not
     * be read before onCreate.
     */
    var deviceSettings: EarBudsInfo? = null

    /**
     * Current option code for the side, either a plain option value or an assistant index offset
     * by 100, as updateRadioSelection computes.
     */
    var selectedItem = 0
    lateinit var assistantInfo:OptionItem

    /**
     * Package of the current digital-assistant app. refreshUi and setOptionEnabled use it with !!,
     * so it must never be null when they run; an empty value hides the assistant subtext.
     */
    var assistantPackage: String? = ""
    /**
     * Registered in onCreate; launches the assistant setup page and passes the result to
     * ActionHolder.
     */
    var assistantLauncher: ActivityResultLauncher<Intent>? = null


    override fun onSupportNavigateUp(): Boolean {
        // Sends an analytics event before the screen closes.
        Util.sendEvent2("1000", "268", null, null)
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Stores the assistant option for the current side. For the Google search app package, option
     * 101 is written only once the stored setup-finished preference is true; before that, the
     * setup page opens instead and no option is written here. Any other package writes option 102
     * straight away.
     */
    fun changeDigitalAssistant() {
        AppLog.d(TAG, "change2DigitalAssistant $assistantPackage")
        val isGoogleApp: Boolean = StringCompare.containsText(
            assistantPackage,
            "com.google.android.googlequicksearchbox",
            false
        )
        // The stored flag defaults to false, so a missing preference counts as setup not finished.
        val isOOBEFinished: Boolean = c_2.x("preference_gg_assistant_oobe", false)
        if (isGoogleApp) {
            if (isOOBEFinished) {
                TouchAndHoldUtil.setTouchAndHoldOption(
                    101,
                    selectSide
                )
                return
            }
            val launchIntent2 = Intent("android.intent.action.VIEW")
            val url =
                "https://www.google.com/assistant/wearables/setup?source=16&public_address=" + Application.coreService.earBudsInfo.address
            AppLog.d(TAG, "open $url")

            launchIntent2.data = Uri.parse(url)
            // If onCreate has not registered the launcher yet, the setup page is not opened at
            // all.
            if (assistantLauncher != null) {
                assistantLauncher!!.launch(launchIntent2)
            }
            return
        }
        TouchAndHoldUtil.setTouchAndHoldOption(102, selectSide)
    }

    /**
     * Enables and dims the rows to match the gesture switch. The Welnetix, noise and apps rows
     * follow isSingleTapOn directly. The digital row also needs an assistant: with the switch on
     * and an app without voice-command support, the row is enabled only when assistantPackage is
     * non-empty. For example, on with "" gives a disabled digital row.
     */
    fun setOptionEnabled(isSingleTapOn: Boolean) {
        var digitalEnabled = isSingleTapOn
        if (isSingleTapOn && !TouchAndHoldUtil.isAppSupportVoiceCommand(assistantPackage!!)) {
            digitalEnabled = !TextUtils.isEmpty(assistantPackage)
        }
        UiUtils.setEnabledRecursive(digitalLayout, digitalEnabled)
        // Disabled rows are shown at 40% opacity rather than hidden.
        digitalIcon.setAlpha(if (digitalEnabled) 1.0f else 0.4f)
        digitalSettingIcon.setAlpha(if (digitalEnabled) 1.0f else 0.4f)
        digitalSubText.setTextColor(
            BroadcastUtil.getColor(
                Application.instance,
                if (digitalEnabled)
                    ColorResources.color_primary_dark else ColorResources.color_primary_dark_dim
            )
        )
        UiUtils.setEnabledRecursive(ancLayout, isSingleTapOn)
        ancIcon.setAlpha(if (isSingleTapOn) 1.0f else 0.4f)
        ancSubText.setTextColor(
            BroadcastUtil.getColor(
                Application.instance,
                if (isSingleTapOn)
                    ColorResources.color_primary_dark else ColorResources.color_primary_dark_dim
            )
        )
        UiUtils.setEnabledRecursive(this.welnetixLayout, isSingleTapOn)
        welnetixIcon.setAlpha(if (isSingleTapOn) 1.0f else 0.4f)
        UiUtils.setEnabledRecursive(appsLayout, isSingleTapOn)
        appsIcon.setAlpha(if (isSingleTapOn) 1.0f else 0.4f)
        appsSubText.setTextColor(
            BroadcastUtil.getColor(
            Application.instance,
            if (isSingleTapOn)
                ColorResources.color_primary_dark else ColorResources.color_primary_dark_dim
        ))
    }

    fun updateRadioSelection() {
        // Reads the shared EarBudsInfo directly instead of the deviceSettings field.
        val earBudsInfo: EarBudsInfo = Application.coreService.earBudsInfo
        // A chosen assistant is stored as its index + 100
        if (selectSide == SIDE_LEFT) {
            val assistantIndex: Int = earBudsInfo.leftAssistantIndex
            // An assistant index of 0 means no assistant, so the plain side option is used. For
            // example, leftAssistantIndex 2 gives selectedItem 102, which checks the digital radio
            // button.
            if (assistantIndex == 0) {
                selectedItem = earBudsInfo.leftOption
            } else {
                selectedItem = assistantIndex + 100
            }
        } else {
            val assistantIndex2: Int = earBudsInfo.rightAssistantIndex
            if (assistantIndex2 == 0) {
                selectedItem = earBudsInfo.rightOption
            } else {
                selectedItem = assistantIndex2 + 100
            }
        }
        LogHelper.logValue("selectedItem = ", "Paran_TouchAndHoldUtil", selectedItem)
        AppLog.d(TAG, "settingSellected() mSelectedItem = " + selectedItem)
        // All four buttons are cleared first so that exactly one ends up checked.
        ancRadioButton.isChecked = false
        digitalRadioButton.isChecked = false
        welnetixRadioButton.isChecked = false
        appsRadioButton.isChecked = false
        // Codes 2, 101/102 and 1 map to noise, digital and Welnetix. Every other value checks the
        // apps button, including 0 and any assistant index other than 1 or 2.
        when (this.selectedItem) {
            2 -> {
                ancRadioButton.isChecked = true
            }

            102, 101 -> {
                digitalRadioButton.isChecked = true
            }

            1 -> {
                welnetixRadioButton.isChecked = true
            }

            else -> {
                appsRadioButton.isChecked = true
            }
        }
    }

    /**
     * Redraws the whole screen from the current side's stored settings. It fixes an unsupported
     * assistant first, then sets the switch and enabled states, then the radio choice, then each
     * row's subtext and icon.
     */
    fun refreshUi() {

        AppLog.d(TAG, "updateUI() mSelectSide = $selectSide mSelectedItem = $selectedItem")
        // Falls back to the default option when the assistant does not support voice commands
        if (!TouchAndHoldUtil.isAppSupportVoiceCommand(assistantPackage!!)) {
            // Recursion stops once the side's assistant option, which the default setter clears,
            // reads 0. After the nested call returns, this call carries on and repeats every update
            // below, so the view is refreshed twice.
            if (selectSide == SIDE_LEFT && deviceSettings!!.touchpadDaOptionLeft != 0) {
                TouchAndHoldUtil.setLeftDefaultOption(this)
                refreshUi()
            } else if (selectSide != SIDE_LEFT && deviceSettings!!.touchpadDaOptionRight != 0) {
                TouchAndHoldUtil.setRightDefaultOption(this)
                refreshUi()
            }
        }
        // An option above 0 means the gesture is on; 0 or lower turns the switch off and greys out
        // the rows through setOptionEnabled.
        if (selectSide == SIDE_LEFT) {
            switchBar!!.isChecked = (deviceSettings!!.leftOption > 0)
            setOptionEnabled(deviceSettings!!.leftOption > 0)
        } else {
            switchBar!!.isChecked = (deviceSettings!!.rightOption > 0)
            setOptionEnabled(deviceSettings!!.rightOption > 0)
        }

        // Welnetix text and icon come from fixed resources and do not depend on side.
        welnetixText.text = Application.instance.getString(StringRes.settings_touchpad_popup_txt1_welnetix)
        welnetixIcon.setImageDrawable(Application.instance.getDrawable(DrawableIds.home_settings_ic_welnetix))
        updateRadioSelection()

        AppLog.d(TAG, "setTextDescriptionAndIcon()")

        // Builds a comma-separated list of the enabled noise modes, in the order ANC, adaptive,
        // ambient, off. For example, left ANC and ambient on gives "<noise reduction>, <ambient
        // sound>"; with all four off the subtext is empty.
        var text = ""
        val noiseReductionString = Application.instance.getString(StringRes.settings_noise_reduction_title)
        val adaptiveString = Application.instance.getString(StringRes.adaptive)
        val ambientString = Application.instance.getString(StringRes.settings_ambient_sound)
        val offString = Application.instance.getString(StringRes.touch_and_hold_option_off)

        if (selectSide == SIDE_LEFT) {
            LogHelper.logValue("updateSubText :  left type = ", TAG, selectSide)
            if (Application.coreService.earBudsInfo.leftAnc) {
                text = noiseReductionString
            }
            if (Application.coreService.earBudsInfo.leftAdaptive) {
                text += (if (text.isEmpty()) "" else ", ") + adaptiveString
            }
            if (Application.coreService.earBudsInfo.leftAmbient) {
                text += (if (text.isEmpty()) "" else ", ") + ambientString
            }
            if (Application.coreService.earBudsInfo.leftOff) {
                text += (if (text.isEmpty()) "" else ", ") + offString
            }
        } else {
            LogHelper.logValue("updateSubText :  right type = ", TAG, selectSide)
            if (Application.coreService.earBudsInfo.rightAnc) {
                text = noiseReductionString
            }
            if (Application.coreService.earBudsInfo.rightAdaptive) {
                text += (if (text.isEmpty()) "" else ", ") + adaptiveString
            }
            if (Application.coreService.earBudsInfo.rightAmbient) {
                text += (if (text.isEmpty()) "" else ", ") + ambientString
            }
            if (Application.coreService.earBudsInfo.rightOff) {
                text += (if (text.isEmpty()) "" else ", ") + offString
            }
        }

        ancSubText.text = text

        val drawableAnc = Application.instance.getDrawable(DrawableIds.ic_anc_paran)
        val drawableAmbient = Application.instance.getDrawable(DrawableIds.ic_ambient_paran)
        val drawableAdaptive = Application.instance.getDrawable(DrawableIds.ic_adaptive_paran)

        // Icon priority: adaptive first, then ANC, otherwise ambient. So a side with only "off"
        // enabled shows the ambient icon.
        var currentDrawable = drawableAnc
        if (selectSide == SIDE_LEFT) {
            val deviceSettings = Application.coreService.earBudsInfo
            if (deviceSettings.leftAdaptive) {
                currentDrawable = drawableAdaptive
            } else if (!deviceSettings.leftAnc) {
                currentDrawable = drawableAmbient
            }
        } else {
            val deviceSettings = Application.coreService.earBudsInfo
            if (deviceSettings.rightAdaptive) {
                currentDrawable = drawableAdaptive
            } else if (!deviceSettings.rightAnc) {
                currentDrawable = drawableAmbient
            }
        }
        ancIcon.setImageDrawable(currentDrawable)

        // The assistant subtext shows the app's label. If the lookup throws, including when the
        // label is not a String and the cast fails, a generic assistant name is shown instead.
        if (!TextUtils.isEmpty(assistantPackage)) {
            digitalSubText.setVisibility(View.VISIBLE)

            try {
                val packageManager = Application.instance.getPackageManager()
                val applicationInfo = packageManager.getApplicationInfo(
                    assistantPackage!!,
                    PackageManager.GET_META_DATA
                )
                text = packageManager.getApplicationLabel(applicationInfo) as String
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(
                    TAG,
                    " False to get name of " + Unit + "_" + packageManager
                )
                // The Google search app falls back to its own title; any other package falls back
                // to the general digital-assistant title.
                text = if (TextUtils.equals(assistantPackage, "com.google.android.googlequicksearchbox")) {
                    Application.instance.getString(StringRes.google_digital)
                } else {
                    Application.instance.getString(StringRes.digital_assistant)
                }
            }
            digitalSubText.setText(text)
        } else {
            digitalSubText.setVisibility(View.GONE)
        }

        // The non-Welnetix voice icon is kept when no assistant package is set or the lookup throws.
        // If getIcon returns null, the icon already on the view is left as it is.
        var icon =
            Application.instance
                .getDrawable(DrawableIds.home_setting_ic_voice_control_non_welnetix)
        try {
            // The package is fetched again from TouchAndHoldUtil instead of using the
            // assistantPackage field.
            val source = TouchAndHoldUtil.getDigitalAssistantPackage()
            if (!TextUtils.isEmpty(source)) {
                icon = AlertAppManager.getIcon(
                    Application.instance,
                    source,
                    false,
                    AlertAppConfig.iconSizes[0].toInt()
                )
            }
        } catch (e: Exception) {
            AppLog.d("Paran_TouchAndHoldUtil", "Exception : $e")
        }
        if (icon != null) {
            digitalIcon.setImageDrawable(icon)
        }

        // The apps row prefers the saved option for this side, then the default one; type -1 means
        // no option. When both are -1, the subtext is hidden and the icon is left as it was.
        this.assistantInfo =
            TouchAndHoldUtil.getOthersOptionSaving2(this, selectSide)
        val assistantDefaultInfo: OptionItem =
            TouchAndHoldUtil.getOthersOptionDefault2(this, selectSide)
        AppLog.d(TAG, assistantInfo.type.toString() + " / " + assistantInfo.title)
        appsSubText.setVisibility(View.VISIBLE)
        if (this.assistantInfo.type != -1) {
            appsSubText.setText(assistantInfo.title)
            appsIcon.setImageDrawable(assistantInfo.icon)
        } else if (assistantDefaultInfo.type != -1) {
            assistantInfo = assistantDefaultInfo
            appsSubText.setText(assistantInfo.title)
            appsIcon.setImageDrawable(assistantInfo.icon)
        } else {
            appsSubText.setVisibility(View.GONE)
        }
    }

    /**
     * Only logs; results from the setup launcher go to the callback registered in onCreate.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        AppLog.d(TAG, "onActivityResult requestCode : $i, resultCode : $i2")
    }

    public override fun onCreate(bundle: Bundle?) {
        Log.i(TAG, "onCreate()")
        // The order of steps matters: deviceSettings, selectSide and assistantPackage must be set
        // before refreshUi runs at the end, because it uses them with !!.
        super.onCreate(bundle)
        setContentView(LayoutIds.activity_touch_and_hold_one_ui_8x)
        this.toolbar = findViewById<View>(ViewIds.toolbar) as Toolbar
        setSupportActionBar(this.toolbar)
        deviceSettings = Application.coreService.earBudsInfo
        selectSide = getIntent().getIntExtra("clickSide", 0)
        // Initial value only; refreshUi overwrites it through updateRadioSelection.
        selectedItem = TouchAndHoldUtil.getSelectedItem(selectSide)
        AppLog.d(
            TAG,
            "initView() mSelectSide = " + selectSide + " mSelectedItem = " + selectedItem
        )

        this.touchAndHoldLayout = findViewById<LinearLayout>(ViewIds.touch_and_hold_layout)
        // The toolbar subtitle names the earbud being edited.
        toolbar.setSubtitle(if (selectSide == SIDE_LEFT) StringRes.device_left else StringRes.device_right)
        this.switchBar = findViewById<View>(ViewIds.switch_bar) as SeslSwitchBar?
        if (switchBar != null) {
            switchBar!!.a(SwitchCheckListener(this, 2))
        }
        // Each row and its radio button get distinct listener codes: 6/7 noise, 8/9 digital, 10
        // digital settings, 11/12 Welnetix, 13/0 apps and 5 apps settings.
        val layout = findViewById<View>(ViewIds.item_list_anc) as RelativeLayout
        this.ancLayout = layout
        layout.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                6
            )
        )
        this.ancIcon =
            findViewById<View>(ViewIds.icon_image_noise_control) as ImageView
        this.ancRadioButton =
            findViewById<View>(ViewIds.option_radio_anc) as RadioButton
        ancRadioButton.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                7
            )
        )
        this.ancSubText =
            findViewById<View>(ViewIds.option_sub_text_anc) as TextView

        assistantPackage = TouchAndHoldUtil.getDigitalAssistantPackage()
        this.digitalLayout =
            findViewById<View>(ViewIds.layout_digital) as RelativeLayout
        this.digitalIcon =
            findViewById<View>(ViewIds.icon_image_digital) as ImageView
        // Android requires registering for activity results before the activity is started, which
        // is why the launcher is created here in onCreate.
        assistantLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionHolder(10, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        digitalLayout.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                8
            )
        )
        this.digitalRadioButton =
            findViewById<View>(ViewIds.option_radio_digital) as RadioButton
        digitalRadioButton.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                9
            )
        )
        this.digitalSubText =
            findViewById<View>(ViewIds.option_sub_text_digital) as TextView
        digitalSettingIcon = findViewById<View>(ViewIds.icon_setting_image_digital) as ImageView
        digitalSettingIcon.setOnClickListener(
            TouchAndHoldClickListener(this, 10)
        )
        // Rows the device cannot use are hidden, but their views are still bound so later code can
        // use them.
        if (!DeviceFeatures.supportsDigitalAssistant()) {
            digitalLayout.setVisibility(View.GONE)
        }

        welnetixLayout = findViewById<View>(ViewIds.layout_welnetix) as RelativeLayout
        welnetixLayout.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                11
            )
        )
        welnetixRadioButton = findViewById<View>(ViewIds.option_radio_welnetix) as RadioButton
        welnetixRadioButton.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                12
            )
        )
        welnetixIcon = findViewById<View>(ViewIds.icon_image_welnetix) as ImageView
        welnetixText = findViewById<View>(ViewIds.option_textview_welnetix) as TextView
        if (!DeviceFeatures.supportsWelnetix() || !AomSupport.isSupported()) {
            welnetixLayout.setVisibility(View.GONE)
        }

        appsLayout =
            findViewById<View>(ViewIds.item_list_apps) as RelativeLayout
        this.appsIcon =
            findViewById<View>(ViewIds.icon_image_apps) as ImageView
        appsLayout.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                13
            )
        )
        this.appsRadioButton =
            findViewById<View>(ViewIds.option_radio_apps) as RadioButton
        appsRadioButton.setOnClickListener(
            TouchAndHoldClickListener(
                this,
                0
            )
        )
        this.appsSubText =
            findViewById<View>(ViewIds.option_sub_text_apps) as TextView
        appsSettingIcon = findViewById<View>(ViewIds.icon_setting_image_apps) as ImageView
        appsSettingIcon.setOnClickListener(
            TouchAndHoldClickListener(this, 5)
        )
        // The health app counts only on supported, non-legacy, assistant-capable models that have
        // it installed.
        var isHealthAppSupported =
            (!DeviceFeatures.isLegacyCase() && !DeviceFeatures.isNoAssistantModel() && DeviceFeatures.getInstalledPackage("com.sec.android.app.shealth") != null
                    && DeviceFeatures.isSupportedModel())
        // The apps row is hidden only when side options, the health app, Spotify and the support
        // app list are all unavailable.
        if (!DeviceFeatures.supportsSideOption() && !isHealthAppSupported && !TouchAndHoldUtil.isReadySpotify2() && TouchAndHoldUtil.getSupportAppList(
                Application.instance
            ).size <= 0
        ) {
            appsLayout.setVisibility(View.GONE)
        }

        refreshUi()
        // With this extra set, the assistant setup page opens right after the first redraw.
        if (intent.getBooleanExtra("request_oobe_gemini", false)) {
            val launchIntent2 = Intent("android.intent.action.VIEW")
            val url =
                "https://www.google.com/assistant/wearables/setup?source=16&public_address=" + Application.coreService.earBudsInfo.address
            AppLog.d(TAG, "open $url")

            launchIntent2.data = Uri.parse(url)
            if (assistantLauncher != null) {
                assistantLauncher!!.launch(launchIntent2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AppLog.d(TAG, "onResume()")

        val digitalAssistantPackage = TouchAndHoldUtil.getDigitalAssistantPackage()
        // When the assistant app changed while the screen was away, the new option is stored
        // before refreshUi reads it back.
        if (digitalAssistantPackage != assistantPackage) {
            AppLog.d(TAG, "Digital assistant app change action")
            assistantPackage = digitalAssistantPackage
            changeDigitalAssistant()
        }
        refreshUi()

        // The action is cleared once handled, so the digital row is clicked only on the first
        // resume that sees it.
        val action = intent.action
        if (action != null && action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_CHANGE_D_A_REQUEST")) {
            intent.action = null
            digitalLayout.performClick()
            app.util.ParanUtil.cancelNotification(this, 509)
        }

        // Records an analytics page view on each resume.
        Util.sendPage2("SET311")
    }

    public override fun onStart() {
        super.onStart()
    }
}
