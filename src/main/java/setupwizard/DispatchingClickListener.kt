/*
 * Routes clicks from many screens through one listener: kind picks a branch, and that branch casts
 * target to the type it expects, so a mismatched pair throws ClassCastException on click. Branches
 * include debounced age verification, showing the detail popup, pausing or resuming animations and
 * refreshing accessibility text, and collapsing search lists. Others check or uncheck a whole
 * checkbox group, open settings screens from tips, handle touch-control option picks and toggle
 * gaming mode. Kinds without a branch do nothing.
 */
package setupwizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import app.buds.control.CheckBoxGroup
import app.helper.AppUtil
import app.galteto.analytics.Util
import app.galteto.log.CommonUtils2
import app.provider.DebugLog
import app.message.MsgNoiseControl
import oobe.OobeCheckboxItem
import app.permission.DismissListener
import app.resources.StringRes
import app.resources.ViewIds
import app.search.SearchSuggestionAdapter2
import app.search.settings.SettingItemsAdapter
import search.viewmodel.SearchSuggestionsViewModel
import app.tips.TipItem
import app.tips.TipsAccessibilityDelegate
import app.tips.TipsViewHolder
import app.galteto.touch.OptionItem
import app.galteto.touch.OptionViewHolder
import com.bumptech.glide.d_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.core.bigdata.SA
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity
import com.samsung.accessory.hearablemgr.module.LaunchActivity
import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity
import com.samsung.accessory.hearablemgr.module.setupwizard.AskParentActivity
import com.samsung.accessory.hearablemgr.module.setupwizard.MoreUsefulFeaturesActivity
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity
import com.samsung.accessory.hearablemgr.module.tipsmanual.Tips360AudioRecording
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAnimationFragment
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAutoVolume
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsCustomizedListeningInDifferentApps
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsImageFragment
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsUseTouchpadFragment
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsVIListFragment
import com.samsung.accessory.hearablemgr.module.touchcontrols.MediaControlActivity
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity

