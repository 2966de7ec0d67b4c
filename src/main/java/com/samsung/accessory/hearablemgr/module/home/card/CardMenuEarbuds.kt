/*
 * Builds the home-screen card with the software update, tips and manual, and about earbuds rows.
 * It also shows a badge tied to RemoteViewsTranslator.getCheckFotaUpdate2(). createViewHolder
 * fills a ViewTextCardHolder, and bind stores it and calls release. release refreshes from the
 * connection state of Application.coreService. Only the software update row depends on that state:
 * it is enabled, dimmed and given a listener accordingly. The other two rows stay clickable either
 * way.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.BaseViewHolder
import app.home.cards.CardMenuEarbudsClickListener
import app.home.cards.ViewHolderFactory
import app.home.cards.ViewTextCardHolder
import com.samsung.accessory.hearablemgr.Application
import app.connection.DeviceManager
import app.widget.remote.RemoteViewsTranslator
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui3.UiUtils

class CardMenuEarbuds(val mActivity: Activity) : ViewHolderFactory() {
    @JvmField val logTag = "Paran_CardMenuEarbuds"
    /** The host screen, as a field for the Java click listener. */
    @JvmField val activity: Activity = mActivity
    var device: DeviceManager? = null
    var viewHolder: ViewTextCardHolder? = null
    /**
     * The three listeners are built once with the card. Index 1 goes to software update, 2 to tips
     * and manual, and 0 to the about earbuds row.
     */
    val softwareUpdateListener: CardMenuEarbudsClickListener =
        CardMenuEarbudsClickListener(this, 1)
    val tipsAndManualListener: CardMenuEarbudsClickListener =
        CardMenuEarbudsClickListener(this, 2)
    val nordaVioListener: CardMenuEarbudsClickListener =
        CardMenuEarbudsClickListener(this, 0)

    override fun bind(holder: BaseViewHolder) {
        viewHolder = holder as ViewTextCardHolder
        this.release()
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.card_menu_earbuds, parent, false)
        val viewHolder = ViewTextCardHolder(view)
        viewHolder.firstView =
            view.findViewById<View>(ViewIds.layout_item_software_update)
        // The icon views are only cast, not stored. The cast fails if the view found is not an
        // ImageView.
        view.findViewById<View>(ViewIds.image_icon_software_update) as ImageView
        viewHolder.secondView =
            view.findViewById<View>(ViewIds.layout_item_tips_and_manual)
        view.findViewById<View>(ViewIds.image_icon_tips_and_manual) as ImageView
        viewHolder.thirdView =
            view.findViewById<View>(ViewIds.layout_item_about_earbuds)
        view.findViewById<View>(ViewIds.image_icon_about_earbuds) as ImageView
        viewHolder.labelText = view.findViewById<TextView>(ViewIds.badge_notification)

        return viewHolder
    }

    override fun release() {
        Log.i(this.logTag, "updateUI")

        if (viewHolder == null) {
            return
        }

        device = Application.coreService

        // Only the software update row is enabled and faded by connection state, at 1.0 when
        // connected and 0.4 when not. The other rows keep their layout defaults.
        UiUtils.setEnabledRecursive(viewHolder!!.firstView, device!!.isConnected())
        val alpha = if (device!!.isConnected()) 1.0f else 0.4f
        viewHolder!!.firstView.setAlpha(alpha)

        // The badge follows RemoteViewsTranslator.getCheckFotaUpdate2() whether or not the device is connected.
        if (RemoteViewsTranslator.getCheckFotaUpdate2()) {
            viewHolder!!.labelText.setVisibility(View.VISIBLE)
        } else {
            viewHolder!!.labelText.setVisibility(View.GONE)
        }

        // When disconnected, only the software update row loses its listener. The tips and about
        // rows get their listeners here regardless of connection.
        viewHolder!!.firstView.setOnClickListener(null)
        viewHolder!!.secondView.setOnClickListener(tipsAndManualListener)
        viewHolder!!.thirdView.setOnClickListener(nordaVioListener)

        // When connected, the software update listener is added. The other two rows are set to the
        // same listeners they already hold, so their result does not change.
        if (device!!.isConnected()) {
            viewHolder!!.firstView.setOnClickListener(softwareUpdateListener)
            viewHolder!!.secondView.setOnClickListener(tipsAndManualListener)
            viewHolder!!.thirdView.setOnClickListener(nordaVioListener)
        }
    }
}
