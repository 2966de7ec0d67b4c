/*
 * Manages the touch-and-hold setting of each earbud; side 0 reads and writes the Left fields and
 * any other value the Right fields. Readers such as getSelectedItem, getOptionsText and
 * getOthersOptionSaving2 turn the shared Application.coreService.earBudsInfo, plus a saved
 * "<option>::<packageName>" string, into a selection code, a label or an OptionItem.
 * setTouchAndHoldOption and the default setters change that same object in place and then push it
 * to the accessory with sendTouchpadOptionMessage. Third-party choices come from
 * getSupportAppList, and option codes 6 and up are positions in that list, so its order matters
 * when saving. Other helpers resolve the digital assistant or voice-command package, check the
 * Spotify version and log analytics status codes.
 */
package app.galteto.touch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import accessory.AuthKeyUtil
import accessory.DeviceFeatures
import app.galteto.analytics.Util as AnalyticsUtil
import callback.ProgressCallback
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.touchcontrols.SupportAppsActivity
import dialog.AlertDialogBuilder as DialogBuilder
import app.earbuds.EarBudsInfo
import fenravo.DialogClickListener
import app.settings.listeners.BackKeyDismissListener
import app.galteto.logutil.LogUtil
import app.message.MsgSetTouchpadOption
import app.notification.AlertAppConfig
import app.notification.AlertAppManager
import app.provider.DebugLog
import app.resources.AccessoryFeature
import app.resources.CoreServiceModel as FeatureManager
import com.samsung.accessory.paranmgr.R
import app.provider2.DeviceSession
import com.samsung.android.SemPlatform

object TouchAndHoldUtil {

    /**
     * Shows a non-cancelable dialog. The positive button passes which, listener and activity to
     * MindfulnessDialogClickListener, and the negative button reports through
     * DialogClickListener(2, listener). The view is read only when anchoring is both enabled and
     * supported, and in that case it must be non-null.
     */
    @JvmStatic
    fun showMindfulnessDialog(view: View?, which: Int, activity: SupportAppsActivity, listener: ProgressCallback) {
        val adb = DialogBuilder(activity)
        adb.setTitle(Application.getContext().getString(R.string.mindfulness_to_get_stated))
        adb.setMessage(Application.getContext().getString(R.string.mindfulness_to_get_stated_content))
        // Outside touches cannot dismiss the dialog; the back key is handled by the key listener
        // set on the next line instead.
        adb.setCancelable(false)
        adb.setOnKeyListener(BackKeyDismissListener(3))
        adb.setPositiveButton(R.string.open_mindfulness, MindfulnessDialogClickListener(which,  listener, activity))
        adb.setNegativeButton(R.string.cancel_dialog_button, DialogClickListener(2,  listener))

        // The dialog is created before anchoring because semSetAnchor needs the dialog instance,
        // and it is shown only after the anchor is set.
        val dialog = adb.create()

        val isAnchorEnabled = DeviceFeatures.isAnchorEnabled(activity)
        if (isAnchorEnabled && DeviceFeatures.supportsAnchor()) {
            val location = Rect()
            view!!.getGlobalVisibleRect(location)
            // The anchor is the horizontal centre of the view's visible rectangle, placed at its
            // bottom edge; with left 100 and right 300 the point is (200, bottom), using integer
            // division.
            val anchorX = (location.left + (location.right - location.left) / 2)
            SemPlatform.semSetAnchor(dialog, anchorX, location.bottom)
        }
        dialog.show()
    }

    /**
     * Takes the secure setting "assistant" and returns the part before the first '/', so
     * "com.example.app/.MainActivity" gives "com.example.app". A null, empty or slash-free value
     * yields an empty string, which callers treat as no assistant set.
     */
    @JvmStatic
    fun getDigitalAssistantPackage(): String {
        // Settings.Secure.getString returns null when the key is absent; the elvis operator turns
        // that into an empty string.
        val strAssistant: String = Settings.Secure.getString(Application.getContext()!!.contentResolver, "assistant") ?: ""
        if (!TextUtils.isEmpty(strAssistant) && strAssistant.indexOf("/") != -1) {
            DebugLog.logDebug("Paran_TouchAndHoldUtil", "getDigitalAssistantApp packageName = $strAssistant")
            val strPackageName = strAssistant.substring(0, strAssistant.indexOf("/"))
            DebugLog.logDebug("Paran_TouchAndHoldUtil", "getDigitalAssistantApp packageName = $strPackageName")
            return strPackageName
        }
        return ""
    }

