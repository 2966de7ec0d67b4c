/*
 * Builds the tips screen in a single pass of onCreate: it wires the toolbar, search button and
 * user-guide row, then builds two lists of TipsItem and binds each to its own RecyclerView through
 * a MultiTypeAdapter. Two tips depend on a preference in "manager": when the preference is true
 * the tip goes into newTips, otherwise into latestTips, and only on Samsung devices with One UI 7
 * support. newTips feeds the optional upper section, which is hidden when it is empty, while
 * latestTips always feeds menuList. The tip builders read the activity field, so it has to be set
 * before any of them runs. Navigating up finishes the activity.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.buds.SpatialSensorManager
import app.home.getBooleanPreference
import app.util.ParanUtil
import app.receiver.ViewClickHandler
import app.resources.ColorRes
import app.resources.DescriptionStringIds
import app.resources.DrawableIds as DrawableRes
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.sa.Dimens
import app.sa.TouchExpander
import app.ui.components.ViewClickListener
import app.ui.searchsuggest.MultiTypeAdapter
import com.samsung.accessory.hearablemgr.Application
import compose.ui.locals.DebugHelpers
import kotlinx.coroutines.c0_2
import tips.TipsItem

/**
 * Screen with two tip lists: a "latest" section holding tips whose new-flag preference is set, and
 * a main list holding everything else.
 */
class TipsListActivity : AppCompatActivity() {

    lateinit var titleView: TextView
    lateinit var menuList: RecyclerView
    /**
     * Assigned only when newTips is non-empty, so reading it after an empty newTips list throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuListNew: RecyclerView
    /**
     * Adapters are nullable because latestAdapter stays null when the upper section is hidden;
     * both are set only in onCreate.
     */
    var menuAdapter: MultiTypeAdapter? = null
    var latestAdapter: MultiTypeAdapter? = null
    /**
     * Despite its name this backs the main list bound to menuList, not the upper section; newTips
     * backs menuListNew.
     */
    lateinit var latestTips: ArrayList<TipsItem>
    lateinit var newTips: ArrayList<TipsItem>
    companion object {
        const val DEFAULT_TIP_TYPE = 0
    }

