/*
 * Lists the apps that the touch-and-hold gesture on one earbud can open, in two RecyclerViews. The
 * first holds interpreter and mindfulness items; the second holds Spotify and the support-app
 * list. setupLists builds OptionItems with type codes 3, 4, 5 and 6 plus the list index. updateUI4
 * then checks the item that matches the side's current touch option, and enables both lists only
 * while the left battery is above 0 and touch-and-hold is on. Both onCreate and onResume rebuild
 * the lists. onCreate registers a status receiver and a package receiver, and onDestroy
 * unregisters them.
 */
package com.samsung.accessory.hearablemgr.module.touchcontrols

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.earbuds.EarBudsInfo
import app.galteto.analytics.Util
import app.galteto.log.AppLog
import app.galteto.text.StringUtil
import app.galteto.touch.OptionItem
import app.galteto.touch.SupportAppsReceiver
import app.galteto.touch.TouchActionMarker
import app.galteto.touch.TouchAndHoldOptionAdapter
import app.galteto.touch.TouchAndHoldUtil
import app.notification.AlertAppConfig
import app.notification.AlertAppManager
import app.provider.DebugLog
import broadcast.BroadcastUtil
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.ui3.UiUtils
import accessory.DeviceFeatures
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application

class SupportAppsActivity : BaseActivity(), TouchActionMarker {
        /**
         * Set from the "clickSide" extra, defaulting to 0; 0 selects the left-earbud values
         * everywhere else.
         */
        var clickSide: Int = 0
        var savedSelection = 0

        lateinit var defaultApps: ArrayList<OptionItem>
        lateinit var appAdapter: TouchAndHoldOptionAdapter
        lateinit var appListView: RecyclerView

        lateinit var otherApps: ArrayList<OptionItem>
        lateinit var otherAppAdapter: TouchAndHoldOptionAdapter
        lateinit var otherAppListView: RecyclerView

        lateinit var earBudsInfo: EarBudsInfo
        /**
         * Each map is read by its "menu_name" and "package_name" keys; the entry at index i
         * becomes an item of type 6 + i.
         */
        var menuItems = ArrayList<HashMap<String, String>>()
        val logTag = "Paran_SupportAppsActivity"

        /**
         * statusReceiver is registered for status updates and packageReceiver for package
         * broadcasts; both live from onCreate to onDestroy.
         */
        val statusReceiver = SupportAppsReceiver(this, 1)
        val packageReceiver = SupportAppsReceiver(this, 0)

        companion object {
            @JvmStatic
            fun updateItemFlags(
                activity: SupportAppsActivity,
                savedIndex: Int,
                currentIndex: Int,
                items: ArrayList<OptionItem>
            ) {
                if (savedIndex <= 0 && currentIndex > 0) {
                    for (item in items) {
                        item.enabled = true
                    }
                } else if (savedIndex > 0 && currentIndex <= 0) {
                    for (item in items) {
                        item.enabled = false
                    }
                }
            }
        }

        override fun onSupportNavigateUp(): Boolean {
            Util.sendEvent2("1000", "268", null, null)
            finish()
            return super.onSupportNavigateUp()
        }

