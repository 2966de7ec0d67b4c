/*
 * Shows the "what's new" tips cue as a RecyclerView card. createViewHolder inflates the cue layout
 * and stores its three texts and root view in a TextCardHolder. bind keeps that holder and calls
 * release, which fills the texts and sends taps on the close and start texts to onClick. Either
 * tap dismisses the card through the hosting HomeActivity, and the start tap also opens the tips
 * list.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import com.samsung.accessory.paranmgr.R
import accessory.TouchExpander
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galteto.log.CommonUtils2
import app.home.cards.BaseViewHolder
import app.home.cards.TextCardHolder
import app.home.cards.ViewHolderFactory
import app.provider2.DeviceSession
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity

class CardNew(
    val mActivity: Activity
) : ViewHolderFactory(), View.OnClickListener {

    /**
     * Set only by bind and read by release; null until the first bind, after which it holds the
     * most recent holder.
     */
    var viewHolder: TextCardHolder? = null

    override fun bind(baseViewHolder: BaseViewHolder?) {
        // A null holder is accepted, and release then does nothing; a holder of any other type
        // throws ClassCastException.
        viewHolder = baseViewHolder as TextCardHolder?
        release()
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(LayoutIds.layout_inline_cue, parent, false)
        val textCardHolder = TextCardHolder(view)
        // Each cast throws if the layout lacks that id, so the card cannot be created without all
        // three texts.
        textCardHolder.firstText = view.findViewById(ViewIds.text_cancel) as TextView
        textCardHolder.secondText = view.findViewById(ViewIds.text_description) as TextView
        textCardHolder.thirdText = view.findViewById(ViewIds.text_action) as TextView
        // The cue's root view, not a line, is kept here because release gives it the description
        // as its content description.
        textCardHolder.divider = view.findViewById(ViewIds.layout_inline_cue)
        return textCardHolder

    }

    override fun release() {
        // Nothing happens until bind() supplies a holder. Texts are set again on every bind.
        val textCardHolder = viewHolder ?: return
        textCardHolder.secondText.setText(StringRes.whats_new_tips_description)
        // Reuses the description text as the cue's content description, so it must follow the
        // setText above.
        textCardHolder.divider.contentDescription = textCardHolder.secondText.text
        textCardHolder.thirdText.setText(StringRes.new_card_start_btn_txt)
        textCardHolder.firstText.setText(StringRes.new_card_close_btn_txt)

        // Both buttons report to this card's onClick, which tells them apart by view id.
        val touchExpander2 = TouchExpander(textCardHolder.firstText)
        touchExpander2.expand2(this)

        val touchExpander2_1 = TouchExpander(textCardHolder.thirdText)
        touchExpander2_1.expand2(this)

    }

    /**
     * Only the two ids are handled; any other view does nothing, and mActivity must be a
     * HomeActivity or the cast throws.
     */
    override fun onClick(
        v: View
    ) {
        if (v.getId() == ViewIds.text_cancel) {
            CommonUtils2.logDebug("Paran_CardNew", "onClick() : R.id.text_cancel:")
            Log.i("Paran_CardNew", "Card Whats new onClick() : text_cancel")
            (mActivity as HomeActivity).dismissNewCard()
        } else if (v.getId() == ViewIds.text_action) {
            CommonUtils2.logDebug("Paran_CardNew", "onClick() : R.id.text_action:")
            Log.i("Paran_CardNew", "Card Whats new onClick() : text_action")
            (mActivity as HomeActivity).dismissNewCard()
            // The card is dismissed before the tips list starts.
            mActivity.startActivity(Intent(mActivity, TipsListActivity::class.java))
            com.bumptech.glide.c_2.x0("preference_tipcards.oobe_card_show_again", false, DeviceSession.getDeviceAddress(), false)
        }
    }
}
