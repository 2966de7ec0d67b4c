package com.samsung.accessory.hearablemgr.module.home.card;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

/**
 * Tip of the home tip cards (CardTips) that asks for the permissions the missed-call alert needs.
 * Its buttons are handled by HomeCardClickListener, which turns the show-again flag off.
 */
public final class CardPermissionMissedCall {
    public static final String KEY_SHOW_AGAIN = "preference_tipcards.permission_missed_call_card_show_again";

    private CardPermissionMissedCall() {
    }

    /** Shown until dismissed, and only while a missed-call permission is still missing. */
    public static boolean needToShow() {
        if (!c_2.x(KEY_SHOW_AGAIN, true)) {
            return false;
        }
        return !c_2.d0(Application.instance, c_2.T());
    }
}
