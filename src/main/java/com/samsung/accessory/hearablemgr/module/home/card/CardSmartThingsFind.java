package com.samsung.accessory.hearablemgr.module.home.card;

import com.bumptech.glide.c_2;

/**
 * Tip of the home tip cards (CardTips) that offers the find-my-earbuds service. Either button
 * marks the tip handled (HomeCardClickListener), after which it is not shown again for the device.
 */
public final class CardSmartThingsFind {
    public static final String KEY_SHOW_AGAIN = "preference_tipcards.smartthings_find_card_show_again";

    private CardSmartThingsFind() {
    }

    public static boolean needToShow() {
        return c_2.x(KEY_SHOW_AGAIN, true);
    }

    /** Closed or followed: the tip is not offered again for the last device. */
    public static void markHandled() {
        c_2.u0(KEY_SHOW_AGAIN, Boolean.FALSE);
    }
}
