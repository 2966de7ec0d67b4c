/*
 * Shows the home screen card for earbuds that are not connected, and updates its wording and
 * progress bar from the live connection state. Each bind calls release, which first picks the text
 * from whether a connection was requested from this card, then overrides it with the core service
 * state. Connecting and disconnecting show a spinner, and connected posts the card's removal on
 * the handler. onClick either opens ambient sound settings, when the last device already counts as
 * connected, or asks the HomeActivity to connect and remembers that request.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import com.samsung.accessory.paranmgr.R
import android.app.Activity
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.AmbientSoundHelper
import com.bumptech.glide.d_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity
import connection.isConnected
import device.getLastBtAddress
import device.isTablet2
import app.nordavio.DispatchRunnable
import kotlinx.coroutines.c0_2
import app.galteto.logutil.LogUtil
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.card.holder.CardHolderFactory
import app.card.holder.CardViewHolder
import app.card.holder.ProgressCardHolder
import touch.ExpandTouchAreaRunnable

class CardDisconnected(@JvmField val activity: Activity) : CardHolderFactory(), View.OnClickListener {
    @JvmField
    var holder: ProgressCardHolder? = null
    /**
     * Set when the user asks to connect from this card and cleared once the state reads connected.
     * While it is set, a bind that is not connecting shows the could-not-connect text and Try
     * again.
     */
    @JvmField
    var connectRequested = false
    /**
     * Handler() without a Looper uses the constructing thread's Looper, so the card must be
     * created on a thread that has one.
     */
    @JvmField
    val handler = Handler()

    override fun release() {
        val holder = this.holder ?: return

        if (connectRequested) {
            holder.descriptionText.setText(StringRes.couldn_t_connect_to_your_earbuds)
            holder.actionText.setText(StringRes.try_again)
        } else {
            holder.descriptionText.setText( if(isTablet2()) StringRes.your_earbuds_are_t_connected_to_your_tablet else StringRes.your_earbuds_are_t_connected_to_your_phone)
            holder.actionText.setText(StringRes.connect)
        }
        // Resets to the idle look first, so a holder reused after a connecting bind does not keep
        // the spinner.
        holder.actionText.visibility = View.VISIBLE
        holder.progressBar.visibility = View.INVISIBLE

        val connectionState = Application.coreService.getConnectionState()
        when (connectionState) {
            BluetoothProfile.STATE_CONNECTING -> {
                holder.descriptionText.setText(StringRes.connecting_to_your_earbuds)
                holder.actionText.visibility = View.INVISIBLE
                holder.progressBar.visibility = View.VISIBLE
            }

            // Clearing the request makes a later disconnect show the plain not-connected text
            // instead of the failure text.
            BluetoothProfile.STATE_CONNECTED -> {
                connectRequested = false
                postRemoveTipsCard()
            }

            BluetoothProfile.STATE_DISCONNECTING -> {
                holder.descriptionText.setText(StringRes.connecting_to_your_earbuds)
                holder.actionText.visibility = View.INVISIBLE
                holder.progressBar.visibility = View.VISIBLE
            }
        }

        // Checked after the state switch, so for a connected last device the action label becomes
        // the tips settings text, matching the branch onClick takes.
        if (isConnected(getLastBtAddress())) {
            holder.actionText.setText(StringRes.tips_settings)
        }

        holder.inlineCueLayout.contentDescription = holder.descriptionText.text
        // The cancel button is hidden but still gets the click listener; onClick ignores its id.
        holder.cancelText.visibility = View.GONE
        expand(holder.cancelText, this)
        expand(holder.actionText, this)
        holder.dividerView.visibility = View.GONE
    }

    // Sets the click listener and enlarges the view's touch area through its parent
    private fun expand(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
        try {
            val parent = view.parent as View
            parent.post(ExpandTouchAreaRunnable(view, null, null, null, null, parent))
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.log("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }
    }

    override fun createViewHolder(parent: RecyclerView): CardViewHolder {
        return ProgressCardHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_inline_cue, parent, false))
    }

    override fun bind(viewHolder: CardViewHolder) {
        // Requires a holder built by createViewHolder; any other holder type throws
        // ClassCastException.
        this.holder = viewHolder as ProgressCardHolder
        release()
    }

    private fun postRemoveTipsCard() {
        d_2.R("Paran_CardDisconnected", "postRemoveTipsCard()")
        // Dropping every pending callback first means that repeated binds while connected leave
        // only one DispatchRunnable queued.
        handler.removeCallbacksAndMessages(null)
        handler.post(DispatchRunnable(2, this))
    }

    override fun onClick(view: View) {
        if (view.id == ViewIds.text_action) {
            d_2.R("Paran_CardDisconnected", "R.id.text_action")
            // Decided at tap time rather than from the label, so the state at the moment of the
            // tap chooses between settings and reconnecting.
            val isConnected = isConnected(getLastBtAddress())
            if (isConnected) {
                AmbientSoundHelper.openAmbientSoundSettings(activity)
            } else {
                (activity as HomeActivity).requestConnection()
                c0_2.W1("CUE0001", "102", null, null)
                connectRequested = true
            }
        }
    }

}