    lateinit var activity: TipsListActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("Paran_TipsListActivity", "onCreate()")
        // Must be assigned before the tip builders below, which call activity.getString; reading
        // it earlier throws UninitializedPropertyAccessException.
        activity = this
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_tips_list)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        val button = findViewById<ImageView>(ViewIds.search_button)
        // Click handling is routed through ViewClickListener with code 0x19 and this activity; the
        // user-guide row below uses ViewClickHandler with 14.
        button.setOnClickListener(ViewClickListener(0x19, this))
        val isDebug: Boolean = Dimens.DBG
        // Touch expansion is optional: any failure is logged and the rest of the screen still
        // builds.
        try {
            val parent: View = button.parent as View
            val expand: TouchExpander = TouchExpander(button, null, null, null, null, parent)
            // Posted to the parent's queue, so it runs after onCreate returns rather than before
            // the views are attached.
            parent.post(expand)
        } catch (th: Throwable) {
            th.printStackTrace()
            DebugHelpers.logWarnString("expand() : Exception : ", th.message, "Paran_TouchExpansionUtil")
        }
        titleView = findViewById(ViewIds.text_title_user_guide)
        val iconView: ImageView = findViewById(ViewIds.image_icon_user_guide)
        // The color resolves through Application.instance rather than this activity, so the tint
        // comes from the application context's theme.
        iconView.setColorFilter(Application.instance.getColor(ColorRes.selector_list_title_color))

        // The title text is picked once at creation: when the version check with 60100 passes the
        // row reads user_guide, otherwise user_manual.
        if (ParanUtil.isOneUiVersionSupported(60100)) {
            titleView.setText(StringRes.user_guide)
        } else {
            titleView.setText(StringRes.user_manual)
        }

        val layout: RelativeLayout = findViewById(ViewIds.layout_item_user_guide)
        layout.setOnClickListener(ViewClickHandler(14, this))

        // tips list
        menuList = findViewById(ViewIds.menu_list)
        menuList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A null item animator turns off RecyclerView's add, remove and change animations for this
        // list.
        menuList.itemAnimator = null

        // new tips list(if has new tips)
        Log.i("Paran_TipsListActivity", "initNewTipsListForParan")
        // Filled only on Samsung devices with One UI 7 support. The same preferences are read
        // negated for the main list, so each of these two tips lands in exactly one of the lists.
        val newTipsList: ArrayList<TipsItem> = ArrayList()
        if (ParanUtil.isSamsungDevice()) {
            if (ParanUtil.isSupportOneUi7()) {
                // The default is false, so a preference that was never written counts as not new
                // and the tip falls through to the main list below.
                if (getBooleanPreference("preference_tip_new_quick_control_for_earbuds", "manager", false)) {
                    Log.i("Paran_TipsListActivity", "initNewTipsListForParan Quick control")
                    // Type 0x9 with the same title, description and thumbnail is built again in
                    // the main-list branch, so the item is identical whichever list holds it.
                    val quickControlTip: TipsItem = TipsItem(0x9, activity.getString(StringRes.tips_quick_control_for_your_earbuds_title), activity.getString(StringRes.tips_list_quick_control_for_your_earbuds_desc), Application.instance.getDrawable(DrawableRes.tips_thumbnail_quick_control_for_your_earbdus))
                    newTipsList.add(quickControlTip)
                }
                if (getBooleanPreference("preference_tip_new_customized_listening_different_app", "manager", false)) {
                    Log.i("Paran_TipsListActivity", "initNewTipsListForParan customized listening in different apps")
                    val customListeningTip: TipsItem = TipsItem(0xa, activity.getString(StringRes.custom_feature), activity.getString(StringRes.custom_feature_desc), Application.instance.getDrawable(DrawableRes.tips_thumbnail_customized_listening_in_different_apps))
                    newTipsList.add(customListeningTip)
                }
            }
            ParanUtil.isSupportOneUi6()
        }
        Log.i("Paran_TipsListActivity", "initNewTipsListForParan size: " + newTipsList.size)
        newTips = newTipsList

        // old tips list
        Log.i("Paran_TipsListActivity", "initTipsListDataForParan")
        // Example on a non-Samsung device: only types 0x2, 0x8 and 0x4 are added, in that order,
        // and newTips is empty. On a Samsung One UI 7 device with only the quick-control
        // preference true, newTips holds 0x9 and this list holds 0x2, 0xa, 0x7 when available, 0x8
        // and 0x4.
        val latestTipsData: ArrayList<TipsItem> = ArrayList()
        // The order of the adds is the display order; the gesture tip is always first.
        val item1: TipsItem = TipsItem(0x2, getString(StringRes.tips_control_your_earbuds_with_gestures_title), getString(StringRes.tips_pinch_and_swiping_gestures) + " " + getString(StringRes.tips_pinch_lower_part_stem) + " " + getString(StringRes.tips_swipe_to_control_volume) + " " + getString(StringRes.you_can_see_even_more_gesture_controls_and_adjust_your_options_in_settings), Application.instance.getDrawable(DrawableRes.tips_thumbnail_control_your_earbuds_with_gestures_pinch))
        latestTipsData.add(item1)
        if (ParanUtil.isSamsungDevice()) {
            if (ParanUtil.isSupportOneUi7()) {
                // Negation of the check used for newTips; the key and the default must match it,
                // or a tip could show in both lists or in neither.
                if (!getBooleanPreference("preference_tip_new_quick_control_for_earbuds", "manager", false)) {
                    val quickControlTip: TipsItem = TipsItem(0x9, activity.getString(StringRes.tips_quick_control_for_your_earbuds_title), activity.getString(StringRes.tips_list_quick_control_for_your_earbuds_desc), Application.instance.getDrawable(DrawableRes.tips_thumbnail_quick_control_for_your_earbdus))
                    latestTipsData.add(quickControlTip)
                }
                if (!getBooleanPreference("preference_tip_new_customized_listening_different_app", "manager", false)) {
                    val customListeningTip: TipsItem = TipsItem(0xa, activity.getString(StringRes.custom_feature), activity.getString(StringRes.custom_feature_desc), Application.instance.getDrawable(DrawableRes.tips_thumbnail_customized_listening_in_different_apps))
                    latestTipsData.add(customListeningTip)
                }
            }
            ParanUtil.isSupportOneUi6()
        }
        // Needs all three: a Samsung device, the spatial sensor enabled, and 360 audio recording
        // support.
        if (ParanUtil.isSamsungDevice() && SpatialSensorManager.isEnabled(Application.instance)) {
            if (accessory.DeviceFeatures.isRecordingSupported()) {
                val audioRecordingTip: TipsItem = TipsItem(0x7, getString(StringRes.tips_360_audio_recording), getString(StringRes.tips_360_audio_recording_desc), Application.instance.getDrawable(DrawableRes.tips_thumbnail_360_audio_recording))
                latestTipsData.add(audioRecordingTip)
            }
        }
        // Added unconditionally, like the gesture tip and the pairing tip, so the main list always
        // has at least three items.
        val noiseControlTip: TipsItem = TipsItem(0x8, getString(StringRes.tips_adaptive_noise_control_title), getString(StringRes.tips_adaptive_noise_control_content), Application.instance.getDrawable(DrawableRes.tips_thumbnail_adaptive_noise_control))
        latestTipsData.add(noiseControlTip)
        // Quantity 3 selects the plural form for three, and the second 3 fills that form's format
        // argument.
        val item: TipsItem = TipsItem(0x4, getString(StringRes.tips_pairing_title), getString(StringRes.tips_pairing_desc_1) + " " + activity.resources.getQuantityString(DescriptionStringIds.tips_pairing_desc_2_paran, 3, 3), Application.instance.getDrawable(DrawableRes.tips_thumbnail_pairing_with_a_phone_or_tablet))
        latestTipsData.add(item)
        latestTips = latestTipsData

        // bind data
        if (newTips.isEmpty()) {
            findViewById<View>(ViewIds.rounded_layout_latest_tips).visibility = View.GONE
        } else {
            // Showing the new tips clears the notification with id 0x1fb.
            ParanUtil.clearNotification(Application.instance, 0x1fb)
            findViewById<View>(ViewIds.rounded_layout_latest_tips).visibility = View.VISIBLE
            menuListNew = findViewById(ViewIds.menu_list_new)
            menuListNew.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            menuListNew.itemAnimator = null
            // The ArrayList is passed to the adapter through a cast to MutableList, which holds
            // for any ArrayList. Both adapters are built with the same third argument of 3.
            latestAdapter = MultiTypeAdapter(newTips as MutableList<Any?>?, this, 3)
            menuListNew.adapter = latestAdapter
            menuListNew.adapter = latestAdapter
            latestAdapter!!.refresh()
        }
        // The main list is bound on every creation, whether or not the upper section is shown.
        menuAdapter = MultiTypeAdapter(latestTips as MutableList<Any?>?, this, 3)
        menuList.adapter = menuAdapter
        menuAdapter!!.refresh()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs before finish, so this call completes even though the activity is closing.
        c0_2.W1("1000", "268", null, null)
        finish()
        // finish has already been requested, so the activity closes whatever the superclass
        // returns.
        return super.onSupportNavigateUp()
    }
}
