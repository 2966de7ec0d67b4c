/*
 * Compares the saved EULA and privacy notice versions with the current ones and builds a consent
 * dialog for whichever is behind. createDialog chooses a type (0 EULA, 1 privacy notice, 2 both);
 * when isLgpdCountry is true it picks a Pn subclass that overrides the message or agree label.
 * show2 assembles the alert from buildTitle, buildMessage and getAgreeLabelRes and keeps it for
 * isShowing. The two spans open the policy screens, and onClickAgree2 passes on the accepted
 * versions for the current type before calling updateConsent.
 */
package setupwizard.teldaren;

import app.galteto.text.StringUtil;

import app.galteto.analytics.Util;

import app.provider.DebugLog;

import app.resources.StringRes;

import app.sellout.SellOutServiceUtil;

import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;

import app.version.VelreViaController;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import dialog.AlertDialogBuilder;

import com.bumptech.glide.c_2;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import version.VersionInfo;

import oobe.PrivacyNoticeUtils;

import setupwizard.DialogCancelListener;
import setupwizard.DialogClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;

import java.util.HashSet;

/**
 * Checks PN and EULA update
 * Opens correct dialog to consent to PN and/or EULA
 */
public class ReAgreeingDialog {
    /**
     * Used to load strings, as the parent for the alert, and as the context that the spans start
     * policy screens from.
     */
    public final Activity activity;
    /**
     * Span type 0 opens the privacy policy screen and type 1 the EULA screen; subclasses place
     * these spans in their own messages.
     */
    public final ReAgreeingClickableSpan privacyPolicySpan;
    public final ReAgreeingClickableSpan eulaSpan;
    public final DialogClickListener positiveListener;
    public final DialogCancelListener negativeListener;
    public final ReAgreeingShowListener showListener;
    /**
     * Null until show2 runs; isShowing reads it.
     */
    public SelraNorDialog dialogInstance;
    /**
     * 0 means EULA only, 1 privacy notice only, and any other value (2 from createDialog) both.
     * buildTitle, buildMessage and onClickAgree2 all switch on it.
     */
    public final int type;

    public ReAgreeingDialog(Activity activity, int type) {
        this.type = type;
        this.privacyPolicySpan = new ReAgreeingClickableSpan(this, 0);
        this.eulaSpan = new ReAgreeingClickableSpan(this, 1);
        this.positiveListener = new DialogClickListener(3, this);
        this.negativeListener = new DialogCancelListener(1, this);
        this.showListener = new ReAgreeingShowListener();
        this.activity = activity;
    }

    public static boolean isEulaUpdated() {
        Log.i("Paran_ReAgreeingDialog", "checkEulaUpdate");
        String eulaVersion = TermsAndConditionsActivity.getEulaVersion();
        // The EULA target is a fixed constant, and onClickAgree2 passes the same constant when the
        // EULA is accepted, so the two must change together.
        boolean isUpdated = isVersionUpdated(eulaVersion, "E01.01.00");
        StringUtil.logResult("checkPrivacyNoticeUpdate() : ", "Paran_ReAgreeingDialog", isUpdated);
        return isUpdated;
    }

    public static boolean isAnyUpdated() {
        // Short-circuits: the EULA check, and its logging, runs only when the privacy notice is
        // not outdated.
        return isPrivacyNoticeUpdated() || isEulaUpdated();
    }

    public static boolean isPrivacyNoticeUpdated() {
        Log.i("Paran_ReAgreeingDialog", "checkPrivacyNoticeUpdate");
        String savedVersion = TermsAndConditionsActivity.getPrivacyNoticeVersion();
        HashSet gdprCountryCodes = PrivacyNoticeUtils.gdprCountryCodes;
        // The privacy target comes from PrivacyNoticeUtils for the application instance rather
        // than from a constant.
        boolean isUpdated = isVersionUpdated(savedVersion, PrivacyNoticeUtils.getPrivacyVersion(Application.instance));
        StringUtil.logResult("checkPrivacyNoticeUpdate() : ", "Paran_ReAgreeingDialog", isUpdated);
        return isUpdated;
    }

