/*
 * Rejects device-name inserts that DeviceFeatures.hasInvalidCharacters flags, records the verdict
 * on the activity and shows the invalid-character error. EditTextWatcher.onTextChanged reads the
 * recorded flag before it clears the error. Each checked insert overwrites the flag, so an
 * accepted insert sets it back to false. A rejected insert returns an empty string, so none of it
 * is kept.
 */
package app.aboutmenu.listeners;

import accessory.DeviceFeatures;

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
 * Blocks inserts that DeviceFeatures.hasInvalidCharacters flags and shows the invalid-character
 * error. Mode 0 expects an NordaVioActivity and any other mode expects a HomeOneUI8xActivity.
 */
public final class NordaVioCharFilter implements InputFilter {
    public final int mode;
    public final ActivityHolder activity;

    public NordaVioCharFilter(ActivityHolder activity, int aboutBudsActivity) {
        this.mode = aboutBudsActivity;
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence charsequence, int start, int end, Spanned spanned, int dstart, int dend) {
        int index = mode;
        ActivityHolder activity = this.activity;
        switch (index) {
            case 0:
                // String.equals matches only a source that is a String equal to a lone newline; a
                // newline inside a longer or styled source is left to hasInvalidCharacters. This
                // early return leaves the flag as it was.
                if ("\n".equals(charsequence)) {
                    return "";
                }
                // The whole source is checked, not only start..end, and any flagged character
                // rejects all of it rather than dropping just that character.
                boolean hasInvalidCharacters = DeviceFeatures.hasInvalidCharacters(charsequence);
                NordaVioActivity aboutBudsActivity = (NordaVioActivity)activity;
                aboutBudsActivity.hasInvalidCharacter = hasInvalidCharacters;
                if (!hasInvalidCharacters) {
                    return charsequence;
                } else {
                    aboutBudsActivity.invalidReasonText.setText(aboutBudsActivity.getResources().getString(StringRes.about_earbuds_edit_invalid_character));
                    aboutBudsActivity.invalidReasonText.setTextColor(aboutBudsActivity.getResources().getColor(ColorResources.edit_text_error_under_line_color));
                    aboutBudsActivity.invalidReasonText.setVisibility(View.VISIBLE);
                    aboutBudsActivity.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(aboutBudsActivity.getApplicationContext().getColor(ColorResources.edit_text_error_under_line_color)));
                    return "";
                }
            default:
                if ("\n".equals(charsequence)) {
                    return "";
                }
                boolean hasInvalidCharacters2 = DeviceFeatures.hasInvalidCharacters(charsequence);
                HomeOneUI8xActivity oneUIActivity = (HomeOneUI8xActivity)activity;
                // isNameValid receives the invalid-character result as it stands, so it is true
                // when this insert is rejected. EditTextWatcher restores the normal underline only
                // while it is false.
                oneUIActivity.isNameValid = hasInvalidCharacters2;
                if (!hasInvalidCharacters2) {
                    return charsequence;
                } else {
                    oneUIActivity.invalidReasonText.setText(oneUIActivity.getResources().getString(StringRes.about_earbuds_edit_invalid_character));
                    oneUIActivity.invalidReasonText.setTextColor(oneUIActivity.getResources().getColor(ColorResources.edit_text_error_under_line_color));
                    oneUIActivity.invalidReasonText.setVisibility(View.VISIBLE);
                    oneUIActivity.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(oneUIActivity.getApplicationContext().getColor(ColorResources.edit_text_error_under_line_color)));
                    return "";
                }
        }
    }
}
