/*
 * Builds the home-screen card with three menu rows: sound effect, earbuds control and voice
 * control. createViewHolder fills a ThreeLayoutCardHolder with each row's layout and icon. bind
 * stores that holder and calls release. release reads the connection state from
 * Application.coreService. It then enables or dims the whole card, decides whether the voice
 * control row is shown, and attaches click listeners only while connected. Nothing is refreshed
 * until bind has supplied a holder.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.BaseViewHolder
import app.home.cards.CardMenuControlClickListener
import app.home.cards.ThreeLayoutCardHolder
import app.home.cards.ViewHolderFactory
import com.samsung.accessory.hearablemgr.Application
import app.connection.DeviceManager
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui3.UiUtils
import accessory.DeviceFeatures

class CardMenuControl(val mActivity: Activity) : ViewHolderFactory() {
    val logTag = "Paran_CardMenu"
    /** The host screen, as a field for the Java click listener. */
    @JvmField val activity: Activity = mActivity
    var device: DeviceManager? = null
    /**
     * Stays null until the first bind. While it is null, release does nothing.
     */
    var viewHolder: ThreeLayoutCardHolder? = null

    override fun bind(holder: BaseViewHolder) {
        viewHolder = holder as ThreeLayoutCardHolder
        this.release()
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.card_menu_control, parent, false)
        val viewHolder = ThreeLayoutCardHolder(view)
        viewHolder.firstLayout = view.findViewById<RelativeLayout>(ViewIds.layout_item_sound_effect)
        viewHolder.firstImage = view.findViewById<ImageView>(ViewIds.image_icon_sound_effect)

        viewHolder.secondLayout =
            view.findViewById<RelativeLayout>(ViewIds.layout_item_earbuds_control)
        viewHolder.secondImage = view.findViewById<ImageView>(ViewIds.image_icon_earbuds_control)

        viewHolder.thirdLayout =
            view.findViewById<RelativeLayout>(ViewIds.layout_item_voice_control)
        viewHolder.thirdImage = view.findViewById<ImageView>(ViewIds.image_icon_voice_control)

        return viewHolder
    }

    override fun release() {
        Log.i(this.logTag, "updateUI")

        if (viewHolder == null) {
            return
        }

        device = Application.coreService

        // Enables or disables the entire card view tree at once, including all three rows.
        UiUtils.setEnabledRecursive(viewHolder!!.itemView, device!!.isConnected())
        // All three icons get the same alpha: 1.0 when connected, 0.4 otherwise. For example, a
        // disconnected device leaves each icon at 40% opacity.
        val soundEffectAlpha = if (device!!.isConnected()) 1.0f else 0.4f
        viewHolder!!.firstImage.setAlpha(soundEffectAlpha)
        val earbudsControlAlpha = if (device!!.isConnected()) 1.0f else 0.4f
        viewHolder!!.secondImage.setAlpha(earbudsControlAlpha)
        val conversationalModeAlpha = if (device!!.isConnected()) 1.0f else 0.4f
        viewHolder!!.thirdImage.setAlpha(conversationalModeAlpha)

        // The voice control row is hidden unless the feature is supported or AOM is enabled
        var visibility = View.VISIBLE
        // Traced cases: supported gives VISIBLE. Unsupported with AOM off gives GONE. Unsupported
        // with AOM on keeps the initial VISIBLE.
        if (DeviceFeatures.isSupported()) {
            visibility = View.VISIBLE
        }
        else if (!Application.getReceiverManager().isAomEnabled()) {
            visibility = View.GONE
        }
        viewHolder!!.thirdLayout.setVisibility(visibility)
        // The underline has no holder field, so it is looked up from itemView on each refresh. It
        // always matches the voice control row's visibility.
        viewHolder!!.itemView.findViewById<View>(ViewIds.underline).setVisibility(visibility)

        // All three listeners are cleared, so a disconnected card has no clickable rows.
        viewHolder!!.firstLayout.setOnClickListener(null)
        viewHolder!!.secondLayout.setOnClickListener(null)
        viewHolder!!.thirdLayout.setOnClickListener(null)

        if (device!!.isConnected()) {
            // New listeners are created on every connected refresh. The index passed (0, 1, 2)
            // follows the row order: sound effect, earbuds control, voice control.
            val firstListener = CardMenuControlClickListener(this, 0)
            viewHolder!!.firstLayout.setOnClickListener(firstListener)

            val secondListener = CardMenuControlClickListener(this, 1)
            viewHolder!!.secondLayout.setOnClickListener(secondListener)

            val thirdListener = CardMenuControlClickListener(this, 2)
            viewHolder!!.thirdLayout.setOnClickListener(thirdListener)
        }
    }
}