/** Shared click listener: [kind] selects which handler runs for [target]. */
class DispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Debounce: a tap counts only when at least timeoutMillis has passed since startTime,
            // which then moves to now. With a 2000 ms timeout and startTime 10000, a tap at 11000
            // (gap 1000) is ignored and one at 12500 (gap 2500) runs checkAgeVerification and sets
            // startTime to 12500.
            0 -> { val activity = target as AskParentActivity; val currentTimeMillis = System.currentTimeMillis(); if (currentTimeMillis - activity.startTime >= activity.timeoutMillis) { activity.startTime = currentTimeMillis; activity.checkAgeVerification() } }
            // Same debounce as kind 0, using the fragment's lastClickTime and clickIntervalMs
            // before calling verifyAge.
            1 -> { val fragment = target as AskParentFragment; val currentTimeMillis = System.currentTimeMillis(); if (currentTimeMillis - fragment.lastClickTime >= fragment.clickIntervalMs) { fragment.lastClickTime = currentTimeMillis; fragment.verifyAge() } }
            // Puts a new DetailPopup in the terms container; commitAllowingStateLoss lets this run
            // after the activity saved its state, though then the change may not survive a
            // restore.
            2 -> { val manager = (target as DetailPopupTermsFragment).requireActivity().supportFragmentManager; with(manager) { val transaction = manager.beginTransaction(); transaction.replace(ViewIds.fm_terms_and_conditions, DetailPopup()); transaction.commitAllowingStateLoss() } }
            // Pauses the animation if it is playing and otherwise resumes it, recording the paused
            // state in useAlternateDelegate. Exceptions are only printed, and the accessibility
            // text is applied either way.
            3 -> { val defaultRequestCode = MoreUsefulFeaturesActivity.REQUEST_CODE_DEFAULT; val activity = target as MoreUsefulFeaturesActivity; try { activity.lottieView.setVisibility(View.VISIBLE); if (activity.lottieView.isAnimating) { activity.lottieView.pauseAnimation(); activity.useAlternateDelegate = true } else { activity.lottieView.resumeAnimation(); activity.useAlternateDelegate = false } } catch (e: Exception) { e.printStackTrace() }; activity.applyAccessibilityDelegate(activity.getCurrentAccessibilityText()) }
            // Same toggle, tracking paused; titleView.text must actually be a String, as the cast
            // throws for other CharSequence types such as a SpannableString.
            4 -> { with(target as UsefulFeaturesFragment) { try { animationView.setVisibility(View.VISIBLE); if (animationView.isAnimating) { animationView.pauseAnimation(); paused = true } else { animationView.resumeAnimation(); paused = false } } catch (e: Exception) { e.printStackTrace() } }; with(target as UsefulFeaturesFragment) { updateAccessibilityDelegate(titleView.text as String) } }
            // Swaps the popup's main content and footer for its three page views and hides the
            // hint.
            5 -> { val popup = target as DetailPopup; popup.contentLayout.setVisibility(View.GONE); popup.footerView.setVisibility(View.GONE); popup.pageOneView.setVisibility(View.VISIBLE); popup.pageTwoView.setVisibility(View.VISIBLE); popup.pageThreeView.setVisibility(View.VISIBLE); popup.hintView.setVisibility(View.GONE) }
            // When the list is fully expanded, the footer arrow clears visibleItems, drops the
            // expanded flag and sends event value 1. Otherwise it only sends value 0. Both paths
            // then rebuild the visible items and redraw the whole adapter.
            6 -> with(target as SettingItemsAdapter) { d_2.J("Paran_SettingItemsRecyclerAdapter", "Footer arrow item clicked."); if (isExpandedCompletely) { visibleItems.clear(); isExpandedCompletely = false; Util.sendEvent2("SRCH0207", "SRCH01", 1, null) } else { Util.sendEvent2("SRCH0207", "SRCH01", 0, null) }; updateVisibleItems(); notifyDataSetChanged() }
            // The adapter's viewModel must be a SearchSuggestionsViewModel, or the cast throws.
            7 -> { with(target as SearchSuggestionAdapter2) { d_2.J("Paran_SearchSuggestionAdapter", "Footer view selected for all tags"); val viewModel = this.viewModel as SearchSuggestionsViewModel; Log.i("Paran_[SEARCH]_SearchSuggestionsViewModel", "isFooterViewSelected: inside"); viewModel.searchInProgress.setValue(true); viewModel.tagUpdated.setValue(false) } }
            // Each item gets the inverse of the master checkbox's current state, so one tap checks
            // all items when the master is unchecked and unchecks them otherwise. pending is set
            // around each setChecked call and cleared right after it. The set must hold only
            // OobeCheckboxItem objects, or the loop's cast throws, and HashSet gives no fixed
            // visiting order.
            9 -> { val group = target as CheckBoxGroup; val checked = !(group.masterItem as OobeCheckboxItem).checkbox.isChecked(); for (item in group.items as HashSet<OobeCheckboxItem>) { item.pending = true; item.setChecked(checked); item.pending = false } }
            // Sends the analytics event and shows a snackbar when the earbuds are not connected.
            // The explicit intent to the camera settings screen, carrying the 360 recording key,
            // is started whether or not they are connected.
            11 -> { val fragment = target as Tips360AudioRecording; CommonUtils2.logDebug("Paran_TipsBasicFragment", "tips_360_audio_recording_button is clicked"); Util.sendEvent2(SA.Event.TIPS_TOUCH_CAMERA_SETTINGS, "263", null, null); if (!Application.coreService.isConnected()) AppUtil.showSnackbarById(fragment.requireActivity(), StringRes.tips_connect_your_earbuds); val intent = Intent(); intent.setAction("com.sec.android.intent.action.SEC_APPLICATION_SETTINGS"); intent.setClassName("com.sec.android.app.camera", "com.sec.android.app.camera.SettingReceiverActivity"); intent.putExtra(":settings:fragment_args_key", "recording_360_bt_mic"); fragment.startActivity(intent) }
            // Same pause/resume toggle, storing the paused state in accessibilityMode before the
            // delegate is refreshed.
            12 -> { with(target as TipsAnimationFragment) { try { animationView.setVisibility(View.VISIBLE); if (animationView.isAnimating) { animationView.pauseAnimation(); accessibilityMode = true } else { animationView.resumeAnimation(); accessibilityMode = false } } catch (e: Exception) { e.printStackTrace() }; updateAccessibilityDelegate() } }
            // Opens the sound-effect screen with CLEAR_TOP, so an existing instance in the task
            // comes forward and the activities above it close. The disconnected snackbar does not
            // stop the launch.
            13 -> { val fragment = target as TipsAutoVolume; CommonUtils2.logDebug("Paran_TipsBasicFragment", "tips_360_audio_recording_button is clicked"); if (!Application.coreService.isConnected()) AppUtil.showSnackbarById(fragment.requireActivity(), StringRes.tips_connect_your_earbuds); val intent2 = Intent(fragment.activity, SoundEffectActivity::class.java); intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); fragment.startActivity(intent2) }
            // Like kind 13, but adds the extras launch_type_search true and click_id
            // layout_app_sound_settings.
            14 -> { val fragment = target as TipsCustomizedListeningInDifferentApps; CommonUtils2.logDebug("Paran_TipsBasicFragment", "TipsCustomizedListeningInDifferentApps button is clicked"); if (!Application.coreService.isConnected()) AppUtil.showSnackbarById(fragment.requireActivity(), StringRes.tips_connect_your_earbuds); val intent3 = Intent(fragment.activity, SoundEffectActivity::class.java); val bundle = Bundle(); bundle.putBoolean("launch_type_search", true); bundle.putString("click_id", "layout_app_sound_settings"); intent3.putExtras(bundle); intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); fragment.startActivity(intent3) }
            // Only installs a kind-0 TipsAccessibilityDelegate on the image view; nothing on
            // screen changes.
            15 -> { val fragment = target as TipsImageFragment; Log.i("TipsImageFragment", "Click on image view"); fragment.imageView.setAccessibilityDelegate(TipsAccessibilityDelegate(0, fragment)) }
            // The search result comes back to this activity under request code 77.
            16 -> { val activity = target as TipsListActivity; with(activity) { startActivityForResult(Intent(activity, SearchResultActivity::class.java), 77) } }
            // Looks up the tapped row's tip type at adapterPosition and passes it as idpage.
            // adapterPosition is -1 (NO_POSITION) while the holder is unbound, and the adapter's
            // owner must be a Context for the cast.
            17 -> with(target as TipsViewHolder) { val position = adapterPosition; val pageId = (adapter.items[position] as TipItem).tipType; val owner = adapter.owner as Context; val intent4 = Intent(owner, TipsAndUserManualActivity::class.java); intent4.putExtra("idpage", pageId); owner.startActivity(intent4) }
            // Unlike kinds 13 and 14, the touch-controls screen opens only when the earbuds are
            // connected; otherwise only the snackbar appears.
            18 -> { val fragment = target as TipsUseTouchpadFragment; Util.sendEvent2(SA.Event.TIPS_TOUCH_CONTROLS_SETTINGS, "263", null, null); if (!Application.coreService.isConnected()) AppUtil.showSnackbarById(fragment.requireActivity(), StringRes.tips_connect_your_earbuds) else { val intent5 = Intent(fragment.activity, TouchControlsActivity::class.java); intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); fragment.startActivity(intent5) } }
            // toggle's result, or false when there is no switcher, says whether playback is now
            // running. On pause, message 1000 is removed and run time accumulates: elapsedTime
            // 3000, startTime 10000 and a pause at 14000 give 7000. On resume, startTime restarts
            // so the next pause adds only the new stretch, and the current page is highlighted
            // again.
            19 -> { val listFragment = target as TipsVIListFragment; val fragment = listFragment.touchpadFragment; val switcher = listFragment.animationView; val playing = switcher?.toggle() ?: false; DebugLog.appendAndLog(StringBuilder("onPauseOrResume: ").append(playing).append(" current index = "), fragment.currentPage, "Paran_TipsBasicFragment"); if (!playing) { fragment.handler.removeMessages(1000); val currentTimeMillis = System.currentTimeMillis(); val elapsed = fragment.elapsedTime; fragment.elapsedTime = currentTimeMillis - fragment.startTime + elapsed } else { fragment.startTime = System.currentTimeMillis(); fragment.showHighlight(fragment.currentPage) }; CommonUtils2.logDebug("Paran_TipsBasicFragment", "mTimeRun: " + fragment.elapsedTime); listFragment.setContentDescription(listFragment.getTitleDescription()) }
            // Same accumulate-on-pause, restart-on-resume timing as kind 19, applied to the
            // activity's steps; lottieView must be non-null here, since a null toggle result fails
            // the !! check.
            20 -> { val defaultAnimIndex = MediaControlActivity.DEFAULT_ANIM_INDEX; val activity = target as MediaControlActivity; val switcher = activity.lottieView; val playing = switcher?.toggle(); if (!playing!!) { val handler = activity.handler as Handler; handler.removeMessages(1000); val currentTimeMillis = System.currentTimeMillis(); val elapsed = activity.elapsedTime; activity.elapsedTime = currentTimeMillis - activity.startTime + elapsed } else { CommonUtils2.logDebug(activity.logTag, "mLottieVIListView?.setOnClickListener "); activity.startTime = System.currentTimeMillis(); activity.showStep(activity.currentStep, true) }; activity.updateAccessibility() }
            21 -> with(target as OptionViewHolder) {
                val position = adapterPosition
                val optionAdapter = adapter
                // The option type comes from the item at the holder's position. isFirstViewType
                // selects touchpadOptionLeft and event ids SET0002 and 2317, and otherwise the
                // right-side values.
                val type = (optionAdapter.options[position] as OptionItem).type
                val layout = optionsLayout
                val host = optionAdapter.host
                when (type) {
                    // Logs the event, then hands the layout and view type to the activity's
                    // custom-option handler; host must be a TouchAndHoldActivity.
                    2 -> { Util.sendEvent2(if (isFirstViewType()) "SET0002" else "SET0003", "268", null, null); val index = itemViewType; (host as TouchAndHoldActivity).handleCustomOptionClick(layout, index) }
                    // If that side already has option 4, the item is just selected and logged.
                    // Otherwise the activity handles the click with the layout, view type and
                    // position.
                    4 -> { if (isFirstViewType() && optionAdapter.earBudsInfo.touchpadOptionLeft == 4 || !isFirstViewType() && optionAdapter.earBudsInfo.touchpadOptionRight == 4) { onItemSelected(); Util.sendEvent2(if (isFirstViewType()) "2317" else "2318", "268", null, null) } else { val index = itemViewType; (host as TouchAndHoldActivity).handleOptionClick(layout, index, position) } }
                    else -> { onItemSelected(); Util.sendEvent2(if (isFirstViewType()) "2317" else "2318", "268", null, null) }
                }
            }
            // Forwards the click to the holder's layout, so this view acts the same as tapping the
            // layout.
            22 -> (target as OptionViewHolder).layout.performClick()
            // Only logs and calls onCancel; closing the dialog is left to the listener.
            23 -> { val listener = target as DismissListener; CommonUtils2.logDebug("Paran_PermissionManager", "Clicked cancel on permission dialog"); listener.onCancel() }
            24 -> { val launchMode = LaunchActivity.launchMode; val activity = target as LaunchActivity; Log.i("Paran_LaunchActivity", "ClickOutsideFinish()"); val state = activity.viewModel.accountPopupType }
            // gamingMode is flipped first and then read back, so the switch, the message byte and
            // both analytics values reflect the new state. The noise-control message is sent only
            // while gameModeEnabled is false. gameModeEnabled is then cleared, so a set flag skips
            // exactly one send, and heldOff is cleared either way.
            25 -> { val activity = target as LabsActivity; activity.settings.gamingMode = !activity.settings.gamingMode; Application.coreService.gameModeManager.heldOff = false; val enabled = activity.settings.gamingMode; activity.gamingModeSwitch.setChecked(enabled); if (!activity.gameModeEnabled) { Application.coreService.sendMessage(MsgNoiseControl((0x85).toByte(), (if (activity.settings.gamingMode) 1 else 0).toByte())) }; activity.gameModeEnabled = false; Util.sendEvent2("2338", "264", null, if (activity.settings.gamingMode) "1" else "0"); Util.setStatusString2("2339", if (activity.settings.gamingMode) "1" else "0") }
            // Kinds 8, 10 and 26 to 28 and the default case were copies of click handlers of outside
            // code that the decompiler merged in here (the vendor's expandable chip container, the
            // device-management client's download-and-install confirmation screen, Material's text-field
            // end icons and date picker). Those libraries handle their own clicks and nothing in the app
            // builds these kinds, so they are left out; any other kind does nothing.
        }
    }
}