        fun setupLists() {
            appListView = findViewById<View>(ViewIds.menu_list_app_default) as RecyclerView
            appListView.layoutManager = LinearLayoutManager(this)
            // Without an item animator, the notifyItemRangeChanged calls in updateUI4 redraw rows
            // without change animations.
            appListView.itemAnimator = null

            otherAppListView = findViewById<View>(ViewIds.menu_list_app_other) as RecyclerView
            otherAppListView.layoutManager = LinearLayoutManager(this)
            otherAppListView.itemAnimator = null

            // Battery of the clicked side; each item is created enabled only when this is above 0.
            val batteryLevel = if (clickSide == 0)
                earBudsInfo.batteryL
            else
                earBudsInfo.batteryR

            // This local hides the field; a result of 0 is replaced by the value c_2.I returns for
            // the side's preference key.
            var savedSelection = TouchAndHoldUtil.getSelectedItem(clickSide)
            if (savedSelection == 0) {
                savedSelection = c_2.I(
                    2,
                    if (clickSide == 0) "preference_touchpad.touchpad_option_left"
                    else "preference_touchpad.touchpad_option_right"
                )
            }

            defaultApps = ArrayList()

            // The interpreter item has type 3 and starts checked when the saved selection is 3.
            if (DeviceFeatures.isInterpreterSupported()) {
                val interpreterItem = OptionItem(
                    3,
                    getString(StringRes.interpreter),
                    savedSelection == 3,
                    clickSide,
                    batteryLevel > 0,
                    Application.instance.getDrawable(DrawableIds.ic_interpreter_buds3)
                )
                defaultApps.add(interpreterItem)
            }

            // Mindfulness (type 4) is added only on devices without native touch support that are
            // not legacy, only when a version code for the shealth package is found, and only when
            // mindfulness is supported.
            if (!DeviceFeatures.hasNativeTouchSupport() &&
                !DeviceFeatures.isLegacyDevice()
            ) {
                DeviceFeatures.getPackageVersionCode("com.sec.android.app.shealth")
                    ?.let { version ->
                        if (DeviceFeatures.isMindfulnessSupported()) {
                            AppLog.d(logTag, "initOptionList ready for Mindfulness : $version")
                            val icon =
                                Application.instance.getDrawable(DrawableIds.home_settings_ic_shealth)
                            val mindfulnessItem = OptionItem(
                                4,
                                getString(StringRes.mindfulness),
                                savedSelection == 4,
                                clickSide,
                                batteryLevel > 0,
                                icon
                            )
                            defaultApps.add(mindfulnessItem)
                        }
                    }
            }

            menuItems = TouchAndHoldUtil.getSupportAppList(this)

            otherApps = ArrayList()

            // When present, Spotify (type 5) is always added first, so it sits at otherApps[0];
            // updateUI4 relies on this position.
            if (TouchAndHoldUtil.isReadySpotify2()) {
                val icon = AlertAppManager.getAppIcon(
                    Application.instance,
                    "com.spotify.music",
                    false,
                    AlertAppConfig.iconSizes[0]
                )
                val spotifyItem = OptionItem(
                    5,
                    getString(StringRes.settings_touchpad_popup_txt4),
                    false,
                    clickSide,
                    batteryLevel > 0,
                    icon
                )
                otherApps.add(spotifyItem)
            }

            if (menuItems.isNotEmpty()) {
                // Support apps follow Spotify, so with Spotify present the entry at i = 2 has type
                // 8 and sits at otherApps[3].
                for (i in 0 until menuItems.size) {
                    Log.i(
                        logTag,
                        "initOptionList()::${menuItems[i]["menu_name"]}"
                    )
                    Log.i(
                        logTag,
                        "initOptionList()::${menuItems[i]["package_name"]}"
                    )
                    val icon = AlertAppManager.getAppIcon(
                        Application.instance,
                        menuItems[i]["package_name"] as String?,
                        false,
                        AlertAppConfig.iconSizes[0]
                    )
                    val supportItem = OptionItem(
                        6 + i,
                        menuItems[i]["menu_name"] as String?,
                        false,
                        clickSide,
                        batteryLevel > 0,
                        icon
                    )
                    otherApps.add(supportItem)
                }
            }

            // The second list is shown only when both lists have items; if defaultApps is empty it
            // stays hidden even when otherApps has items.
            if (defaultApps.size > 0) {
                if (otherApps.size > 0) {
                    findViewById<View>(ViewIds.menu_list_app_other).visibility = View.VISIBLE
                } else {
                    findViewById<View>(ViewIds.menu_list_app_other).visibility = View.GONE
                }
            } else {
                findViewById<View>(ViewIds.menu_list_app_other).visibility = View.GONE
            }

            appAdapter = TouchAndHoldOptionAdapter(defaultApps, 0, this)
            otherAppAdapter = TouchAndHoldOptionAdapter(otherApps, 1, this)

            appListView.adapter = appAdapter
            otherAppListView.adapter = otherAppAdapter

            // Applies the check marks to the freshly built items.
            updateUI4()
        }

