/*
 * Builds a card with one icon and container, and on each refresh enables it at full alpha with a
 * clickable container only while the core service reports a connection; otherwise it is disabled
 * at 0.4 alpha with no click handler.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.connection.DeviceManager
import app.home.cards.BaseViewHolder
import app.home.cards.IconLayoutViewHolder
import app.home.cards.ViewHolderFactory
import app.dallalin.MultiActionClickListener
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui3.UiUtils
import com.samsung.accessory.hearablemgr.Application

class CardSoundEffects(
    val mActivity: Activity
) : ViewHolderFactory() {

    var settings: DeviceManager? = null
    var viewHolder: IconLayoutViewHolder? = null

    /**
     * Keeps the recycled holder and refreshes it at once; a null holder makes release return
     * early.
     */
    override fun bind(baseViewHolder: BaseViewHolder?) {
        viewHolder = baseViewHolder as IconLayoutViewHolder?
        release()
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.card_sound_effect, parent, false)
        val viewHolder = IconLayoutViewHolder(view)
        viewHolder.container = view.findViewById(ViewIds.layout_sound_effect) as RelativeLayout
        viewHolder.icon = view.findViewById(ViewIds.sound_effect_icon) as ImageView
        return viewHolder
    }

    override fun release() {
        Log.e("Paran_CardSoundEffects", "Update UI")
        if (viewHolder == null) {
            return
        }
        // Re-read on every refresh; a null core service makes the !! below throw.
        settings = Application.coreService
        val isEnabled = settings!!.isConnected()
        UiUtils.setEnabledRecursive(viewHolder!!.itemView, isEnabled)
        val alpha = if (settings!!.isConnected()) 1.0f else 0.4f
        viewHolder!!.icon.alpha = alpha
        // Cleared first so a recycled view shown while disconnected keeps no handler from an
        // earlier connected refresh.
        viewHolder!!.container.setOnClickListener(null)
        val device = settings!!.isConnected()
        if (device) {
            viewHolder!!.container.setOnClickListener(MultiActionClickListener(2, this))
        }
    }
}
