/*
 * Wraps InputFilter.LengthFilter so the character cap also drives the error display. super.filter
 * makes the decision, and any non-null answer sets the owning activity's length message, error
 * colour and underline tint before being returned unchanged.
 */
package app.aboutmenu.listeners;

import app.resources.ColorResources;
import app.resources.StringRes;

import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import base.ActivityHolder;

import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

/**
 * Character-count limit that also shows the invalid-length error. Mode 0 casts the holder to
 * NordaVioActivity and any other mode casts it to HomeOneUI8xActivity, so the holder passed in
 * must match the mode.
 */
public final class NordaVioLengthFilter extends InputFilter.LengthFilter {
    public final int mode;
    public final ActivityHolder activity;

    public NordaVioLengthFilter(ActivityHolder activity, int maxLength, int mode) {
        super(maxLength);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int index = mode;
        ActivityHolder activity = this.activity;
        switch (index) {
            case 0:
                // LengthFilter returns null when the edit fits, an empty string when no room is
                // left, or the leading part that fits. Example: cap 10, dest of 9 chars, pasting
                // "abc" returns "a", so one character is still inserted while the error shows.
                CharSequence filtered$1 = super.filter(source, start, end, dest, dstart, dend);
                if (filtered$1 != null) {
                    NordaVioActivity aboutBudsActivity = (NordaVioActivity)activity;
                    aboutBudsActivity.invalidReasonText.setText(aboutBudsActivity.getResources().getString(StringRes.about_earbuds_edit_invalid_length));
                    aboutBudsActivity.invalidReasonText.setTextColor(aboutBudsActivity.getResources().getColor(ColorResources.edit_text_error_under_line_color));
                    aboutBudsActivity.invalidReasonText.setVisibility(View.VISIBLE);
                    aboutBudsActivity.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(aboutBudsActivity.getApplicationContext().getColor(ColorResources.edit_text_error_under_line_color)));
                }
                return filtered$1;
            default:
                CharSequence filtered = super.filter(source, start, end, dest, dstart, dend);
                // Same handling as mode 0 on the HomeOneUI8xActivity. Clearing the error is left
                // to EditTextWatcher, since this filter never resets the label.
                if (filtered != null) {
                    HomeOneUI8xActivity activity2 = (HomeOneUI8xActivity)activity;
                    activity2.invalidReasonText.setText(activity2.getResources().getString(StringRes.about_earbuds_edit_invalid_length));
                    activity2.invalidReasonText.setTextColor(activity2.getResources().getColor(ColorResources.edit_text_error_under_line_color));
                    activity2.invalidReasonText.setVisibility(View.VISIBLE);
                    activity2.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(activity2.getApplicationContext().getColor(ColorResources.edit_text_error_under_line_color)));
                }
                return filtered;
        }
    }
}
