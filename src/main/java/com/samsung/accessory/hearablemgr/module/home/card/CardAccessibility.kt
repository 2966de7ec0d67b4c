/*
 * Builds the home-screen card for the accessibility row and refreshes it from the connection
 * state. createViewHolder stores the row layout as topDivider and its icon as bottomDivider. bind
 * keeps the holder and then calls release, which re-reads Application.coreService. When
 * disconnected, release disables the row, dims the icon and leaves it with no click listener.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.BaseViewHolder
import app.home.cards.DividerViewHolder
import app.home.cards.ViewHolderFactory
import com.samsung.accessory.hearablemgr.Application
import app.connection.DeviceManager
import app.resources.LayoutIds
import app.resources.ViewIds
import setupwizard.ClickHandler
import app.ui3.UiUtils

class CardAccessibility(val mActivity: Activity) : ViewHolderFactory() {
    val logTag = "Paran_CardAccessibility"
    var device: DeviceManager? = null
    var viewHolder: DividerViewHolder? = null
    /**
     * One handler, built with 2 and this, is created with the card and reused on every refresh.
     */
    val clickListener: ClickHandler = ClickHandler(2, this)

    override fun bind(holder: BaseViewHolder) {
        viewHolder = holder as DividerViewHolder
        // The holder must be stored before this call, because release returns early while
        // viewHolder is null.
        this.release()
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.card_accessibility, parent, false)
        val viewHolder = DividerViewHolder(view)

        viewHolder.topDivider = view.findViewById<View>(ViewIds.layout_accessibility)
        viewHolder.bottomDivider = view.findViewById<View>(ViewIds.image_icon_accessibility)

        return viewHolder
    }

    override fun release() {
        Log.i(this.logTag, "updateUI")

        if (viewHolder == null) {
            return
        }

        // The device is fetched again on each refresh. The !! uses below require coreService to be
        // non-null at that point.
        device = Application.coreService

        UiUtils.setEnabledRecursive(
            viewHolder!!.topDivider,
            device!!.isConnected()
        )

        // Connected gives 1.0 (fully opaque); disconnected gives 0.4.
        val alpha = if (device!!.isConnected()) 1.0f else 0.4f
        viewHolder!!.bottomDivider.setAlpha(alpha)

        // Clearing the listener first means a row that was connected and is now disconnected keeps
        // no handler from the earlier refresh.
        viewHolder!!.topDivider.setOnClickListener(null)
        if (device!!.isConnected()) {
            viewHolder!!.topDivider.setOnClickListener(clickListener)
        }
    }
}