    public static boolean isVersionUpdated(String savedVersion, String latestVersion) {
        boolean isUpdated = false;
        try {
            // Returns true without parsing when the saved version is empty and the latest is not.
            // Otherwise both strings are parsed and their values compared.
            if (!TextUtils.isEmpty(savedVersion) || TextUtils.isEmpty(latestVersion)) {
                // Example: a parsed latest value greater than the saved one gives true; an equal
                // or lower value gives false.
                if (VersionInfo.parse(latestVersion).value <= VersionInfo.parse(savedVersion).value) {
                    return isUpdated;
                }
            }
            return true;
        } catch (Throwable e) {
            DebugLog.logException("checkVersion() : Exception : ", "Paran_ReAgreeingDialog", e);
            return false;
        }
    }

    /**
     * Checks both versions once, then picks the type: both outdated gives 2, only the privacy
     * notice gives 1, only the EULA gives 0. The LGPD variants apply only to types 2 and 1.
     * Returns null when nothing changed, so callers must handle null.
     */
    public static ReAgreeingDialog createDialog(Activity activity) {
        boolean isPrivacyUpdated = isPrivacyNoticeUpdated();
        boolean isEulaUpdated = isEulaUpdated();
        Log.i("Paran_ReAgreeingDialog", "ReAgreeingDialog " + isPrivacyUpdated + " " + isEulaUpdated);
        if (isPrivacyUpdated && isEulaUpdated) {
            Log.d("Paran_ReAgreeingDialogPnEula", "create()");
            return (isLgpdCountry()) ? new PnEulaReAgreeingDialog(activity, 2) : new ReAgreeingDialog(activity, 2);
        }
        if (isPrivacyUpdated) {
            Log.d("Paran_ReAgreeingDialogPn", "create()");
            return (isLgpdCountry()) ? new PnReAgreeingDialog(activity, 1) : new ReAgreeingDialog(activity, 1);
        }
        if (isEulaUpdated) {
            Log.d("Paran_ReAgreeingDialogEula", "create()");
            return new ReAgreeingDialog(activity, 0);
        }
        return null;
    }

