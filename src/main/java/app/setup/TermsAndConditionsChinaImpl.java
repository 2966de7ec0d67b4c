/*
 * Drives the China variant of the terms step: an age box and a personal-information box grouped
 * under an agree-all box, plus a stop button and a continue button. The continue button's label,
 * enabled state and look follow the boxes. onCreate2 builds the items, restores saved flags on
 * oneui8x and then calls onPause. onPause rebuilds the description links, requests the age through
 * RequestQueueProvider and re-checks boxes from checkedItems. onContinue applies the auto-update
 * state and, below oneui8x, opens the personal-information screen; refreshContinueButton holds the
 * agree rule, which depends on showAllCheckboxes.
 */
package app.setup;

import setupwizard.DialogClickListener;
import setupwizard.TermsViewBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.termsandconditions.UsePersonalInformationForActivity;

import accessory.DeviceFeatures;
import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;
import app.clicklisteners.DialogButtonListener;
import oobe.CheckBoxAllLayout;
import app.dashboard.DashboardHelper;
import dialog.AlertDialogBuilder;
import app.holder.MultiTypeHolder;
import app.galteto.log.AppLog;
import oobe.OobeCheckboxItem;
import app.params.RequestQueueProvider;
import app.resources.AnimationResources;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.version.VelreViaController;

import java.util.Iterator;

public final class TermsAndConditionsChinaImpl extends TermsStepBase {
    public SelraNorDialog popupDialog;
    public OobeCheckboxItem ageCheckBox;
    public OobeCheckboxItem personalInfoCheckBox;
    public MultiTypeHolder optionalBinder;
    /**
     * When true, refreshContinueButton requires both the age box and the personal-information box;
     * when false, only the personal-information box.
     */
    public boolean showAllCheckboxes;

    public TermsAndConditionsChinaImpl(Activity activity, TermsViewBinding termsViewBinding) {
        super(activity, termsViewBinding);
    }

