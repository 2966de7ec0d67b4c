/*
 * Runs the USA terms step. onCreate2 wraps the terms, privacy and optional diagnostic rows as
 * OobeCheckboxItem objects tied to UsaCheckedListener and UsaClickListener by index, groups them
 * under agreeAllLayout when present, and shows the stop button. On the newer version it also seeds
 * the boxes from binding's flags. onCreate2 then calls onPause as a refresh, which clears pending
 * flags, rebuilds the permissions description, restores checkedItems and recomputes the agree-all
 * box and button. The listeners call updateAllCheckboxState and updateContinueButton after each
 * change.
 */
package app.setup;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import accessory.DeviceFeatures;
import oobe.CheckBoxAllLayout;
import app.clicklisteners.DialogButtonListener;
import dialog.AlertDialogBuilder;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;
import app.version.VelreViaController;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import oobe.OobeCheckboxItem;
import setupwizard.DialogClickListener;
import setupwizard.TermsViewBinding;

import java.util.Iterator;

public final class UsaTermsImpl extends TermsStepBase {
    /**
     * These are the two rows the continue button requires. They stay null until onCreate2 runs,
     * and onPause and updateContinueButton depend on them.
     */
    public OobeCheckboxItem eulaItem;
    public OobeCheckboxItem privacyItem;
    /**
     * Holds the last dialog built by UsaClickListener index 3, so a second tap can see whether it
     * is still showing. It stays null until the first stop tap.
     */
    public SelraNorDialog stopDialog;

