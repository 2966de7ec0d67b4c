package com.samsung.accessory.hearablemgr.module.home.card;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

/**
 * Tip of the home tip cards (CardTips) that asks for the calendar permission. Its buttons are
 * handled by HomeCardClickListener, which turns the show-again flag off.
 */
public final class CardPermissionCalendar {
    public static final String KEY_SHOW_AGAIN = "preference_tipcards.permission_calendar_card_show_again";
    public static final String[] PERMISSIONS = {"android.permission.READ_CALENDAR"};

    private CardPermissionCalendar() {
    }

    /** Shown until dismissed, and only while the calendar permission is not granted. */
    public static boolean needToShow() {
        if (!c_2.x(KEY_SHOW_AGAIN, true)) {
            return false;
        }
        return !c_2.d0(Application.instance, PERMISSIONS);
    }
}
