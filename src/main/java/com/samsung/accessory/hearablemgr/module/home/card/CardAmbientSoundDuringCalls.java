/*
 * Backs a home-screen tip card inflated from the inline cue layout: createViewHolder looks up the
 * card's text views, bind stores the holder and calls release, and release fills in the
 * description, the two button labels and the card's content description. onClick handles the two
 * buttons. Each one sends an analytics event, makes calls with the tip-card preference keys and
 * ends by calling showTooltip on the activity, which must implement Callback or the cast throws
 * ClassCastException. The action button also starts an activity it looks up by class name.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import com.samsung.accessory.paranmgr.R;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.logging.Logger;

import accessory.TouchExpander;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.galteto.analytics.Util;

import com.bumptech.glide.c_2;

import app.home.cards.BaseViewHolder;
import app.home.cards.Callback;
import app.home.cards.InfoViewHolder;
import app.home.cards.ViewHolderFactory;

public class CardAmbientSoundDuringCalls extends ViewHolderFactory implements View.OnClickListener {
    public final Activity activity;
    public InfoViewHolder viewHolder;

    public CardAmbientSoundDuringCalls(Activity activity) {
        this.activity = activity;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself when it
        // lays it out.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.layout_inline_cue, recyclerView, false);
        InfoViewHolder infoViewHolder = new InfoViewHolder(inflate);
        infoViewHolder.titleText = (TextView) inflate.findViewById(ViewIds.text_cancel);
        infoViewHolder.subtitleText = (TextView) inflate.findViewById(ViewIds.text_description);
        infoViewHolder.valueText = (TextView) inflate.findViewById(ViewIds.text_action);
        // The separator is the card's root view (id layout_inline_cue), and release gives it the
        // content description for the whole card.
        infoViewHolder.separator = inflate.findViewById(ViewIds.layout_inline_cue);
        return infoViewHolder;
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void bind(BaseViewHolder baseViewHolder) {
        // The cast assumes the holder was built by createViewHolder above; any other
        // BaseViewHolder type throws ClassCastException here.
        this.viewHolder = (InfoViewHolder) baseViewHolder;
        release();
    }

    @Override // app.home.cards.ViewHolderFactory
    public final void release() {
        // Returns early when called before bind, because no views have been looked up yet.
        if (this.viewHolder == null) {
            return;
        }
        this.viewHolder.subtitleText.setText(StringRes.card_ambient_sound_during_call_desc);
        // Copies the description to the whole card for accessibility. It must follow the setText
        // above, or it would copy the previous text.
        this.viewHolder.separator.setContentDescription(this.viewHolder.subtitleText.getText());
        this.viewHolder.titleText.setText(StringRes.not_now);
        this.viewHolder.valueText.setText(StringRes.try_it);
        new TouchExpander(this.viewHolder.titleText).expand2(this);
        new TouchExpander(this.viewHolder.valueText).expand2(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The text_cancel view carries the not now label set in release; text_action carries the
        // try it label.
        if (view.getId() == ViewIds.text_cancel) {
            Logger.d("Paran_CardAmbientSoundDuringCalls", "R.id.text_cancel");
            Util.sendEvent2("CUE0008", "102", null, null);
            c_2.u0("preference_tipcards.ambient_sound_during_call_do_not_show", Boolean.TRUE);
            c_2.u0("preference_tipcards.ambient_sound_during_call_show_again", Boolean.FALSE);
            ((Callback) this.activity).showTooltip();
        } else if (view.getId() == ViewIds.text_action) {
            Logger.d("Paran_CardAmbientSoundDuringCalls", "R.id.text_action");
            Util.sendEvent2("CUE0009", "102", null, null);
            // Loads and initializes the activity class; stays null if it cannot be found
            Class<?> activityClass = null;
            try {
                activityClass = Class.forName("com.samsung.accessory.hearablemgr.module.mainmenu.AmbientDuringCallsActivity");
            } catch (ClassNotFoundException e) {
            }
            Activity activity = this.activity;
            activity.startActivity(new Intent(this.activity, activityClass));
            // Only the show_again key is written in this branch; the do_not_show key written by
            // the cancel branch is left as it is.
            c_2.u0("preference_tipcards.ambient_sound_during_call_show_again", Boolean.FALSE);
            ((Callback) this.activity).showTooltip();
        }
    }
}