    /**
     * Chooses the label shown for one side's touch-and-hold option. isAssistant takes priority
     * over option; otherwise option selects a fixed string, and any value outside 1 to 5 is looked
     * up as a saved third-party app. That last path can write state: when no app title is found,
     * the side is reset to option 2 and a message is sent to the device.
     */
    @JvmStatic
    fun getOptionsText(context: Application, which: Int, option: Int, isAssistant: Boolean): String {
        var optionTExt = ""
        Log.i("Paran_TouchAndHoldUtil", "getOptionsText():: side = " + which + ", option = " + option + ", daOption = " + isAssistant)
        if (isAssistant) {
            // An empty package means the setting is unset or has no '/', so the generic assistant
            // label is used.
            val digitalAssistantPackage = getDigitalAssistantPackage()
            if (TextUtils.isEmpty(digitalAssistantPackage)) {
                optionTExt = Application.getContext().getString(R.string.digital_assistant)
            } else {
                try {
                    val packageManager = Application.getContext().packageManager
                    // Uses the installed app's own label; a package that cannot be found throws,
                    // and the catch below picks a fallback label instead.
                    optionTExt = packageManager.getApplicationLabel(packageManager.getApplicationInfo(digitalAssistantPackage, PackageManager.GET_META_DATA)) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("Paran_TouchAndHoldUtil", " False to get name of " + digitalAssistantPackage)
                    // Only the Google search package gets its own fallback label; every other
                    // failing package gets the generic one.
                    if (TextUtils.equals(digitalAssistantPackage, "com.google.android.googlequicksearchbox")) {
                        optionTExt = Application.getContext().getString(R.string.google_digital)
                    } else {
                        optionTExt = Application.getContext().getString(R.string.digital_assistant)
                    }
                }
            }
        } else if (option == 1) {
            // Without Welnetix support, the generic label is shown whatever the voice-command
            // handler is.
            if (DeviceFeatures.isWelnetixSupported()) {
                Log.i("Paran_TouchAndHoldUtil", "setVoiceRecognitionText()::" + getWelnetixPreferredState(context))
                // From version 80000 the Welnetix label is always shown. Below that, it is shown only
                // when Welnetix is the default voice-command handler.
                optionTExt = context.getString(if (DeviceFeatures.isVersionAtLeast(80000)) {
                    R.string.settings_touchpad_popup_txt1_welnetix
                } else if (getWelnetixPreferredState(context) == 1) {
                    R.string.settings_touchpad_popup_txt1_welnetix
                } else {
                    R.string.digital_assistant
                })

            }else {
                optionTExt = context.getString(R.string.digital_assistant)
            }
        } else if (option == 4) {
            optionTExt = context.getString(R.string.mindfulness)
        } else if (option == 2) {
            optionTExt = context.getString(R.string.switch_noise_controls)
        } else if (option == 3){
            optionTExt = context.getString(R.string.interpreter)
        }else if (option == 5){
            optionTExt = context.getString(R.string.settings_touchpad_popup_txt4)
        } else {
            // Option 0, options 6 and above, and any other unmatched value all land here.
            val infoLambda = getOthersOptionSaving2(context, which)
            // An empty title means nothing is saved for this side or the saved package is no
            // longer in the supported list, so the side is reset to its default and that default's
            // label is returned.
            if(TextUtils.isEmpty(infoLambda.title)) {
                optionTExt = if (which == 0) {
                    setLeftDefaultOption(context)
                } else {
                    setRightDefaultOption(context)
                }
            } else {
                optionTExt = infoLambda.title
            }
        }
        return optionTExt
    }

    /**
     * Returns one combined code per side: the plain touchpad option when the side's
     * digital-assistant option is 0, otherwise 100 plus that option, so assistant option 2 yields
     * 102. setTouchAndHoldOption decodes 101 and 102 back into the assistant field, so both
     * methods must keep the same offset.
     */
    @JvmStatic
    fun getSelectedItem(which: Int): Int {
        var selectedItem: Int
        val info = Application.coreService.earBudsInfo
        if (which == 0) {
            selectedItem = info.touchpadDaOptionLeft
            selectedItem = if(selectedItem == 0) {
                info.touchpadOptionLeft
            } else {
                100 + selectedItem
            }
        } else {
            selectedItem = info.touchpadDaOptionRight
            selectedItem = if(selectedItem == 0) {
                info.touchpadOptionRight
            } else {
                100 + selectedItem
            }
        }

        LogUtil.logInt("selectedItem = ", "Paran_TouchAndHoldUtil", selectedItem)
        return selectedItem
    }

