/*
 * Shows an inline tip card about ambient sound during calls, with a dismiss button and a button
 * that opens the matching settings screen. createViewHolder inflates the inline cue layout, and
 * bind stores the holder and calls release, which fills the texts and routes both buttons to this
 * object's onClick. Each tap writes tip flags for the last Bluetooth device and then asks the
 * activity to refresh its cards, so the activity passed in must be a HomeActivity.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import com.samsung.accessory.paranmgr.R
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity
import com.samsung.accessory.hearablemgr.module.mainmenu.AmbientDuringCallsActivity
import kotlinx.coroutines.c0_2
import app.galteto.logutil.LogUtil
import prefs.putBooleanFromLastBt
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import app.card.holder.CardHolderFactory
import app.card.holder.CardViewHolder
import app.card.holder.TextCardHolder
import touch.ExpandTouchAreaRunnable

class CardAmbientSoundDuringCalls(@JvmField val activity: Activity) : CardHolderFactory(), View.OnClickListener {
    @JvmField
    var holder: TextCardHolder? = null

    override fun release() {
        // Returns without effect until bind has stored a holder.
        val holder = this.holder ?: return

        holder.descriptionText.setText(StringRes.card_ambient_sound_during_call_desc)
        // Copied after the description is set, so accessibility reads the same text the card
        // shows.
        holder.inlineCueLayout.contentDescription = holder.descriptionText.text
        holder.cancelText.setText(StringRes.not_now)
        holder.actionText.setText(StringRes.try_it)

        expand(holder.cancelText, this)
        expand(holder.actionText, this)
    }

    // Sets the click listener and enlarges the view's touch area through its parent
    private fun expand(view: View, listener: View.OnClickListener) {
        // The listener is set before the try block, so a failed touch expansion still leaves the
        // button clickable.
        view.setOnClickListener(listener)
        try {
            // Throws when the view has no parent or the parent is not a View; the catch only logs,
            // and the button keeps its normal touch area.
            val parent = view.parent as View
            parent.post(ExpandTouchAreaRunnable(view, null, null, null, null, parent))
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.log("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }
    }

    override fun createViewHolder(parent: RecyclerView): CardViewHolder {
        return TextCardHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_inline_cue, parent, false))
    }

    override fun bind(viewHolder: CardViewHolder) {
        // Requires a holder built by createViewHolder; any other CardViewHolder type throws
        // ClassCastException here.
        this.holder = viewHolder as TextCardHolder
        release()
    }

    override fun onClick(view: View) {
        if (view.id == ViewIds.text_cancel) {
            d_2.R("Paran_CardAmbientSoundDuringCalls", "R.id.text_cancel")
            c0_2.W1("CUE0008", "102", null, null)

            // Not now sets both flags, while the Try it branch below clears only show_again and
            // leaves do_not_show as it was.
            putBooleanFromLastBt("preference_tipcards.ambient_sound_during_call_do_not_show", true)
            putBooleanFromLastBt("preference_tipcards.ambient_sound_during_call_show_again", false)
            (activity as HomeActivity).refreshCards()

        } else if (view.id == ViewIds.text_action) {
            d_2.R("Paran_CardAmbientSoundDuringCalls", "R.id.text_action")
            c0_2.W1("CUE0009", "102", null, null)
            activity.startActivity(Intent(activity, AmbientDuringCallsActivity::class.java))
            putBooleanFromLastBt("preference_tipcards.ambient_sound_during_call_show_again", false)
            (activity as HomeActivity).refreshCards()
        }
    }
}
