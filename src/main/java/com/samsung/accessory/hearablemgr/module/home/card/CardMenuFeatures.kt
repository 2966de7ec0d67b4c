/*
 * Builds the home-screen card with the connections and advanced features rows. createViewHolder
 * puts the connections layout in firstView, the advanced features layout in secondView, and its
 * icon in iconImage. bind stores the holder and calls release. release disables and dims only the
 * advanced features row while disconnected and removes its listener. The connections row keeps its
 * listener whatever the connection state.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.home.cards.BaseViewHolder
import app.home.cards.CardMenuFeaturesClickListener
import app.home.cards.ViewHolderFactory
import app.home.cards.ViewImageCardHolder
import com.samsung.accessory.hearablemgr.Application
import app.connection.DeviceManager
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui3.UiUtils

class CardMenuFeatures(val mActivity: Activity) : ViewHolderFactory() {
    @JvmField val logTag = "Paran_CardMenuFeatures"
    /** The host screen, as a field for the Java click listener. */
    @JvmField val activity: Activity = mActivity
    var device: DeviceManager? = null
    var viewHolder: ViewImageCardHolder? = null
    /**
     * Both listeners are created once per card. Index 0 goes to advanced features and 1 to
     * connections.
     */
    val advancedFeaturesListener = CardMenuFeaturesClickListener(this, 0)
    val connectionsListener = CardMenuFeaturesClickListener(this, 1)

    override fun bind(holder: BaseViewHolder) {
        viewHolder = holder as ViewImageCardHolder
        this.release()
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.card_menu_features, parent, false)
        val viewHolder = ViewImageCardHolder(view)

        viewHolder.firstView = view.findViewById<View>(ViewIds.layout_item_connections)
        // The connections icon is only cast, not kept. The cast fails if the view found is not an
        // ImageView.
        view.findViewById<View>(ViewIds.image_icon_connections) as ImageView
        viewHolder.secondView =
            view.findViewById<View>(ViewIds.layout_item_advanced_features)

        viewHolder.iconImage =
            view.findViewById<View>(ViewIds.image_icon_advanced_features) as ImageView

        return viewHolder
    }

    override fun release() {
        Log.i(this.logTag, "updateUI()")

        // Before the first bind there is no holder, so the refresh is skipped.
        if (viewHolder == null) {
            return
        }

        device = Application.coreService

        // Only secondView follows the connection state. Its icon is at 1.0 alpha when connected
        // and 0.4 when disconnected.
        UiUtils.setEnabledRecursive(viewHolder!!.secondView, device!!.isConnected())
        val alpha = if (device!!.isConnected()) 1.0f else 0.4f
        viewHolder!!.iconImage.setAlpha(alpha)

        // The advanced features row is cleared so a disconnected card cannot open it. Connections
        // is attached unconditionally.
        viewHolder!!.secondView.setOnClickListener(null)
        viewHolder!!.firstView.setOnClickListener(connectionsListener)

        // When connected, the advanced features listener is added back. Connections is set to the
        // same listener it already has.
        if (device!!.isConnected()) {
            viewHolder!!.secondView.setOnClickListener(advancedFeaturesListener)
            viewHolder!!.firstView.setOnClickListener(connectionsListener)
        }
    }
}