    @Override // app.setup.TermsStepBase
    public void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        int i = ViewIds.checkbox_item_at_least_14;
        Activity activity = this.activity;
        // The age box gets no click listener. The personal-information row gets
        // ChinaDialogClickListener 0 as its click handler.
        this.ageCheckBox = new OobeCheckboxItem(activity.findViewById(i), StringRes.i_am_at_least_14_years_old, false, null, new ChinaCheckedListener(this, 0), null);
        int i2 = ViewIds.checkbox_item_personal_info;
        int i3 = StringRes.collection_and_use_of_personal_information;
        this.personalInfoCheckBox = new OobeCheckboxItem(activity.findViewById(i2), i3, false, null, new ChinaCheckedListener(this, 1), new ChinaDialogClickListener(this, 0));
        // The group is optional in the layout. When present, its master item is retitled to the
        // agree-all-optional text and both boxes join it, which is what lets onPause walk them.
        CheckBoxAllLayout checkBoxGroup = this.agreeAllLayout;
        if (checkBoxGroup != null) {
            int i4 = StringRes.i_agree_to_all_optional;
            OobeCheckboxItem allItem = (OobeCheckboxItem) checkBoxGroup.masterItem;
            String string = allItem.context.getString(i4);
            SpannableStringBuilder title = OobeCheckboxItem.buildSpannedText(allItem.context, string);
            allItem.titleView.setText(title);
            this.agreeAllLayout.add(this.ageCheckBox);
            this.agreeAllLayout.add(this.personalInfoCheckBox);
        }
        TermsViewBinding termsViewBinding = this.binding;
        // Unlike the GDPR variant, this step shows and wires the stop button on every version.
        termsViewBinding.getStopButton().setVisibility(View.VISIBLE);
        termsViewBinding.getStopButton().setOnClickListener(new ChinaDialogClickListener(this, 1));
        if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            termsViewBinding.getContinueButton().setTextColor(activity.getColor(ColorResources.gray_scale_text_color1));
            termsViewBinding.getBottomView().setVisibility(View.VISIBLE);
            // This restores the boxes from the binding flags before onPause applies any
            // checkedItems entries, so stored entries win when both exist.
            this.ageCheckBox.setChecked(binding.getBinding().ageChecked);
            this.personalInfoCheckBox.setChecked(binding.getBinding().personalInfoChecked);
        }
        // onPause doubles as the shared refresh: calling it here builds the description text and
        // runs the first checkedItems restore.
        onPause();
    }

    @Override // app.setup.TermsStepBase
    public int getLayoutResId() {
        return DeviceFeatures.isOneUiVersionAtLeast(80000) ? LayoutIds.layout_terms_and_conditions_china_oneui8x : LayoutIds.layout_terms_and_conditions_china;
    }

    /**
     * Rebuilds the description links, requests the account age and re-syncs the boxes from
     * checkedStates. pending is cleared first so that setChecked during the restore is not
     * stored again as a user choice.
     */
    @Override // app.setup.TermsStepBase
    public void onPause() {
        // This is zero when the group is missing, which skips both the pending reset and the
        // restore loop below.
        int size = this.agreeAllLayout != null ? this.agreeAllLayout.items.size() : 0;
        Activity activity = this.activity;
        if (size > 0 && (activity instanceof TermsAndConditionsActivity)) {
            Iterator it = this.agreeAllLayout.items.iterator();
            while (it.hasNext()) {
                ((OobeCheckboxItem) it.next()).pending = false;
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The count argument matches the links wired next: two links, indices 0 and 1, each with
        // its own ChinaDialogClickListener.
        VelreViaController agreeDescription = new VelreViaController(activity.getString(StringRes.to_continue_agree_to_china), 2);
        agreeDescription.setLinkClickListener(0, new ChinaDialogClickListener(this, 2));
        agreeDescription.setLinkClickListener(1, new ChinaDialogClickListener(this, 3));
        // Format arguments one and three are the literal markers "%1$s" and "%2$s", so any slot
        // that takes either comes out as that marker again. Only the second argument, the app
        // name, is real text, and the result carries one link, index 0.
        VelreViaController permissionDescription = new VelreViaController(String.format(activity.getString(StringRes.see_permission_for_app_name_and_how_they_re_used), "%1$s", activity.getString(StringRes.app_name), "%2$s"), 1);
        permissionDescription.setLinkClickListener(0, new ChinaDialogClickListener(this, 4));
        // Blank lines separate the agree text from the permission text. The builder is new on
        // every call, so the whole description is replaced.
        spannableStringBuilder.append("\n").append((CharSequence) agreeDescription.spannable).append("\n\n").append((CharSequence) permissionDescription.spannable).append("\n");
        this.descriptionView.setText(spannableStringBuilder);
        this.ageCheckBox.updateView();
        AppLog.logDebug("Paran_TermsAndConditionsActivityImplChina", "getAgeToUpdateCheckBoxItemAtLeast14");
        // The age request runs only when the network type is not negative and an account is signed
        // in; otherwise only a log line is written.
        if (DeviceFeatures.getNetworkType() < 0 || !DashboardHelper.isSignedIn2(Application.instance)) {
            AppLog.logDebug("Paran_TermsAndConditionsActivityImplChina", "No network connection");
        } else {
            // The result goes to AgeCheckHandler 0, which holds this step; nothing in this method
            // waits for it.
            RequestQueueProvider.requestAge(Application.instance, "", new AgeCheckHandler(0, this));
        }
        this.personalInfoCheckBox.updateView();
        Log.i("Paran_TermsAndConditionsActivityImplChina", "updateCheckBox()");
        // Items without a stored entry keep their current state. A stored entry is unboxed, so it
        // must be a Boolean.
        if (this.agreeAllLayout != null && this.agreeAllLayout.items.size() > 0 && (activity instanceof TermsAndConditionsActivity)) {
            for (OobeCheckboxItem oobeCheckboxItem : this.agreeAllLayout.items) {
                TermsViewBinding termsViewBinding = this.binding;
                if (termsViewBinding.getBinding().checkedItems.get(oobeCheckboxItem.text) != null) {
                    Log.i("Paran_TermsAndConditionsActivityImplChina", oobeCheckboxItem.text + ": " + termsViewBinding.getBinding().checkedItems.get(oobeCheckboxItem.text));
                    oobeCheckboxItem.setChecked(((Boolean) termsViewBinding.getBinding().checkedItems.get(oobeCheckboxItem.text)).booleanValue());
                }
            }
        }
    }

    @Override // app.setup.TermsStepBase
    public void onContinue() {
        AppLog.logDebug("Paran_TermsAndConditionsActivityImplChina", "onClickContinue()");
        // This runs on every version; only the follow-up screen below depends on the version
        // check.
        applyAutoUpdateState();
        if (!DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            Activity activity = this.activity;
            // Request code 0 identifies the result when this screen returns to the activity.
            activity.startActivityForResult(new Intent(activity, (Class<?>) UsePersonalInformationForActivity.class), 0);
            activity.overridePendingTransition(AnimationResources.activity_fade_in, AnimationResources.activity_fade_out);
        }
    }

    /**
     * Argument order is title, message, negative label, positive label. The positive button gets
     * DialogClickListener 5 bound to this step and the negative gets DialogButtonListener 5. The
     * dialog is created but not shown here.
     */
    public final SelraNorDialog buildDialog(String str, String str2, String str3, String str4) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity);
        AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
        alertDialogParams.title = str;
        alertDialogParams.message = str2;
        alertDialogBuilder.setPositiveButton(str4, new DialogClickListener(5, this));
        alertDialogBuilder.setNegativeButton(str3, new DialogButtonListener(5));
        return alertDialogBuilder.create();
    }

    /**
     * Derives the continue button from the boxes. Example on oneui8x with showAllCheckboxes true:
     * at the end of the text, with age checked and personal information unchecked, the button
     * reads Agree, is disabled and has gray text. Below oneui8x it always reads Agree, and a
     * select or unselect background marks the state.
     */
    public final void refreshContinueButton() {
        TermsViewBinding termsViewBinding = this.binding;
        // Nothing is done when the layout has no continue button.
        if (termsViewBinding.getContinueButton() != null) {
            boolean z = this.showAllCheckboxes;
            Activity activity = this.activity;
            if (z) {
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    if (termsViewBinding.isScrolledToEnd()) {
                        termsViewBinding.getContinueButton().setText(StringRes.agree);
                        termsViewBinding.getContinueButton().setEnabled(this.ageCheckBox.checkbox.isChecked() && this.personalInfoCheckBox.checkbox.isChecked());
                        if (this.ageCheckBox.checkbox.isChecked() && this.personalInfoCheckBox.checkbox.isChecked()) {
                            termsViewBinding.getContinueButton().setTextColor(activity.getColor(ColorResources.gray_scale_text_color1));
                        } else {
                            termsViewBinding.getContinueButton().setTextColor(activity.getColor(ColorResources.about_galaxy_wearable_gray_button_background));
                        }
                    } else {
                        // Before the end of the text is reached, the button only shows More; its
                        // enabled state and color stay as the last call left them.
                        termsViewBinding.getContinueButton().setText(StringRes.more);
                    }
                } else {
                    termsViewBinding.getContinueButton().setText(StringRes.agree);
                    termsViewBinding.getContinueButton().setEnabled(this.ageCheckBox.checkbox.isChecked() && this.personalInfoCheckBox.checkbox.isChecked());
                    if (this.ageCheckBox.checkbox.isChecked() && this.personalInfoCheckBox.checkbox.isChecked()) {
                        termsViewBinding.getContinueButton().setBackground(activity.getDrawable(DrawableIds.background_button_in_equalizer_select));
                    } else {
                        termsViewBinding.getContinueButton().setBackground(activity.getDrawable(DrawableIds.background_button_in_equalizer_unselect));
                    }
                }
            } else if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                if (termsViewBinding.isScrolledToEnd()) {
                    termsViewBinding.getContinueButton().setText(StringRes.agree);
                    // Without the full set of boxes, the age box is ignored and personal
                    // information alone decides.
                    termsViewBinding.getContinueButton().setEnabled(this.personalInfoCheckBox.checkbox.isChecked());
                    if (this.personalInfoCheckBox.checkbox.isChecked()) {
                        termsViewBinding.getContinueButton().setTextColor(activity.getColor(ColorResources.gray_scale_text_color1));
                    } else {
                        termsViewBinding.getContinueButton().setTextColor(activity.getColor(ColorResources.about_galaxy_wearable_gray_button_background));
                    }
                } else {
                    termsViewBinding.getContinueButton().setText(StringRes.more);
                }
            } else {
                termsViewBinding.getContinueButton().setText(StringRes.agree);
                termsViewBinding.getContinueButton().setEnabled(this.personalInfoCheckBox.checkbox.isChecked());
                if (this.personalInfoCheckBox.checkbox.isChecked()) {
                    termsViewBinding.getContinueButton().setBackground(activity.getDrawable(DrawableIds.background_button_in_equalizer_select));
                    termsViewBinding.getContinueButton().setTextColor(activity.getColor(ColorResources.color_white));
                } else {
                    termsViewBinding.getContinueButton().setBackground(activity.getDrawable(DrawableIds.background_button_in_equalizer_unselect));
                    termsViewBinding.getContinueButton().setTextColor(activity.getColor(ColorResources.basic_title_sub_text_color));
                }
            }
        }
    }
}