    @Override
    public final int getLayoutResId() {
        if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            return LayoutIds.layout_terms_and_conditions_oneui8x;
        } else {
            return LayoutIds.layout_terms_and_conditions;
        }
    }

    public UsaTermsImpl(Activity activity, TermsViewBinding viewBinding) {
        super(activity, viewBinding);
    }

    @Override
    public final void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        View viewFindViewById = this.activity.findViewById(ViewIds.checkbox_item_eula);
        int i = StringRes.terms_and_conditions;
        // Index 0 selects termsAccepted and openEula in the listeners. Privacy uses 1 (dataAgreed,
        // openPrivacyNotice) and diagnostics uses 2 (diagnosticsAgreed, openDiagnosticData).
        UsaCheckedListener usaCheckedListener = new UsaCheckedListener(this, 0);
        UsaClickListener usaClickListener = new UsaClickListener(this, 0);
        int i2 = ViewIds.text_checkbox_item_description;
        OobeCheckboxItem oobeCheckboxItem = new OobeCheckboxItem(viewFindViewById, i, false, null, usaCheckedListener, usaClickListener);
        this.eulaItem = oobeCheckboxItem;
        View privacyNoticeView = this.activity.findViewById(ViewIds.checkbox_item_privacy_notice);
        OobeCheckboxItem oobeCheckboxItem2 = new OobeCheckboxItem(privacyNoticeView, StringRes.privacy_policy, false, null, new UsaCheckedListener(this, 1), new UsaClickListener(this, 1));
        this.privacyItem = oobeCheckboxItem2;
        // Only the privacy row has its description text made visible.
        privacyNoticeView.findViewById(i2).setVisibility(View.VISIBLE);
        OobeCheckboxItem oobeCheckboxItem3 = new OobeCheckboxItem(this.activity.findViewById(ViewIds.checkbox_item_diagnostic_data), StringRes.sending_of_diagnostic_data_optional, false, null, new UsaCheckedListener(this, 2), new UsaClickListener(this, 2));
        this.mainAutoUpdateItem = oobeCheckboxItem3;
        CheckBoxAllLayout checkBoxGroup = this.agreeAllLayout;
        if (checkBoxGroup != null) {
            checkBoxGroup.add(this.eulaItem);
            this.agreeAllLayout.add(this.privacyItem);
            this.agreeAllLayout.add(this.mainAutoUpdateItem);
        }
        // Unlike the global step, the stop button is wired and shown on every version.
        this.binding.getStopButton().setOnClickListener(new UsaClickListener(this, 3));
        this.binding.getStopButton().setVisibility(View.VISIBLE);
        // Newer layout only: the boxes start from the agreement flags kept by binding,
        // which the checked listeners update on that version.
        if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.gray_scale_text_color1));
            this.binding.getBottomView().setVisibility(View.VISIBLE);
            // These flags are applied before onPause runs, so a stored checkedItems entry
            // overrides them. For example, dataAgreed true with a stored false leaves privacy
            // unchecked.
            this.eulaItem.setChecked(this.binding.getBinding().termsAccepted);
            this.privacyItem.setChecked(this.binding.getBinding().dataAgreed);
            this.mainAutoUpdateItem.setChecked(this.binding.getBinding().diagnosticsAgreed);
        }
        onPause();
    }

    @Override
    public final void onPause() {
        // Pending is cleared on every grouped item before the restores below, so
        // UsaCheckedListener skips its checkedItems write for them.
        if (this.agreeAllLayout != null && this.agreeAllLayout.items.size() > 0 && (this.activity instanceof TermsAndConditionsActivity)) {
            Iterator it = this.agreeAllLayout.items.iterator();
            while (it.hasNext()) {
                ((OobeCheckboxItem) it.next()).pending = false;
            }
        }
        this.activity.findViewById(ViewIds.layout_end_user_license_agreement_and_privacy_notice).setVisibility(View.GONE);
        UsaClickListener usaClickListener = new UsaClickListener(this, 4);
        // The literal "%1$s" and "%2$s" arguments bring those markers back in their template
        // positions, and the app name fills the second position. The index 4 listener handles the
        // link and, if enabled, taps on the whole view.
        VelreViaController velreViaController = new VelreViaController(String.format(this.activity.getString(StringRes.see_permission_for_app_name_and_how_they_re_used), "%1$s", this.activity.getString(StringRes.app_name), "%2$s"), 1);
        velreViaController.setClickListener(0, usaClickListener);
        SpannableString spannableString = (SpannableString) velreViaController.spannable;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) spannableString);
        this.secondDescriptionView.setText(spannableStringBuilder);
        TextView textView = this.secondDescriptionView;
        textView.setOnClickListener(!DeviceFeatures.isDescriptionLinkEnabled() ? null : usaClickListener);
        this.eulaItem.updateView();
        this.privacyItem.updateView();
        this.mainAutoUpdateItem.updateView();
        Log.i("Paran_TermsAndConditionsActivityImplUsa", "updateCheckBox()");
        // Restore the checked states saved for each item
        if (this.agreeAllLayout != null && this.agreeAllLayout.items.size() > 0 && (this.activity instanceof TermsAndConditionsActivity)) {
            for (OobeCheckboxItem item : this.agreeAllLayout.items) {
                // Only stored entries, matched by item text, are applied, and each is cast to
                // Boolean. Rows without an entry keep their current state.
                if (this.binding.getBinding().checkedItems.get(item.text) != null) {
                    Log.i("Paran_TermsAndConditionsActivityImplUsa", item.text + ": " + this.binding.getBinding().checkedItems.get(item.text));
                    item.setChecked((Boolean) this.binding.getBinding().checkedItems.get(item.text));
                }
            }
        }
        updateAllCheckboxState();
        updateContinueButton();
    }

    /**
     * Builds the dialog but does not show it. str is the title, str2 the message, str3 the
     * negative label and str4 the positive label. The positive button is wired to
     * DialogClickListener with 4 and this step, and the negative to DialogButtonListener with 6.
     */
    public final SelraNorDialog createStopDialog(String str, String str2, String str3, String str4) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = str;
        params.message = str2;
        builder.setPositiveButton(str4, new DialogClickListener(4, this));
        builder.setNegativeButton(str3, new DialogButtonListener(6));
        return builder.create();
    }

    public final void updateContinueButton() {
        Log.i("Paran_TermsAndConditionsActivityImplUsa", "updateContinueButton()");
        // On the older layout the button reads Agree and is enabled only with both required boxes
        // checked, for example license checked and privacy unchecked gives a disabled, unselected
        // button.
        if (!DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            this.binding.getContinueButton().setText(StringRes.agree);
            this.binding.getContinueButton().setEnabled(this.eulaItem.checkbox.isChecked() && this.privacyItem.checkbox.isChecked());
            if (this.eulaItem.checkbox.isChecked() && this.privacyItem.checkbox.isChecked()) {
                this.binding.getContinueButton().setBackground(this.activity.getDrawable(DrawableIds.background_button_in_equalizer_select));
                this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.color_white));
                return;
            } else {
                this.binding.getContinueButton().setBackground(this.activity.getDrawable(DrawableIds.background_button_in_equalizer_unselect));
                this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.basic_title_sub_text_color));
                return;
            }
        }
        // On the newer layout the button stays More, with its enabled state untouched, until
        // scrolled to the end. After that the both-required rule sets the enabled state, and only
        // the text color changes.
        if (this.binding.isScrolledToEnd()) {
            this.binding.getContinueButton().setText(StringRes.agree);
            this.binding.getContinueButton().setEnabled(this.eulaItem.checkbox.isChecked() && this.privacyItem.checkbox.isChecked());
            if (this.eulaItem.checkbox.isChecked() && this.privacyItem.checkbox.isChecked()) {
                this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.gray_scale_text_color1));
                return;
            } else {
                this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.about_galaxy_wearable_gray_button_background));
                return;
            }
        }
        this.binding.getContinueButton().setText(StringRes.more);
    }
}