    /**
     * Result stays true when DeviceFeatures.isEmpty reports the code empty. Otherwise "br" in any
     * case, or a European country with GDPR rules (DeviceFeatures.isEurope), counts. Example: "BR" gives true.
     */
    public static boolean isLgpdCountry() {
        boolean result = true;
        String countryCode = DeviceFeatures.getCountryCode();
        if (!DeviceFeatures.isEmpty(countryCode)) {
            boolean isBrazil;
            if (countryCode != null) {
                String countryCode2 = countryCode.toLowerCase();
                isBrazil = countryCode2.equals("br");
            } else {
                isBrazil = false;
            }
            Log.i("Paran_Util", "isLGPDCountry() : " + isBrazil + " (" + countryCode + ")");
            if (!isBrazil && !DeviceFeatures.isEurope(countryCode)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Subclasses override this to change the positive button text; PnReAgreeingDialog uses
     * _continue.
     */
    public int getAgreeLabelRes() {
        return StringRes.agree;
    }

    /**
     * Each case creates the span helper with as many slots as links it fills, then gives each slot
     * bold style (StyleSpan 1 is bold) and its clickable span. In the combined case, slot 0 gets
     * the EULA link and slot 1 the privacy link.
     */
    public SpannableString buildMessage() {
        String tailStr, fullStr;
        switch (this.type) {
            case 0: //agree to EULA
                tailStr = activity.getString(StringRes.to_continue_our_updated_end_user_license_agreement, "%1$s", "", "%2$s");
                VelreViaController eulaSpannable = new VelreViaController(tailStr, 1);
                eulaSpannable.applySpan(0, new StyleSpan(1));
                eulaSpannable.applySpan(0, eulaSpan);
                return (SpannableString) eulaSpannable.spannable;
            case 1: //agree to PN
                fullStr = activity.getString(StringRes.to_continue_agree_to_out_updated_privacy_notice);
                VelreViaController pnSpannable = new VelreViaController(fullStr, 1);
                pnSpannable.applySpan(0, new StyleSpan(1));
                pnSpannable.applySpan(0, privacyPolicySpan);
                return (SpannableString) pnSpannable.spannable;
            default: //agree to PN and EULA
                fullStr = activity.getString(StringRes.to_continue_agree_to_our_updated_eula_and_pn);
                VelreViaController both = new VelreViaController(fullStr, 2);
                both.applySpan(0, new StyleSpan(1));
                both.applySpan(0, eulaSpan);
                both.applySpan(1, new StyleSpan(1));
                both.applySpan(1, privacyPolicySpan);
                return (SpannableString) both.spannable;
        }
    }

    /**
     * The app name is formatted into every title; the default branch covers type 2.
     */
    public final String buildTitle() {
        String string;
        switch (this.type) {
            case 0: //Agree only to EULA
                string = activity.getString(StringRes.updates_to_end_user_license_agreement, activity.getString(StringRes.app_name));
                break;
            case 1: //Agree only to PN
                string = activity.getString(StringRes.updates_to_privacy_notice, activity.getString(StringRes.app_name));
                break;
            default: //Agree to both EULA and PN
                string = activity.getString(StringRes.updates_to_policies, activity.getString(StringRes.app_name));
                break;
        }
        return string;
    }

    /**
     * Does nothing when the core service is not connected. Otherwise it hands the connected
     * device's address to sendAddDevice2.
     */
    public static void updateConsent() {
        if (Application.coreService.isConnected()) {
            SellOutServiceUtil.sendAddDevice2(Application.coreService.deviceInfo.address);
        }
    }

    public final boolean isShowing() {
        Dialog dialog = this.dialogInstance;
        // False before show2 has created the dialog.
        return dialog != null && dialog.isShowing();
    }
    /**
     * Acts on the current type: 0 handles the EULA, 1 the privacy notice, and the default both,
     * privacy notice first and then EULA. Each path ends with updateConsent.
     */
    public final void onClickAgree2() {
        String str2;
        switch (this.type) {
            case 0: //Agree to EULA
                Log.d("Paran_ReAgreeingDialogEula", "onClickAgree()");
                c_2.y0("terms_and_conditions.version_eula", "E01.01.00");
                // SellOutServiceUtil receives the version read back from
                // TermsAndConditionsActivity after the c_2.y0 call.
                SellOutServiceUtil.setEulaVersion(TermsAndConditionsActivity.getEulaVersion());
                updateConsent();
                return;

            case 1: //Agree to PN
                Log.d("Paran_ReAgreeingDialogPn", "onClickAgree()");
                str2 = PrivacyNoticeUtils.getPrivacyVersion(Application.instance);
                c_2.y0("terms_and_conditions.version_pn", str2);
                // Accepting the privacy notice also calls ErrorLogger and
                // Util.updateSdkConfiguration2 before the version is passed on; the EULA-only path
                // skips both.
                ErrorLogger.onPrivacyNoticeUpdated();
                Util.updateSdkConfiguration2();
                SellOutServiceUtil.setPrivacyNoticeVersion(TermsAndConditionsActivity.getPrivacyNoticeVersion());
                updateConsent();
                return;

            default: //Agree to both EULA and PN
                Log.d("Paran_ReAgreeingDialogPnEula", "onClickAgree()");
                str2 = PrivacyNoticeUtils.getPrivacyVersion(Application.instance);
                c_2.y0("terms_and_conditions.version_pn", str2);
                ErrorLogger.onPrivacyNoticeUpdated();
                Util.updateSdkConfiguration2();
                c_2.y0("terms_and_conditions.version_eula", "E01.01.00");
                SellOutServiceUtil.setPrivacyNoticeVersion(TermsAndConditionsActivity.getPrivacyNoticeVersion());
                SellOutServiceUtil.setEulaVersion(TermsAndConditionsActivity.getEulaVersion());
                updateConsent();
                return;

        }
    }

    public final void show2() {
        Log.d("Paran_ReAgreeingDialog", "show()");
        // Title and message are set on the builder's params. The positive button takes its label
        // from getAgreeLabelRes so subclasses can change it, and the negative listener serves as
        // the cancel listener.
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        String buildTitle = this.buildTitle();
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = buildTitle;
        params.message = this.buildMessage();
        builder.setPositiveButton(getAgreeLabelRes(), this.positiveListener);
        params.onCancelListener = this.negativeListener;
        SelraNorDialog create = builder.create();
        // Touches outside the dialog do not cancel it.
        create.setCanceledOnTouchOutside(false);
        // The show listener enables links in the message once its view exists.
        create.setOnShowListener(this.showListener);
        // Stored before show so isShowing can find it.
        this.dialogInstance = create;
        create.show();
    }
}
