/*
 * Caps the device-name field by encoded byte size and flags the owning screen when an edit does
 * not fit. filter hands each edit to filterBytes, which returns null to accept it, an empty string
 * when no bytes are left, or the longest leading part of the source that fits. The caller shows
 * the length error for any non-null result. Here the label and underline are only ever set to the
 * error state; EditTextWatcher.onTextChanged restores them once the name is under the activity's
 * limit and its invalid-character flag is false.
 */
package app.aboutmenu.listeners;

import app.resources.ColorResources;
import app.resources.StringRes;

import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import app.galteto.log.CommonUtils2;
import app.provider.DebugLog;
import strings.StringConcat;
import util.pattern.CharsetHolder;

import base.ActivityHolder;

import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

/**
 * Limits the name by encoded byte length, counted in CharsetHolder.charset, rather than by
 * characters. Mode 0 expects an NordaVioActivity and any other mode expects a
 * HomeOneUI8xActivity.
 */
public final class ByteLengthInputFilter implements InputFilter {
    public final int mode;
    public final ActivityHolder activity;
    /**
     * Cap in encoded bytes for the whole field after the edit, not for a single insert.
     */
    public final int maxBytes;

    public ByteLengthInputFilter(ActivityHolder activity, int maxbytes, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.maxBytes = maxbytes;
    }

    /**
     * Encodes the full text in CharsetHolder.charset and returns the array length. Any exception
     * is printed and counted as zero bytes, so text that fails to encode weighs nothing against
     * the cap.
     */
    public static int getByteLength(CharSequence charsequence) {
        try {
            return charsequence.toString().getBytes(CharsetHolder.charset).length;
        } catch (Exception e) {
            e.printStackTrace();

            return 0;
        }
    }

    // Returns null to accept the source unchanged, "" to reject it
    public final CharSequence filterBytes(CharSequence src, int offset, int end, Spanned dest, int destOffset, int destEnd) {
        // An empty source at offset 0 adds nothing and can only shrink the text, so it is accepted
        // without measuring.
        if (offset == 0 && end == 0) {
            return null;
        }

        CommonUtils2.logDebug("Paran_ByteLengthFilterUtil", "filter - source : " + src + ", start : " + offset + ", end : " + end + ", dest :" + dest + ", dstart " + destOffset + ",dend : " + destEnd);
        // Bytes still free: the cap minus what dest keeps once dstart..dend is replaced. Example:
        // maxBytes 32, dest encodes to 30 bytes and the replaced selection to 2, so keepBytes is
        // 32 - (30 - 2) = 4.
        int keepBytes = maxBytes - (getByteLength(dest) - getByteLength(dest.subSequence(destOffset, destEnd)));

        // These values are recomputed only for the debug log below; the decision uses keepBytes
        // alone.
        int destBytes = getByteLength(dest);
        CharSequence replaced = dest.subSequence(destOffset, destEnd);
        int replacedBytes = getByteLength(dest.subSequence(destOffset, destEnd));
        StringBuilder builder = StringConcat.concat("filter - keep : ", keepBytes, ", maxBytes : ", maxBytes, ", getByteLength(dest) : ").append(destBytes)
                .append(", dest.subSequence(dstart, dend) :").append((Object) replaced)
                .append(", getByteLength(dest.subSequence(dstart, dend)) ");
        DebugLog.logAppended(builder, replacedBytes, "Paran_ByteLengthFilterUtil");

        if (keepBytes <= 0) {
            return "";
        } else if (keepBytes >= getByteLength(src)) {
            DebugLog.logValue("filter - getByteLength(source) : ", "Paran_ByteLengthFilterUtil", getByteLength(src));
            return null;
        } else {
            CommonUtils2.logDebug("Paran_ByteLengthFilterUtil", "filter - source.subSequence(start, end) : " + src.subSequence(offset, end));
            // Grows a prefix one code point at a time and stops before the prefix would pass
            // keepBytes. A high surrogate is kept with its partner when the partner lies inside
            // the range. Each step re-encodes the prefix from offset. Example: keepBytes 4 and
            // characters of 3 bytes each; the first gives 3 and fits, the second would give 6, so
            // one character is returned.
            int cut = offset;
            while (cut < end) {
                int next = (Character.isHighSurrogate(src.charAt(cut)) && cut + 1 < end) ? cut + 2 : cut + 1;
                if (getByteLength(src.subSequence(offset, next)) > keepBytes) {
                    break;
                }
                cut = next;
            }
            // When even the first code point does not fit, cut equals offset and an empty sequence
            // comes back, which is still non-null for the caller.
            return src.subSequence(offset, cut);
        }
    }

    @Override
    public final CharSequence filter(CharSequence charsequence, int start, int end, Spanned spanned, int dstart, int dend) {
        int index = mode;
        ActivityHolder activity = this.activity;
        switch (index) {
            case 0:
                CharSequence filtered$1 = filterBytes(charsequence, start, end, spanned, dstart, dend);
                // Any non-null result, whether "" or the part of the source that fits, means the
                // insert did not fully fit, so the length error is shown.
                if (filtered$1 != null) {
                    NordaVioActivity aboutBudsActivity = (NordaVioActivity)activity;
                    aboutBudsActivity.invalidReasonText.setText(aboutBudsActivity.getResources().getString(StringRes.about_earbuds_edit_invalid_length));
                    aboutBudsActivity.invalidReasonText.setTextColor(aboutBudsActivity.getResources().getColor(ColorResources.edit_text_error_under_line_color));
                    aboutBudsActivity.invalidReasonText.setVisibility(View.VISIBLE);
                    aboutBudsActivity.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(aboutBudsActivity.getApplicationContext().getColor(ColorResources.edit_text_error_under_line_color)));
                }
                return filtered$1;
            default:
                // Same rule as mode 0, writing to the HomeOneUI8xActivity's label and field
                // instead.
                CharSequence filtered = filterBytes(charsequence, start, end, spanned, dstart, dend);
                if (filtered != null) {
                    HomeOneUI8xActivity oneUIActivity = (HomeOneUI8xActivity)activity;
                    oneUIActivity.invalidReasonText.setText(oneUIActivity.getResources().getString(StringRes.about_earbuds_edit_invalid_length));
                    oneUIActivity.invalidReasonText.setTextColor(oneUIActivity.getResources().getColor(ColorResources.edit_text_error_under_line_color));
                    oneUIActivity.invalidReasonText.setVisibility(View.VISIBLE);
                    oneUIActivity.deviceNameEdit.setBackgroundTintList(ColorStateList.valueOf(oneUIActivity.getApplicationContext().getColor(ColorResources.edit_text_error_under_line_color)));
                }
                return filtered;
        }
    }
}