        fun updateUI4() {
            // Clears every check first so that no mark from an earlier call remains.
            for (item in defaultApps) {
                item.isChecked = false
            }
            for (item in otherApps) {
                item.isChecked = false
            }

            val side = clickSide
            var selectedItem = if (side == 0) {
                Application.coreService.earBudsInfo.touchOptionLeft
            } else {
                Application.coreService.earBudsInfo.touchOptionRight
            }

            // A stored option of 0 falls back to the side's default; any other value n becomes n +
            // 100, e.g. 2 becomes 102. So 3, 4 or 5 can only come from the default or the fallback
            // below.
            selectedItem = if (side == 0) {
                if (selectedItem == 0)
                    Application.coreService.earBudsInfo.touchOptionLeftDefault
                else
                    selectedItem + 100
            } else {
                if (selectedItem == 0)
                    Application.coreService.earBudsInfo.touchOptionRightDefault
                else
                    selectedItem + 100
            }

            AppLog.d("Paran_TouchAndHoldUtil", "selectedItem = $selectedItem")

            val msg = " updateUI() $selectedItem"
            Log.i(logTag, msg)

            // Applies only when the default was also 0; it uses the same per-side preference
            // lookup as setupLists.
            if (selectedItem == 0) {
                selectedItem = c_2.I(
                    2,
                    if (clickSide == 0) "preference_touchpad.touchpad_option_left"
                    else "preference_touchpad.touchpad_option_right"
                )
            }

            var isUpdated = false

            if (selectedItem == 3) {
                val item = defaultApps.firstOrNull { it.type == 3 }
                if (item != null) {
                    item.isChecked = true
                    isUpdated = true
                }
            }

            if (selectedItem == 4) {
                val item = defaultApps.firstOrNull { it.type == 4 }
                if (item != null) {
                    item.isChecked = true
                    isUpdated = true
                }
            }

            if (selectedItem == 5) {
                if (TouchAndHoldUtil.isReadySpotify2()) {
                    otherApps[0].isChecked = true
                    isUpdated = true
                }
            } else if (selectedItem > 5 && selectedItem != 101 && selectedItem != 102) {
                val savedIndex = TouchAndHoldUtil.getSavedAppIndex(clickSide, selectedItem)
                val defaultSide = clickSide
                val defaultIndex = TouchAndHoldUtil.getSavedAppIndex(
                    defaultSide,
                    if (defaultSide == 0)
                        earBudsInfo.touchOptionLeftDefault
                    else
                        earBudsInfo.touchOptionRightDefault
                )
                Log.i(
                    logTag,
                    "updateUI()::selectedItem : $savedIndex, selected : $defaultIndex"
                )
                if (savedIndex != -1) {
                    // A Spotify row at slot 0 shifts support apps by one. With savedIndex 2 the
                    // checked row is otherApps[3]. A savedIndex of -1 checks nothing.
                    val offset = if (TouchAndHoldUtil.isReadySpotify2()) 1 else 0
                    otherApps[savedIndex + offset].isChecked = true
                    isUpdated = true
                }
            }

            // Fallback when no branch above matched: the saved option is used, or the default when
            // the saved type is -1. defaultApps is searched before otherApps.
            if (!isUpdated) {
                var currentOption = TouchAndHoldUtil.getOthersOptionSaving2(this, clickSide)
                if (currentOption.type == -1) {
                    currentOption = TouchAndHoldUtil.getOthersOptionDefault2(this, clickSide)
                }

                for (item in defaultApps) {
                    if (currentOption.type == item.type) {
                        item.isChecked = true
                        isUpdated = true
                        break
                    }
                }

                if (!isUpdated) {
                    // If no item has that type, nothing is left checked.
                    otherApps.firstOrNull { currentOption.type == it.type }?.isChecked = true
                }
            }

            // Refreshes every row so the cleared and new check marks are drawn.
            appAdapter.notifyItemRangeChanged(0, defaultApps.size)
            otherAppAdapter.notifyItemRangeChanged(0, otherApps.size)

            // Both lists are enabled only when batteryL is above 0 and touch-and-hold is on;
            // batteryL is read whatever clickSide is.
            if (earBudsInfo.batteryL > 0) {
                if (earBudsInfo.isTouchAndHoldOn) {
                    UiUtils.setEnabledRecursive(appListView, true)
                    UiUtils.setEnabledRecursive(otherAppListView, true)
                } else {
                    UiUtils.setEnabledRecursive(appListView, false)
                    UiUtils.setEnabledRecursive(otherAppListView, false)
                }
            } else {
                UiUtils.setEnabledRecursive(appListView, false)
                UiUtils.setEnabledRecursive(otherAppListView, false)
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            Log.i(logTag, "onCreate()")
            super.onCreate(savedInstanceState)

            setContentView(LayoutIds.activity_support_apps)
            setSupportActionBar(findViewById(ViewIds.toolbar))

            // clickSide and earBudsInfo must be set before setupLists, which reads both.
            clickSide = intent.getIntExtra("clickSide", 0)
            earBudsInfo = Application.coreService.earBudsInfo

            setupLists()

            IntentFilter().apply {
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")
                BroadcastUtil.registerReceiver(this@SupportAppsActivity, statusReceiver, this, null, 4)
            }

            IntentFilter().apply {
                // Adds the four package actions; the "package" data scheme below is needed because
                // these broadcasts carry package: URIs, and a filter without the scheme would not
                // match them.
                DebugLog.addActions(
                    this,
                    "android.intent.action.PACKAGE_ADDED",
                    "android.intent.action.PACKAGE_REPLACED",
                    "android.intent.action.PACKAGE_REMOVED",
                    "android.intent.action.PACKAGE_CHANGED"
                )
                addDataScheme("package")
                BroadcastUtil.registerReceiver(this@SupportAppsActivity, packageReceiver, this, null, 2)
            }
        }

        override fun onResume() {
            Log.i(logTag, "onResume")
            StringUtil.logState(
                "onResume mEarBudsInfo.touchAndHoldOn ",
                logTag,
                earBudsInfo.isTouchAndHoldOn
            )
            super.onResume()

            Util.sendPage2("SET310")
            // The lists are rebuilt on each resume so that installs and option changes made while
            // paused are shown; after onCreate this means a second build.
            setupLists()
        }

        override fun onDestroy() {
            super.onDestroy()
            // Both receivers registered in onCreate are released here.
            unregisterReceiver(statusReceiver)
            unregisterReceiver(packageReceiver)
        }
}
