/*
 * Decides whether to show a tip card about automatic earbud software updates, and draws it once
 * shown. shouldShowAutoUpdateFotaCard reads per-device tip preferences, the clock, the auto update
 * state, terms acceptance and the SIM country, and passes only when all of them agree. When drawn,
 * release fills the card and routes both buttons to onClick. Dismissing moves the stored show time
 * a month ahead, so the next check fails until then, and the action button opens the software
 * update screen. Both paths then ask the HomeActivity to refresh its cards.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import com.samsung.accessory.paranmgr.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import com.bumptech.glide.d_2
import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity
import country.CountryCodeList
import device.getCountryIsoFromSim
import app.galteto.logutil.LogUtil
import prefs.getBooleanFromLastBt
import prefs.getLongFromLastBt
import prefs.putLongFromLastBt
import prefs.startSearchActivity
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import strings.StringUtils
import timeutil.ViewUtils
import app.card.holder.CardHolderFactory
import app.card.holder.CardViewHolder
import app.card.holder.PlainCardHolder
import touch.ExpandTouchAreaRunnable

class CardAutoUpdateFota(@JvmField val activity: Activity) : CardHolderFactory(), View.OnClickListener {

    companion object {

        @JvmStatic
        fun shouldShowAutoUpdateFotaCard(): Boolean {
            // A missing show_again value counts as true, so the card stays allowed until the flag
            // is stored as false.
            if (!getBooleanFromLastBt("preference_tipcards.auto_update_fota_card_show_again", true)) {
                return false
            }

            val showTime = getLongFromLastBt("preference_tipcards.auto_update_fota_card_show_time")
            val curTime = System.currentTimeMillis()
            d_2.R("Paran_CardAutoUpdateFota", "Auto Update Fota : showTime=${ViewUtils.formatTime(showTime)}, curTime=${ViewUtils.formatTime(curTime)}")

            // The card is due once the current time reaches the stored show time; after a
            // dismissal sets it to now plus 30 days, this stays false for that month.
            val isShowTime: Boolean = curTime >= showTime
            val autoUpdateState: Int = AppUtils.getAutoUpdateState()
            val mcc: String = getCountryIsoFromSim()
            val inCountryList: Boolean = CountryCodeList(1).contains(mcc)
            d_2.R("Paran_CardAutoUpdateFota", "1 : $isShowTime")
            d_2.R("Paran_CardAutoUpdateFota", "3 : " + TermsAndConditionsActivity.isTermsAccepted())
            d_2.R("Paran_CardAutoUpdateFota", "4 : " + StringUtils.stateName(autoUpdateState))
            d_2.R("Paran_CardAutoUpdateFota", "5 : $inCountryList")

            // All four must hold: the due time is reached, the terms are accepted, the auto update
            // state equals 1, and the SIM country is in the list built with argument 1. Any single
            // false hides the card.
            if (isShowTime &&
                TermsAndConditionsActivity.isTermsAccepted() &&
                autoUpdateState == 1 &&
                inCountryList) {
                return true
            }
            return false
        }
    }

    @JvmField
    var holder: PlainCardHolder? = null

    override fun release() {
        val holder = this.holder ?: return

        holder.descriptionText.setText(StringRes.fota_background_update_card)
        holder.inlineCueLayout.contentDescription = holder.descriptionText.text
        // Only the action text is set here; the cancel text keeps whatever the inflated layout
        // supplies.
        holder.actionText.setText(StringRes.menu_settings)

        expand(holder.cancelText, this)
        expand(holder.actionText, this)
    }

    // Sets the click listener and enlarges the view's touch area through its parent
    private fun expand(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
        try {
            // Casting a null or non-View parent throws; the catch logs it and leaves the button
            // with its normal touch area.
            val parent = view.parent as View
            parent.post(ExpandTouchAreaRunnable(view, null, null, null, null, parent))
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.log("expand() : Exception : ", e.message, "Paran_TouchExpansionUtil")
        }
    }

    override fun createViewHolder(parent: RecyclerView): CardViewHolder {
        return PlainCardHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_inline_cue, parent, false))
    }

    override fun bind(viewHolder: CardViewHolder) {
        // Requires a holder built by createViewHolder; any other holder type throws
        // ClassCastException.
        this.holder = viewHolder as PlainCardHolder
        release()
    }

    override fun onClick(view: View) {
        if (view.id == ViewIds.text_cancel) {
            d_2.R("Paran_CardAutoUpdateFota", "onClick() : R.id.text_cancel")

            // 60*60*1000*24 is 86,400,000 ms per day and fits in Int; the trailing 30L makes the
            // last multiply Long, giving 2,592,000,000 ms, a value that would exceed
            // Int.MAX_VALUE.
            val showTime = System.currentTimeMillis() + 60 * 60 * 1000 * 24 * 30L //1month
            putLongFromLastBt("preference_tipcards.auto_update_fota_card_show_time", showTime)
            d_2.R("Paran_CardAutoUpdateFota", "onClick() : nextShowTime=${ViewUtils.formatTime(showTime)}")

            (activity as HomeActivity).refreshCards()

        } else if (view.id == ViewIds.text_action) {
            d_2.R("Paran_CardAutoUpdateFota", "onClick() : R.id.text_action")
            // This branch leaves the stored show time unchanged, so the action button does not
            // postpone the card.
            activity.startSearchActivity(EarbudsSoftwareUpdateActivity::class.java, "layout_auto_update")
            (activity as HomeActivity).refreshCards()

        }
    }
}
