/*
 * Variant for the privacy-notice-only case. It swaps in a different privacy notice string, keeps a
 * single bold privacy link, and labels the agree button with the _continue string instead of
 * agree.
 */
package setupwizard.teldaren;

import app.resources.StringRes;

import app.version.VelreViaController;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.StyleSpan;

public final class PnReAgreeingDialog extends ReAgreeingDialog {
    @Override
    public final int getAgreeLabelRes() {
        return StringRes._continue;
    }

    @Override
    public final SpannableString buildMessage() {
        String fullStr = activity.getString(StringRes.check_out_our_updated_privacy_notice);
        VelreViaController pnSpannable = new VelreViaController(fullStr, 1);
        pnSpannable.applySpan(0, new StyleSpan(1));
        pnSpannable.applySpan(0, privacyPolicySpan);
        return (SpannableString) pnSpannable.spannable;
    }

    public PnReAgreeingDialog(Activity activity, int type) {
        super(activity, type);
    }
}
