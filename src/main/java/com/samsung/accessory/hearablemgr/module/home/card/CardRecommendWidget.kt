/*
 * Offers a home-screen tip card that suggests adding the buds controller widget. The static
 * needToShow2 decides whether the card appears. It weighs the OS version, whether pin requests are
 * supported, whether the activity came from setup, a stored show-again flag and whether a widget
 * is already placed. createViewHolder inflates the inline-cue layout, and bind stores the holder
 * and calls release, which fills in the texts and wires both buttons to onClick. onClick either
 * clears the show-again flag and refreshes the host's tip card, or asks the launcher to pin a
 * widget.
 */
package com.samsung.accessory.hearablemgr.module.home.card

import com.samsung.accessory.paranmgr.R
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider
import com.samsung.accessory.hearablemgr.core.bigdata.SA
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity
import kotlinx.coroutines.c0_2
import app.home.cards.ViewHolderFactory as CardHolderFactory
import app.home.cards.BaseViewHolder as CardViewHolder
import app.card.holder.CueTextViewHolder
import app.home.CommonUtilKt
import app.util.ParanUtil
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds
import accessory.TouchExpandRunnable
import app.widget2.WidgetHelper
import logging.LogUtils
import logging.Logs

/**
 * When the cancel button is clicked, onClick casts this activity to HomeOneUI8xActivity to refresh
 * the tip card, so the card only works under that activity type.
 */
open class CardRecommendWidget(val activity: Activity) : CardHolderFactory(), View.OnClickListener {
    /**
     * Set by bind; release does nothing while it is null.
     */
    var viewHolder: CueTextViewHolder? = null

    companion object {
        private const val TAG = "Paran_CardRecommendWidget"

        @JvmStatic
        fun needToShow2(activity: Activity): Boolean {
            // Stays false unless every check below passes, so any failed check hides the card.
            var needToShow = false
            if (ParanUtil.isSamsungOneUi7()) {
                return false
            }
            if (ParanUtil.isSamsungDevice()) {
                // Any throw while querying pin support counts as unsupported, which hides the
                // card.
                val isS31OrHigher = try {
                    AppWidgetManager.getInstance(Application.instance).isRequestPinAppWidgetSupported
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
                // The card is skipped after the setup wizard or once the user dismissed it; the
                // flag defaults to true, so a fresh install shows it.
                if (isS31OrHigher
                    && !activity.intent.getBooleanExtra("HomeActivity.extra.FROM_SETUPWIZARD", false)
                    && CommonUtilKt.getBooleanFromLastBt(
                        "preference_tipcards.recommed_widget_show_again",
                        true
                    )
                ) {
                    val context = Application.instance
                    // Any widget already placed on the home screen makes the card unnecessary
                    val widgetExists = try {
                        AppWidgetManager.getInstance(context).getAppWidgetIds(
                            ComponentName(context!!, WidgetBudsControllerProvider::class.java)
                        ).isNotEmpty()
                    } catch (e: Exception) {
                        // A failed query is treated as no widget placed, which lets the card show.
                        false
                    }
                    if (widgetExists) {
                        // On non-debuggable builds, finding a widget clears the flag for good, so
                        // later calls stop at the flag check; debuggable builds keep rechecking.
                        if (!Application.isDebuggable) {
                            CommonUtilKt.putBooleanFromLastBt(
                                "preference_tipcards.recommed_widget_show_again",
                                false
                            )
                        }
                    } else {
                        needToShow = true
                    }
                }
            }
            LogUtils.logConcatBool("needToShow() : ", needToShow, TAG)
            return needToShow
        }
    }

    override fun bind(viewHolder: CardViewHolder?) {
        // A null holder is accepted and makes release a no-op; a holder of another type throws
        // here.
        this.viewHolder = viewHolder as CueTextViewHolder?
        release()
    }

    override fun createViewHolder(parent: RecyclerView): CardViewHolder {
        return CueTextViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.layout_inline_cue,
                parent,
                false
            )
        )
    }

    override fun release() {
        val inlineCueViewHolder = viewHolder ?: return

        inlineCueViewHolder.descriptionText.setText(StringRes.recommend_to_install_widget_desc)
        // Copies the resolved description so the whole cue is read aloud as one item.
        inlineCueViewHolder.inlineCueLayout.contentDescription = inlineCueViewHolder.descriptionText.text
        inlineCueViewHolder.actionText.setText(StringRes.add_now)
        inlineCueViewHolder.cancelText.setOnClickListener(this)
        try {
            val parent = inlineCueViewHolder.cancelText.parent as View
            // Posted to the parent so the touch-area expansion runs after layout, when sizes are
            // known; failures are only logged and leave the normal touch area.
            parent.post(TouchExpandRunnable(inlineCueViewHolder.cancelText, null, null, null, null, parent))
        } catch (t: Throwable) {
            t.printStackTrace()
            Logs.logWarnString("expand() : Exception : ", t.message, "Paran_TouchExpansionUtil")
        }
        inlineCueViewHolder.actionText.setOnClickListener(this)
        try {
            val parent = inlineCueViewHolder.actionText.parent as View
            // Same expansion for the action button, with the same logged-only failure handling.
            parent.post(TouchExpandRunnable(inlineCueViewHolder.actionText, null, null, null, null, parent))
        } catch (t: Throwable) {
            t.printStackTrace()
            Logs.logWarnString("expand() : Exception : ", t.message, "Paran_TouchExpansionUtil")
        }
    }

    override fun onClick(view: View?) {
        view as View
        when (view.id) {
            ViewIds.text_cancel -> {
                d_2.R(TAG, "onClick() : R.id.text_cancel:")
                c0_2.W1(SA.Event.INLINE_QUE_WIDGET_LATER, "102", null, null)
                // Storing false before the refresh makes needToShow2 return false, so
                // updateTipCard2 can drop the card.
                CommonUtilKt.putBooleanFromLastBt("preference_tipcards.recommed_widget_show_again", false)
                (activity as HomeOneUI8xActivity).updateTipCard2()
            }
            ViewIds.text_action -> {
                d_2.R(TAG, "onClick() : R.id.text_action:")
                c0_2.W1(SA.Event.INLINE_QUE_WIDGET_ADD, "102", null, null)
                // The show-again flag is not changed here, so the card is only hidden once a later
                // needToShow2 call finds the placed widget.
                WidgetHelper.requestPinWidget(Bundle())
            }
        }
    }
}
