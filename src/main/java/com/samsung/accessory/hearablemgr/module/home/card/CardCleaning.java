package com.samsung.accessory.hearablemgr.module.home.card;

import android.util.Log;

import com.bumptech.glide.c_2;

/**
 * Cleaning reminder of the home tip cards (CardTips). It is first due 30 days after it was first
 * considered; each close (HomeCardClickListener) counts one and pushes it 30 days further, and
 * after two closes it is not shown again.
 */
public final class CardCleaning {
    public static final String KEY_SHOW_COUNT = "preference_tipcards.cleaning_card_show_count";
    public static final String KEY_SHOW_TIME = "preference_tipcards.cleaning_card_show_time";
    /** 30 days in milliseconds, the same interval the close button uses. */
    public static final long INTERVAL = 2592000000L;
    public static final int MAX_SHOW_COUNT = 2;

    private CardCleaning() {
    }

    public static boolean needToShow() {
        if (c_2.I(0, KEY_SHOW_COUNT) >= MAX_SHOW_COUNT) {
            return false;
        }
        long showTime = c_2.M(KEY_SHOW_TIME, 0L);
        long now = System.currentTimeMillis();
        if (showTime == 0L) {
            // First look: the reminder becomes due one interval from now.
            c_2.w0(KEY_SHOW_TIME, now + INTERVAL);
            return false;
        }
        boolean due = now >= showTime;
        Log.d("Paran_CardCleaning", "needToShow() : " + due);
        return due;
    }
}