    /**
     * Finds where the app saved for a side sits in the current supported-app list. It returns -1
     * when nothing is saved, when the saved option number differs from menu, or when the package
     * is no longer listed. For a saved "7::com.example" with menu 7 and com.example at position 1,
     * the result is 1.
     */
    @JvmStatic
    fun getSavedAppIndex(which: Int, menu: Int): Int {
        val appListForA2A: ArrayList<HashMap<String, String>> = getSupportAppList(Application.getContext())
        var index = -1

        val appString = c_2.X(if(which == 0){
            "preference_touchpad_other_option_left.package_name"
        } else {
            "preference_touchpad_other_option_right.package_name"
        }, "", DeviceSession.current()) ?: ""

        if (TextUtils.isEmpty(appString))
            return index

        var rawIndex = -1
        var app_package_name = "none"

        // Saved value has the form "<option>::<packageName>"
        try {
            // Splitting "7::com.example" gives ["7", "com.example"]; a non-numeric first part is
            // caught below and leaves rawIndex at -1, so the check that follows cannot pass for
            // any valid menu.
            val splits: Array<String> = appString.split("::".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            rawIndex = splits[0].toInt()
            app_package_name = splits[1]
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // The saved number must equal menu, so an app saved under a different option code is not
        // reported even if its package is still listed.
        if (appListForA2A.size > 0 && rawIndex == menu) {
            for (i in 0 until appListForA2A.size) {
                if (app_package_name == appListForA2A[i]["package_name"]) {
                    if (appListForA2A[i]["menu_name"] != null) {
                        index = i
                        break
                    }
                }
            }
        }

        return index
    }

    /**
     * Asks the package manager which activity would handle ACTION_VOICE_COMMAND, passing no flags;
     * the resolved package name, or an empty string when nothing resolves, is then compared with
     * the Welnetix agent package.
     */
    @JvmStatic
    fun getWelnetixPreferredState(context: Application): Int {
        val TAG = "Paran_TouchAndHoldUtil"
        DebugLog.logDebug(TAG, "getPreferredAppInfo()")
        DebugLog.logDebug(TAG, "getPreferredAppPackage()")
        var packageName = ""

        val pm = context.packageManager
        val info = pm.resolveActivity(Intent(Intent.ACTION_VOICE_COMMAND), 0)
        if (info != null) {
            packageName = info.activityInfo.packageName
            LogUtil.logString("getPreferredAppPackage packageName = ", packageName, TAG)

        }

        // Returns 1 only when the Welnetix agent resolves ACTION_VOICE_COMMAND, compared
        // case-insensitively. Returns 0 when nothing resolves.
        return if("com.samsung.android.welnetix.agent".equals(packageName, ignoreCase = true)) 1 else 0
    }

    /**
     * Returns true when any activity answering ACTION_VOICE_COMMAND belongs to exactly
     * packageName, stopping at the first match; null or empty input returns false before the
     * package manager is queried.
     */
    @JvmStatic
    fun isAppSupportVoiceCommand(packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        val pm = Application.getContext().packageManager
        val activities: List<ResolveInfo> = pm.queryIntentActivities(Intent(Intent.ACTION_VOICE_COMMAND), 851968)
        DebugLog.logDebug("Paran_TouchAndHoldUtil", "isAppSupportVoiceCommand " + activities.size)
        for (ri in activities) {
            LogUtil.logString("isAppSupportVoiceCommand ", ri.activityInfo.packageName, "Paran_TouchAndHoldUtil")
            if (ri.activityInfo.packageName == packageName) {
                DebugLog.logDebug("Paran_TouchAndHoldUtil", "isAppSupportVoiceCommand $packageName true")
                return true
            }
        }
        DebugLog.logDebug("Paran_TouchAndHoldUtil", "isAppSupportVoiceCommand $packageName false")
        return false
    }

    /**
     * True only when a version code is reported for the Spotify package and it is at least
     * 54789462; a null version code gives false. Both the default and the saved option lookups
     * require this before they offer option 5.
     */
    @JvmStatic
    fun isReadySpotify2(): Boolean {
        val checkVersionSpotify = DeviceFeatures.getPackageVersionCode("com.spotify.music")
        val readySpotify = checkVersionSpotify != null && checkVersionSpotify >= 54789462L
        DebugLog.logDebug("Paran_TouchAndHoldUtil", "isReadySpotify() : $readySpotify ($checkVersionSpotify)")
        return readySpotify
    }

    /**
     * Collects apps that register a receiver for the SEND_PUI_EVENT action and publish menu_name
     * and description meta-data with an auth key that isDecryptedPackage accepts. Each kept entry
     * is a map of package_name, menu_name, description and service, with service empty when
     * absent. The list keeps the order that queryBroadcastReceivers returns, and saveOtherOption
     * turns option codes into positions in it.
     */
    @JvmStatic
    fun getSupportAppList(context: Context): ArrayList<HashMap<String, String>> {
        val pm = context.packageManager
        val intent = Intent("com.samsung.accessory.earbuds.action.SEND_PUI_EVENT")
        @SuppressLint("WrongConstant") val receivers: List<ResolveInfo> = pm.queryBroadcastReceivers(intent, PackageManager.GET_META_DATA or 64)
        val appListForA2A = ArrayList<HashMap<String, String>>()
        DebugLog.logDebug("Paran_TouchAndHoldUtil", "receivers.size: " + receivers.size)
        for (ri in receivers) {
            val aInfo = ri.activityInfo!!
            val bundle = aInfo.metaData
            // Receivers without meta-data are skipped without logging.
            if (bundle != null) {
                // The try covers a single receiver; when menu_name and description are present but
                // autho_key is missing, the !! throws, and the catch logs it and skips only that
                // receiver.
                try {
                    val packageName = aInfo.packageName
                    val menuName = bundle.getString("menu_name")
                    val description = bundle.getString("description")
                    val authoKey = bundle.getString("autho_key")
                    val service = bundle.getString("service")
                    if (menuName != null && description != null) {
                        if (isDecryptedPackage(packageName!!, authoKey!!)) {
                            DebugLog.logDebug("Paran_TouchAndHoldUtil", "menuName : $menuName")
                            DebugLog.logDebug("Paran_TouchAndHoldUtil", "description :$description")
                            DebugLog.logDebug("Paran_TouchAndHoldUtil", "service : $service")
                            val appInfo = HashMap<String, String>()
                            appInfo["package_name"] = packageName
                            appInfo["menu_name"] = menuName
                            appInfo["description"] = description
                            appInfo["service"] = service ?: ""
                            appListForA2A.add(appInfo)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.logException(e, "Exception : ", "Paran_TouchAndHoldUtil")
                }
            }
        }

        LogUtil.logInt("appListForA2A.size: ", "Paran_TouchAndHoldUtil", appListForA2A.size)
        return appListForA2A
    }


    /**
     * Wraps AuthKeyUtil.isValidAuthKey so that any exception it throws is treated as an invalid
     * key and false is returned.
     */
    @JvmStatic
    fun isDecryptedPackage(packageName: String, key: String): Boolean {
        var decryptValue = false
        try {
            decryptValue = AuthKeyUtil.isValidAuthKey(packageName, key)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        DebugLog.logDebug("Paran_TouchAndHoldUtil", "packageName : $packageName")
        DebugLog.logDebug("Paran_TouchAndHoldUtil", "decryptValue : $decryptValue")

        return decryptValue
    }

    /**
     * Picks the first available extra option in a fixed priority: interpreter (3), then
     * mindfulness (4), then Spotify (5), then the first supported third-party app (6). When none
     * applies, it returns the placeholder with type -1, an empty title and the apps-settings icon.
     * which is used only in the log.
     */
    @JvmStatic
    fun getOthersOptionDefault2(context: Context, which: Int): OptionItem {
        val infoLambda = OptionItem(-1, "", false, 0, false, context.getDrawable(R.drawable.ic_apps_settings))
        DebugLog.logDebug(
            "Paran_TouchAndHoldUtil",
            "getOthersOptionDefault() :: side : $which"
        )

        if(DeviceFeatures.isInterpreterSupported()){
            val addText: String = context.getString(R.string.interpreter)
            val addIcon = Application.getContext().getDrawable(R.drawable.ic_interpreter_buds3)
            return OptionItem(
                3,
                addText,
                false,
                0,
                false,
                addIcon
            )
        } else if (!DeviceFeatures.isMindfulnessUnavailable()
            && (!DeviceFeatures.isHealthAppCheckNeeded() || DeviceFeatures.getPackageVersionCode("com.sec.android.app.shealth") == null || !DeviceFeatures.isHealthAppRestricted())){
            // Mindfulness is offered when it is not marked unavailable and at least one holds: no
            // health-app check is needed, the health app reports no version code, or the health
            // app is not restricted.
            val addText: String = context.getString(R.string.mindfulness)
            val addIcon = Application.getContext().getDrawable(R.drawable.home_settings_ic_shealth)
            return OptionItem(
                4,
                addText,
                false,
                0,
                false,
                addIcon
            )
        } else if (isReadySpotify2()) {
            val spotifyTxt = Application.getContext().getString(R.string.settings_touchpad_popup_txt4)
            val spotifyIcon = AlertAppManager.getAppIcon(
                Application.getContext(),
                "com.spotify.music",
                false,
                AlertAppConfig.iconSizes[0]
            )
            return OptionItem(5, spotifyTxt, false, 0, false, spotifyIcon)
        } else {
            val appList: ArrayList<HashMap<String, String>> = getSupportAppList(context)
            if (appList.size > 0) {
                    // Type 6 stands for list position 0, matching the option minus 6 indexing that
                    // saveOtherOption uses.
                    infoLambda.type = 6
                    if (appList[0]["menu_name"] != null) {
                        infoLambda.title = appList[0]["menu_name"].toString()
                    }

                val packageName = appList[0]["package_name"]

                // The icon is loaded from the package even when the title stayed empty.
                infoLambda.icon = AlertAppManager.getAppIcon(
                    Application.getContext(), packageName, false, AlertAppConfig.iconSizes[0]
                )
            }
            return infoLambda
        }

    }

    /**
     * Rebuilds the OptionItem for the option currently stored for a side. The side's option comes
     * from earBudsInfo, or from the value c_2.I returns when that is 0; 3 and 4 map to fixed
     * items, and 5 does too, but only while isReadySpotify2 holds. Every other value is resolved
     * by matching the saved "<option>::<packageName>" string against the current supported-app
     * list, and the placeholder is returned when nothing matches.
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun getOthersOptionSaving2(context: Context, which: Int): OptionItem {
        val infoLambda = OptionItem(-1, "", false, 0, false, context.getDrawable(R.drawable.ic_apps_settings))

        var last_option = if (which == 0) {
            Application.coreService.earBudsInfo.touchpadOptionLeft
        } else {
            Application.coreService.earBudsInfo.touchpadOptionRight
        }
        if (last_option == 0) {
            last_option = c_2.I(
                2,
                if (which == 0) {
                    "preference_touchpad.touchpad_option_left"
                } else {
                    "preference_touchpad.touchpad_option_right"
                }
            )
        }
        DebugLog.logDebug(
            "Paran_TouchAndHoldUtil",
            "getOthersOptionSaving() :: side : " + which + "  index = " + last_option
        )

        if(last_option == 3){
            val addText: String = context.getString(R.string.interpreter)
            val addIcon = Application.getContext().getDrawable(R.drawable.ic_interpreter_buds3)
            return OptionItem(
                3,
                addText,
                false,
                0,
                false,
                addIcon
            )
        } else if(last_option == 4){
            val addText: String = context.getString(R.string.mindfulness)
            val addIcon = Application.getContext().getDrawable(R.drawable.home_settings_ic_shealth)
            return OptionItem(
                4,
                addText,
                false,
                0,
                false,
                addIcon
            )
        } else if (isReadySpotify2() && last_option == 5) {
            val spotifyTxt = Application.getContext().getString(R.string.settings_touchpad_popup_txt4)
            val spotifyIcon = AlertAppManager.getAppIcon(
                Application.getContext(),
                "com.spotify.music",
                false,
                AlertAppConfig.iconSizes[0]
            )
            return OptionItem(5, spotifyTxt, false, 0, false, spotifyIcon)
        } else {
            // Reached for options 0, 1, 2, 6 and above, and for 5 when Spotify is not ready; from
            // here on the saved string alone decides the result, whatever last_option holds.
            val appList: ArrayList<HashMap<String, String>> = getSupportAppList(context)

            val appString = c_2.X(
                if (which == 0) {
                    "preference_touchpad_other_option_left.package_name"
                } else {
                    "preference_touchpad_other_option_right.package_name"
                }, "", DeviceSession.current()) ?: ""

            if (TextUtils.isEmpty(appString)) {
                DebugLog.logDebug("Paran_TouchAndHoldUtil", "Not saving before")
                return infoLambda
            }
            // index holds the saved package name, not a number; it stays "none" when the first
            // part fails to parse, because the assignment below is then skipped.
            var index = "none"
            // Saved value has the form "<option>::<packageName>"
            try {
                val splits: Array<String> =
                    appString.split("::".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // The parsed number is discarded; the call only serves to reject a non-numeric
                // first part.
                splits[0].toInt()
                index = splits[1]
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            if (appList.size > 0) {
                for (i in 0 until appList.size) {
                    if (index == appList[i]["package_name"]) {
                        // type is recomputed from the package's current position, so an app that
                        // moved in the list gets a new code. The loop does not stop at a match, so
                        // the last entry with that package name sets the fields.
                        infoLambda.type = 6 + i

                        if (appList[i]["menu_name"] != null) {
                            infoLambda.title = appList[i]["menu_name"].toString()
                        }

                        val packageName = appList[i]["package_name"]

                        infoLambda.icon = AlertAppManager.getAppIcon(
                            Application.getContext(), packageName, false, AlertAppConfig.iconSizes[0]
                        )
                    }
                }
            }
            return infoLambda
        }
    }

    /**
     * Resets the left side to option 2 with the assistant option cleared, sends the whole
     * earBudsInfo to the device, and returns the label for option 2. getOptionsText calls it while
     * building a label, so reading a label can also send a message.
     */
    @JvmStatic
    fun setLeftDefaultOption(context: Context): String {
        val value = Application.coreService.earBudsInfo
        value.touchpadOptionLeft  = 2
        value.touchpadDaOptionLeft = 0
        sendTouchpadOptionMessage(value)
        return context.getString(R.string.switch_noise_controls)
    }

    /**
     * Right-side counterpart of setLeftDefaultOption, with the same steps on the Right fields.
     */
    @JvmStatic
    fun setRightDefaultOption(context: Context): String {
        val value = Application.coreService.earBudsInfo
        value.touchpadOptionRight=2
        value.touchpadDaOptionRight = 0
        sendTouchpadOptionMessage(value)
        return context.getString(R.string.switch_noise_controls)
    }

    /**
     * Logs one analytics letter for the set of noise-control modes enabled on a side, under
     * status8061 for side 0 and status8070 otherwise. The branches run from the four-flag case
     * through the three-flag cases to the two-flag cases, so the most specific match wins:
     * ambient, anc and off together give "g", not "c" or "b". With fewer than two flags set,
     * nothing is logged.
     */
    @JvmStatic
    fun sendNoiseControlStatus(which: Int, ambient: Boolean, anc: Boolean, off: Boolean,
                               adaptive: Boolean){
        when {
            (ambient && anc && off && adaptive) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "k")
            }

            (ambient && anc && off) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "g")
            }

            (ambient && anc && adaptive) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "h")
            }

            (ambient && off && adaptive) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "i")
            }

            (anc && off && adaptive) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "j")
            }

            (ambient && anc) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "c")
            }

            ambient && off -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "b")
            }
            (ambient && adaptive) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "a")
            }

            (anc && off) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "d")
            }

            (anc && adaptive) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "e")
            }

            (off && adaptive) -> {
                AnalyticsUtil.setStatusString2(if (which == 0) "status8061" else "status8070", "f")
            }
        }

    }

    /**
     * Applies a selection code that follows getSelectedItem's scheme to one side, sends
     * earBudsInfo, then logs an analytics category. Codes 1 to 5 set the touchpad option directly,
     * 101 and 102 set only the assistant option to 1 or 2, and any other code is passed to
     * saveOtherOption as a third-party app position.
     */
    @JvmStatic
    fun setTouchAndHoldOption(option: Int, which: Int) {
        LogUtil.logInt("setOptionTouchAndHoldChange():: ", "Paran_TouchAndHoldUtil", option)
        val value = Application.coreService.earBudsInfo
        if (which == 0) {
           // Clearing the assistant option first means every non-assistant choice also turns the
           // assistant off, while an assistant choice keeps the previous touchpad option
           // unchanged.
           value.touchpadDaOptionLeft=0
            if (option == 2) {
                value.touchpadOptionLeft=2
            } else if (option == 1) {
                value.touchpadOptionLeft=1
            } else if (option == 3) {
                value.touchpadOptionLeft=3
            } else if (option == 4) {
                value.touchpadOptionLeft=4
            }  else if (option == 5) {
                value.touchpadOptionLeft=5
            }  else if (option == 102) {
                value.touchpadDaOptionLeft=2
            } else if (option == 101) {
                value.touchpadDaOptionLeft=1
            } else {
                // The supported list is rebuilt at this point, so the option code must match the
                // order the list has now.
                saveOtherOption(which, option, getSupportAppList(Application.getContext()), value)
            }
        } else {
            value.touchpadDaOptionRight=0
            if (option == 2) {
                value.touchpadOptionRight=2
            } else if (option == 1) {
                value.touchpadOptionRight=1
            } else if (option == 3) {
                value.touchpadOptionRight=3
            } else if (option == 4) {
                value.touchpadOptionRight=4
            }  else if (option == 5) {
                value.touchpadOptionRight=5
            }  else if (option == 102) {
                value.touchpadDaOptionRight=2
            } else if (option == 101) {
                value.touchpadDaOptionRight=1
            } else {
                saveOtherOption(which, option, getSupportAppList(Application.getContext()), value)
            }
        }
        // Sent once after either branch, and it carries both sides' values, not just the side that
        // changed.
        sendTouchpadOptionMessage(value)

        // The category is "a" for option 2, "b" for either assistant code, "c" for option 1 and
        // "d" for everything else, including 3 to 5 and app codes.
        AnalyticsUtil.setStatusString2(if (which == 0) "status8060" else "status8069", if (option == 2) "a"
        else if (option == 102 || option == 101) "b" else if (option == 1) "c" else "d")
    }

    /**
     * Records an app choice for a side, where option minus 6 is the position in appList: option 7
     * picks appList[1], passes "7::<its package>" with the side's key to c_2.x0, and sets the
     * side's touchpad option to 7. It sends nothing itself; setTouchAndHoldOption sends after it
     * returns. With an empty list, the side falls back to option 2 and nothing is passed on.
     */
    @JvmStatic
    fun saveOtherOption(which: Int, option: Int, appList: ArrayList<HashMap<String, String>>, buds: EarBudsInfo) {

        if (appList.size > 0) {
            var index = option - 6
            // When the chosen entry has no menu_name, nothing is passed on and the side's option
            // stays as it was.
            if (appList[index]["menu_name"] != null) {
                val packageNameTemp = appList[index]["package_name"]!!
                c_2.x0(if (which == 0) "preference_touchpad_other_option_left.package_name" else "preference_touchpad_other_option_right.package_name", option.toString() + "::" + packageNameTemp, DeviceSession.current(), false)
                if (which == 0) {
                    buds.touchpadOptionLeft = option
                } else {
                    buds.touchpadOptionRight = option
                }
            }
        } else {
            if (which == 0) {
                buds.touchpadOptionLeft = 2
            } else {
                buds.touchpadOptionRight = 2
            }
        }


    }
    /**
     * Builds the touchpad message from the left and right options narrowed with toByte, which
     * keeps only the low 8 bits. When the accessory supports the digital-assistant feature, the
     * message is rebuilt with both assistant options as well, and the result goes to
     * coreService.sendMessage.
     */
    @JvmStatic
    fun sendTouchpadOptionMessage(value: EarBudsInfo) {
        Log.i("Paran_TouchAndHoldUtil", "sendMessageTochpadOption L:" + value.touchpadOptionLeft + "-R:" + value.touchpadOptionRight)

        var msgSetTouchpadOption = MsgSetTouchpadOption(
            value.touchpadOptionLeft.toByte(),value.touchpadOptionRight.toByte())

        if(FeatureManager.isSupported(AccessoryFeature.SUPPORT_DIGITAL_ASSISTANT)){
            msgSetTouchpadOption = MsgSetTouchpadOption(
                value.touchpadOptionLeft.toByte(),value.touchpadOptionRight.toByte(),value.touchpadDaOptionLeft,value.touchpadDaOptionRight)
        }

        Application.coreService.sendMessage(msgSetTouchpadOption)
    }
}
