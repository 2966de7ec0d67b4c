/*
 * Builds the message for the variant that covers both documents. The privacy notice text comes
 * first, then a <br><br> break, then the EULA text, and each link gets bold style plus its
 * matching clickable span.
 */
package setupwizard.teldaren;

import app.galteto.text.StringUtil;

import app.resources.StringRes;

import app.version.VelreViaController;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;

public final class PnEulaReAgreeingDialog extends ReAgreeingDialog {
    @Override
    public final SpannableString buildMessage() {
        Context context = this.activity;
        String string = context.getString(StringRes.check_out_our_updated_privacy_notice_to_see_thow_we_manage_your_data);
        String string2 = context.getString(StringRes.to_continue_our_updated_end_user_license_agreement, "%3$s", "", "%4$s");
        // Slot 0 receives the privacy link and slot 1 the EULA link. This reverses the base
        // class's combined message and matches the order of the joined text.
        VelreViaController spannable = new VelreViaController(StringUtil.join(string, "<br><br>", string2), 2);
        spannable.applySpan(0, new StyleSpan(1));
        spannable.applySpan(0, this.privacyPolicySpan);
        spannable.applySpan(1, new StyleSpan(1));
        spannable.applySpan(1, this.eulaSpan);
        return (SpannableString) spannable.spannable;
    }

    public PnEulaReAgreeingDialog(Activity activity, int type) {
        super(activity, type);
    }
}
