/*
 * Decides whether to offer the earbuds fit test tip, and draws the card with Not now and Start
 * buttons. shouldShowFitTestCard rejects launches that come from the setup wizard. It then
 * requires the show_again flag, fewer than two past dismissals and a due show time, all stored per
 * last Bluetooth device. Dismissing increments the count and pushes the show time 30 days ahead,
 * while starting opens the fit test screen. Both taps then ask the HomeActivity to refresh its
 * cards.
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
import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity
import kotlinx.coroutines.c0_2
import app.galteto.logutil.LogUtil
import prefs.getBooleanFromLastBt
import prefs.getIntPreferenceFromLastBt
import prefs.getLongFromLastBt
import prefs.putIntegerFromLastBt
import prefs.putLongFromLastBt
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import timeutil.ViewUtils
import app.card.holder.CardHolderFactory
import app.card.holder.CardViewHolder
import app.card.holder.ImageCardHolder
import touch.ExpandTouchAreaRunnable

class CardFitTest(@JvmField val activity: Activity) : CardHolderFactory(), View.OnClickListener {

    companion object {

        @JvmStatic
        fun shouldShowFitTestCard(activity: Activity): Boolean {
            // The extra defaults to false, so only an intent that explicitly carries true skips
            // the card.
            if (activity.intent.getBooleanExtra("HomeActivity.extra.FROM_SETUPWIZARD", false)) {
                return false
            }

            if (!getBooleanFromLastBt("preference_tipcards.fit_test_show_again", true)) {
                return false
            }

            val showCount = getIntPreferenceFromLastBt(0, "preference_tipcards.fit_test_show_count")
            // Example: a count of 0 shows the card. The first Not now stores 1 and a date 30 days
            // out, and after that date the card shows again. The second Not now stores 2, and from
            // then on this check always fails.
            if (showCount < 2) {
                val showTime = getLongFromLastBt("preference_tipcards.fit_test_show_time")
                val curTime = System.currentTimeMillis()
                d_2.R("Paran_CardFitTest", "needToShow() : showTime=${ViewUtils.formatTime(showTime)}, curTime=${ViewUtils.formatTime(curTime)}")
                // Reaching the show time exactly already counts as due.
                if (curTime >= showTime) {
                    return true
                }
            }
            return false
        }
    }

    @JvmField
    var holder: ImageCardHolder? = null

    override fun release() {
        val holder = this.holder ?: return

        holder.descriptionText.setText(StringRes.inline_que_earbuds_fit_test_desc)
        holder.inlineCueLayout.contentDescription = holder.descriptionText.text
        holder.cancelText.setText(StringRes.not_now)
        holder.actionText.setText(StringRes.tutorial_card_start_btn_txt)

        expand(holder.cancelText, this)
        expand(holder.actionText, this)

    }

    // Sets the click listener and enlarges the view's touch area through its parent
    private fun expand(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
        try {
            // Casting a null or non-View parent throws; the catch logs it, and the listener set
            // above still works.
            val parent = view.parent as View
            parent.post(ExpandTouchAreaRunnable(view, null, null, null, null, parent))
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.log("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }
    }

    override fun createViewHolder(parent: RecyclerView): CardViewHolder {
        return ImageCardHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_inline_cue, parent, false))
    }

    override fun bind(viewHolder: CardViewHolder) {
        // Requires a holder built by createViewHolder; any other holder type throws
        // ClassCastException.
        this.holder = viewHolder as ImageCardHolder
        release()
    }

    override fun onClick(view: View) {
        if (view.id == ViewIds.text_cancel) {
            d_2.R("Paran_CardFitTest", "onClick() : R.id.text_cancel")
            c0_2.W1("CUE0006", "102", null, null)

            // Reads the count, adds one and writes it back; each Not now adds one, and
            // shouldShowFitTestCard compares the result with 2.
            val showCount = getIntPreferenceFromLastBt(0, "preference_tipcards.fit_test_show_count") + 1
            putIntegerFromLastBt("preference_tipcards.fit_test_show_count", showCount)
            // 86,400,000 ms per day times 30L is 2,592,000,000 ms, held as Long because of the
            // trailing L.
            val showTime = System.currentTimeMillis() + 60 * 60 * 1000 * 24 * 30L //1month
            putLongFromLastBt("preference_tipcards.fit_test_show_time", showTime)
            d_2.R("Paran_CardFitTest", "onClick() : showCount=$showCount, nextShowTime=${ViewUtils.formatTime(showTime)}")

            (activity as HomeActivity).refreshCards()

        } else if (view.id == ViewIds.text_action) {
            d_2.R("Paran_CardFitTest", "onClick() : R.id.text_action")
            c0_2.W1("CUE0007", "102", null, null)
            // Starting the fit test changes neither the dismissal count nor the show time.
            activity.startActivity(Intent(activity, FitTestActivity::class.java))
            (activity as HomeActivity).refreshCards()

        }
    }
}
