/*
 * Builds and refreshes the home-screen sound effects card. It inflates the card layout into a
 * SoundEffectViewHolder and remembers the last bound holder. On every bind it re-reads the shared
 * core service, enabling or dimming the card and attaching a click listener only while the service
 * reports a connection.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import app.resources.LayoutIds;

import app.ui.components.ViewClickListener;

import app.buds.CoreService;

import app.card.holder.CardHolderFactory;
import app.card.holder.CardViewHolder;
import app.card.holder.SoundEffectViewHolder;

import ui.ViewUtils;

public final class CardSoundEffects extends CardHolderFactory {
    private final static String TAG = "Paran_CardSoundEffects";

    public final Activity mActivity;
    public SoundEffectViewHolder cardHolder;
    public CoreService soundSettings;

    public CardSoundEffects(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public final CardViewHolder createViewHolder(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.card_sound_effect, parent, false);
        return new SoundEffectViewHolder(view);
    }

    @Override
    public final void bind(@NonNull CardViewHolder holder) {
        cardHolder = (SoundEffectViewHolder) holder;
        // The refresh runs in release, so each bind redraws the card for the current connection
        // state.
        release();
    }

    @Override
    public final void release() {
        Log.e(TAG, "Update UI");

        // No holder has been bound yet, so there is nothing to update.
        if (cardHolder == null) {
            return;
        }

        soundSettings = Application.coreService;

        boolean connected = soundSettings.isConnected();
        ViewUtils.setEnabled(cardHolder.a, connected);

        boolean b = soundSettings.isConnected();
        // The icon is fully opaque when connected and dimmed to 40% when not.
        cardHolder.soundEffectIcon.setAlpha(b ? 1.0f : 0.4f);

        // Clearing the listener first keeps a listener from an earlier connected refresh from
        // staying active after a disconnect.
        cardHolder.soundEffectLayout.setOnClickListener(null);
        if (soundSettings.isConnected()) {
            ViewClickListener listener = new ViewClickListener(10, this);
            cardHolder.soundEffectLayout.setOnClickListener(listener);
        }

    }
}
