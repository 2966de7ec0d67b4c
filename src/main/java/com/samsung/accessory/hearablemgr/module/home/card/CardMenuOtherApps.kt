/*
 * Builds the home-screen card of extra entries (Auracast, Find My Earbuds, diagnostics) and
 * refreshes their visibility, enabled state and click handling from the connection and platform
 * support. createViewHolder inflates the layout and stores its rows, icons and dividers in the
 * numbered slots of a MultiViewCardHolder. bind keeps that holder and calls release, which does
 * the refresh. Listeners are created once per card and reattached or cleared on every refresh, so
 * a recycled view keeps no handler from an earlier state.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import accessory.AddressFormatter
import accessory.DeviceFeatures
import android.app.Activity
import android.app.ActivityManager
import com.samsung.android.SemPlatform.SemSystemProperties
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.connection.DeviceManager
import app.galteto.analytics.Util
import app.galteto.log.CommonUtils2
import app.home.cards.BaseViewHolder
import app.home.cards.CardMenuOtherAppsClickListener
import app.home.cards.MultiViewCardHolder
import app.home.cards.ViewHolderFactory
import app.provider.DebugLog
import app.provider2.DeviceSession
import app.resources.AccessoryFeature
import app.resources.CoreServiceModel
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.ui3.UiUtils
import app.util3.AppUtil
import bluetooth.leaudio.LeAudioProxy
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDDatabaseUpdater
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDDeviceInfoUtil
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDUtil
import com.samsung.android.bluetooth.SemLeBroadcastAssistant

class CardMenuOtherApps(
    val mActivity: Activity
) : ViewHolderFactory() {

    @JvmField val logTag: String = "Paran_CardMenuOtherApps"
    /** The host screen, as a field for the Java click listener. */
    @JvmField val activity: Activity = mActivity

    val AURACAST_PROPERTY = "bluetooth.profile.bap.broadcast.assist.enabled"

    /**
     * Holder last passed to bind; while it is null, release does nothing.
     */
    var viewHolder: MultiViewCardHolder? = null
    /**
     * Core service captured at each refresh; isAuracastSupported reads it with !!, so it must not
     * be called before release has set it.
     */
    var device: DeviceManager? = null
    /**
     * Each listener gets this card and a distinct int; release attaches them to the Find My
     * Earbuds, diagnostics and Auracast rows respectively.
     */
    val findMyEarbudsClickListener = CardMenuOtherAppsClickListener(this, 2)
    val diagnosticsClickListener = CardMenuOtherAppsClickListener(this, 1)
    val auracastClickListener = CardMenuOtherAppsClickListener(this, 0)

    /**
     * Keeps the recycled holder and repopulates it at once; a null holder makes the refresh a
     * no-op.
     */
    override fun bind(baseViewHolder: BaseViewHolder?) {
        viewHolder = baseViewHolder as MultiViewCardHolder?
        release()
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.card_menu_other_apps, parent, false)
        val viewHolder = MultiViewCardHolder(view)
        // Slot mapping used by release: first and second are the Auracast row and divider, third
        // and fourth the Find My Earbuds row and icon, fifth to seventh the diagnostics row, icon
        // and divider.
        viewHolder.titleText = view.findViewById(ViewIds.text_title_auracast) as TextView
        viewHolder.iconImage = view.findViewById(ViewIds.image_icon_auracast) as ImageView
        viewHolder.firstView = view.findViewById(ViewIds.layout_item_auracast)
        viewHolder.secondView = view.findViewById(ViewIds.divider_auracast)
        viewHolder.thirdView = view.findViewById(ViewIds.layout_item_find_my_earbuds)
        viewHolder.fourthView = view.findViewById(ViewIds.image_icon_find_my_earbuds)
        viewHolder.fifthView = view.findViewById(ViewIds.layout_item_diagnostics)
        viewHolder.sixthView = view.findViewById(ViewIds.image_icon_diagnostics)
        viewHolder.seventhView = view.findViewById(ViewIds.divider_diagnostics)
        return viewHolder
    }

    override fun release() {
        Log.i(this.logTag, "updateUI")
        if (this.viewHolder == null) {
            return
        }
        // Assigned before anything else because the Auracast check below depends on it; a null
        // core service makes the next !! throw.
        this.device = Application.coreService
        SDLog.logEnterMethod(this.logTag, "updateSelfDiagnosticsView")
        val currentStatus = SDDatabaseUpdater.getSupportStatus(Application.getContext(), SDDeviceInfoUtil.getDeviceInfo())
        val isServerLog = SDUtil.isServerLogEnabled(Application.getContext())
        // The diagnostics row and its divider show only when all four checks pass; for example, a
        // supported status with server logging off hides both.
        if (DeviceFeatures.isSelfDiagnosticsSupported() && currentStatus == "SUPPORTED" && isServerLog && SDUtil.isDiagnosticsAvailable(Application.getContext())) {
            this.viewHolder!!.fifthView.visibility = View.VISIBLE
            this.viewHolder!!.seventhView.visibility = View.VISIBLE
        } else {
            this.viewHolder!!.fifthView.visibility = View.GONE
            this.viewHolder!!.seventhView.visibility = View.GONE
        }
        val device = AddressFormatter.getBluetoothDevice(this.device!!.deviceInfo.address)
        // Stays null when the address yields no Bluetooth device; then the Auracast block is
        // skipped and that row keeps whatever visibility and enabled state the view already had.
        var leAudioConnectionState: Int? = null
        if (device != null) {
            leAudioConnectionState = LeAudioProxy.getConnectionState2(device)
        }
        if (leAudioConnectionState != null) {
            DebugLog.logValue("updateUIAuracast() LE audio state: ", this.logTag, leAudioConnectionState)
            var isEnabled = false
            val isAuracastSupported = this.isAuracastSupported()
            // Example: supported but LE audio state 1 leaves isEnabled false, so the row is
            // disabled here and hidden by the visibility lines below.
            if (isAuracastSupported && leAudioConnectionState == 2) {
                isEnabled = true
            }
            UiUtils.setEnabledRecursive(this.viewHolder!!.firstView, isEnabled)
            // The version check picks between two title strings; only at or above that version is
            // the icon also swapped, otherwise the layout's icon stays.
            val stringRes: CharSequence = Application.getContext().getText(if (DeviceFeatures.isUiVersionAtLeast(80500)) StringRes.settings_auracast_ui85 else StringRes.settings_auracast)
            this.viewHolder!!.titleText.text = stringRes
            if (DeviceFeatures.isUiVersionAtLeast(80500)) {
                val drawable = Application.getContext().getDrawable(DrawableIds.ic_live_dot_radiowaves_left_and_right)
                this.viewHolder!!.iconImage.setImageDrawable(drawable)
            }
            this.viewHolder!!.firstView.visibility = if (this.isAuracastSupported() && leAudioConnectionState == 2) View.VISIBLE else View.GONE
            this.viewHolder!!.secondView.visibility = if (this.isAuracastSupported() && leAudioConnectionState == 2) View.VISIBLE else View.GONE
        }
        // Diagnostics and Find My Earbuds rows start enabled at full alpha when connected, and
        // disabled at 0.4 otherwise.
        val isEnabled_diagnostics = this.device!!.isConnected()
        UiUtils.setEnabledRecursive(this.viewHolder!!.fifthView, isEnabled_diagnostics)
        val alpha = if (this.device!!.isConnected()) 1.0f else 0.4f
        this.viewHolder!!.sixthView.alpha = alpha
        val isEnabled_fm = this.device!!.isConnected()
        UiUtils.setEnabledRecursive(this.viewHolder!!.thirdView, isEnabled_fm)
        val alpha_fme = if (this.device!!.isConnected()) 1.0f else 0.4f
        this.viewHolder!!.fourthView.alpha = alpha_fme
        val processInfo = ActivityManager.RunningAppProcessInfo()
        // Fills processInfo with this process's own name and importance.
        ActivityManager.getMyMemoryState(processInfo)
        val processImportance = processInfo.importance
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        val isInBackground = processImportance != 100
        CommonUtils2.logDebug("isInBackground", "" + processInfo.processName + " " + processImportance + " " + isInBackground)
        // Overrides the disconnected state: in the foreground, with the device registered for
        // finding or the service ready, and offline finding supported, the Find My Earbuds row is
        // enabled at alpha 1 even while disconnected.
        if (!isInBackground && (Util.isDeviceRegisteredFinding(Application.getContext(), DeviceSession.getDeviceAddress()) || AppUtil.checkFmeServiceReady2(false)) && CoreServiceModel.isSupported(AccessoryFeature.OFFLINE_FINDING)) {
            UiUtils.setEnabledRecursive(this.viewHolder!!.thirdView, true)
            this.viewHolder!!.fourthView.alpha = 1.0f
        }
        // Find My Earbuds keeps its listener in every state; diagnostics and Auracast are cleared
        // first so a disconnected refresh leaves them without a handler.
        this.viewHolder!!.thirdView.setOnClickListener(this.findMyEarbudsClickListener)
        this.viewHolder!!.fifthView.setOnClickListener(null)
        this.viewHolder!!.firstView.setOnClickListener(null)
        val device_onoff = this.device!!.isConnected()
        if (device_onoff) {
            this.viewHolder!!.thirdView.setOnClickListener(this.findMyEarbudsClickListener)
            this.viewHolder!!.fifthView.setOnClickListener(this.diagnosticsClickListener)
            this.viewHolder!!.firstView.setOnClickListener(this.auracastClickListener)
        }
    }

    /**
     * Returns true only when connected, the broadcast-assist property is true and the assistant
     * reports support; an exception from that query counts as false. The first property and
     * assistant values feed only the log line, and each call queries the platform again.
     */
    fun isAuracastSupported(): Boolean {
        var bool = false
        val arePropertyEnabled = SemSystemProperties.getBoolean("bluetooth.profile.bap.broadcast.assist.enabled", false)
        val isLEBroadcastAssistantSupport = try {
            SemLeBroadcastAssistant.isLeBroadcastAssistantSupported()
        } catch (e: Exception) {
            com.bumptech.glide.d_2.J(this.logTag, "Fail to isLeBroadcastAssistantSupport: " + e)
            false
        }
        Log.i(this.logTag, "checkSupportAuracastBroadcast: isBroadcastAssistantSupported() " + arePropertyEnabled + " isLeBroadcastAssistantSupport: " + isLEBroadcastAssistantSupport)
        val device_onoff = this.device!!.isConnected()
        if (device_onoff && SemSystemProperties.getBoolean("bluetooth.profile.bap.broadcast.assist.enabled", false)) {
            val isLEBroadcastAssistantSupportNow = try {
                SemLeBroadcastAssistant.isLeBroadcastAssistantSupported()
            } catch (e: Exception) {
                com.bumptech.glide.d_2.J(this.logTag, "Fail to isLeBroadcastAssistantSupport: " + e)
                false
            }
            if (isLEBroadcastAssistantSupportNow) {
                bool = true
            }
        }
        return bool
    }
}
