/*
 * Runs the terms step in one of two variants picked by variantId: 0 builds the GDPR screen with
 * GdprCheckedListener and GdprClickListener, and any other value the Turkey screen with the Turkey
 * listeners. Both put a EULA box and a diagnostic-data box into the agree-all group, restore saved
 * flags on oneui8x, then call onPause. onPause rebuilds the privacy and permission links,
 * re-checks boxes from checkedItems and refreshes the continue button. The continue button needs
 * only the EULA box. GdprCheckedListener writes changes into checkedItems while an item is pending
 * and calls updateContinueButton2 after each change.
 */
package app.setup;

import setupwizard.TermsViewBinding;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.DeviceFeatures;
import oobe.CheckBoxAllLayout;
import oobe.OobeCheckboxItem;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.version.VelreViaController;

import java.util.Iterator;

public final class TermsAndConditionsGdprImpl extends TermsStepBase {
    /**
     * This is created in onCreate2. Both update methods read its checkbox, so they must not run
     * before onCreate2.
     */
    public OobeCheckboxItem eulaCheckBox;
    /**
     * 0 selects the GDPR screen and every other value the Turkey screen; the value is fixed for
     * the life of the step.
     */
    public final int variantId;

    /**
     * The binding is handed to the base class; variantId is kept for every later switch.
     */
    public TermsAndConditionsGdprImpl(Activity activity, TermsViewBinding termsViewBinding, int i) {
        super(activity, termsViewBinding);
        this.variantId = i;
    }

    @Override // app.setup.TermsStepBase
    public int getLayoutResId() {
        // Both branches return the same ids, so the layout depends only on the version check, not
        // on the variant.
        switch (this.variantId) {
            case 0:
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    return LayoutIds.layout_terms_and_conditions_oneui8x;
                }
                return LayoutIds.layout_terms_and_conditions;
            default:
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    return LayoutIds.layout_terms_and_conditions_oneui8x;
                }
                return LayoutIds.layout_terms_and_conditions;
        }
    }

    @Override // app.setup.TermsStepBase
    public void onCreate2(Bundle bundle) {
        switch (this.variantId) {
            case 0:
                // Called first in both branches, before any findViewById and before agreeAllLayout
                // is read.
                super.onCreate2(bundle);
                int i = ViewIds.checkbox_item_eula;
                Activity activity = this.activity;
                // Each row gets a checked listener and a click listener with the same index: 0 for
                // the EULA and 1 for diagnostic data, matching the branches of GdprCheckedListener
                // and GdprClickListener.
                this.eulaCheckBox = new OobeCheckboxItem(activity.findViewById(i), StringRes.end_user_license_agreement, false, null, new GdprCheckedListener(this, 0), new GdprClickListener(this, 0));
                this.mainAutoUpdateItem = new OobeCheckboxItem(activity.findViewById(ViewIds.checkbox_item_diagnostic_data), StringRes.sending_of_diagnostic_data_optional, false, null, new GdprCheckedListener(this, 1), new GdprClickListener(this, 1));
                CheckBoxAllLayout checkBoxGroup = this.agreeAllLayout;
                // Unlike the Turkey branch, this branch keeps the master item's layout title.
                if (checkBoxGroup != null) {
                    checkBoxGroup.add(this.eulaCheckBox);
                    this.agreeAllLayout.add(this.mainAutoUpdateItem);
                }
                // On oneui8x the stop button finishes the activity through GdprClickListener 2.
                // The boxes take the binding flags that GdprCheckedListener writes under the same
                // version check.
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    this.binding.getStopButton().setOnClickListener(new GdprClickListener(this, 2));
                    this.binding.getStopButton().setVisibility(View.VISIBLE);
                    this.binding.getContinueButton().setTextColor(activity.getColor(ColorResources.gray_scale_text_color1));
                    this.binding.getBottomView().setVisibility(View.VISIBLE);
                    this.eulaCheckBox.setChecked(this.binding.getBinding().termsAccepted);
                    this.mainAutoUpdateItem.setChecked(this.binding.getBinding().diagnosticsAgreed);
                }
                // onPause is the shared refresh; calling it here builds the links, applies
                // checkedItems and sets the continue button for the first time.
                onPause();
                return;
            default:
                super.onCreate2(bundle);
                int i2 = ViewIds.checkbox_item_eula;
                Activity activity2 = this.activity;
                // The Turkey rows use the i-agree wording and TurkeyCheckedListener and
                // TurkeyClickListener with the same 0 and 1 indices.
                this.eulaCheckBox = new OobeCheckboxItem(activity2.findViewById(i2), StringRes.i_agree_to_eula, false, null, new TurkeyCheckedListener(this, 0), new TurkeyClickListener(this, 0));
                this.mainAutoUpdateItem = new OobeCheckboxItem(activity2.findViewById(ViewIds.checkbox_item_diagnostic_data), StringRes.i_agree_sending_of_diagnostic_data_optional, false, null, new TurkeyCheckedListener(this, 1), new TurkeyClickListener(this, 1));
                CheckBoxAllLayout checkBoxGroup2 = this.agreeAllLayout;
                // Here the master item is retitled to the agree-all-optional text before the two
                // boxes join the group.
                if (checkBoxGroup2 != null) {
                    int i3 = StringRes.i_agree_to_all_optional;
                    OobeCheckboxItem allItem = (OobeCheckboxItem) checkBoxGroup2.masterItem;
                    String string = allItem.context.getString(i3);
                    SpannableStringBuilder title = OobeCheckboxItem.buildSpannedText(allItem.context, string);
                    allItem.titleView.setText(title);
                    this.agreeAllLayout.add(this.eulaCheckBox);
                    this.agreeAllLayout.add(this.mainAutoUpdateItem);
                }
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    // The button starts disabled on this branch. onPause below then runs
                    // updateTurkeyContinueButton, which only sets More when the text is not yet
                    // scrolled to the end, so the button stays disabled.
                    this.binding.getContinueButton().setEnabled(false);
                    this.binding.getStopButton().setOnClickListener(new TurkeyClickListener(this, 2));
                    this.binding.getStopButton().setVisibility(View.VISIBLE);
                    this.binding.getContinueButton().setTextColor(activity2.getColor(ColorResources.gray_scale_text_color1));
                    this.binding.getBottomView().setVisibility(View.VISIBLE);
                    this.eulaCheckBox.setChecked(this.binding.getBinding().termsAccepted);
                    this.mainAutoUpdateItem.setChecked(this.binding.getBinding().diagnosticsAgreed);
                }
                onPause();
                return;
        }
    }

    @Override // app.setup.TermsStepBase
    public void onPause() {
        switch (this.variantId) {
            case 0:
                // Clearing pending first keeps the restore below from writing values back
                // into checkedStates through the checked listeners.
                int size = this.agreeAllLayout == null ? 0 : this.agreeAllLayout.items.size();
                Activity activity = this.activity;
                if (size > 0 && (activity instanceof TermsAndConditionsActivity)) {
                    Iterator it = this.agreeAllLayout.items.iterator();
                    while (it.hasNext()) {
                        ((OobeCheckboxItem) it.next()).pending = false;
                    }
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // One link, index 0, goes to the privacy notice through GdprClickListener 3. The
                // builder is new on every call, so the description is replaced each time.
                VelreViaController velreViaController = new VelreViaController(activity.getString(StringRes.check_our_privacy_gdpr), 1);
                velreViaController.setLinkClickListener(0, new GdprClickListener(this, 3));
                spannableStringBuilder.append((CharSequence) velreViaController.spannable);
                this.descriptionView.setText(spannableStringBuilder);
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                // Format arguments one and three are the literal markers "%1$s" and "%2$s", so any
                // slot that takes either comes out as that marker again, and only the app name is
                // real text. Link 0 goes to GdprClickListener 4, whose default branch opens the
                // permissions page.
                VelreViaController velreViaController2 = new VelreViaController(String.format(activity.getString(StringRes.see_permission_for_app_name_and_how_they_re_used), "%1$s", activity.getString(StringRes.app_name), "%2$s"), 1);
                velreViaController2.setLinkClickListener(0, new GdprClickListener(this, 4));
                spannableStringBuilder2.append((CharSequence) velreViaController2.spannable);
                this.secondDescriptionView.setText(spannableStringBuilder2);
                this.eulaCheckBox.updateView();
                this.mainAutoUpdateItem.updateView();
                Log.i("Paran_TermsAndConditionsActivityImplGdpr", "updateCheckBox()");
                // Items with no stored entry keep their state. A stored entry is unboxed, so it
                // must be a Boolean.
                if (this.agreeAllLayout != null && this.agreeAllLayout.items.size() > 0 && (activity instanceof TermsAndConditionsActivity)) {
                    for (OobeCheckboxItem oobeCheckboxItem : this.agreeAllLayout.items) {
                        TermsViewBinding termsViewBinding = this.binding;
                        if (termsViewBinding.getBinding().checkedItems.get(oobeCheckboxItem.text) != null) {
                            Log.i("Paran_TermsAndConditionsActivityImplGdpr", oobeCheckboxItem.text + ": " + termsViewBinding.getBinding().checkedItems.get(oobeCheckboxItem.text));
                            oobeCheckboxItem.setChecked(((Boolean) termsViewBinding.getBinding().checkedItems.get(oobeCheckboxItem.text)).booleanValue());
                        }
                    }
                }
                // This final refresh runs after the restore, so the agree-all box and continue
                // button reflect restored values and also the items with no entry.
                updateAllCheckboxState();
                updateContinueButton2();
                return;
            default:
                // Same steps as the GDPR branch, but with Turkey listeners, Turkey link text and a
                // second description that can itself be clicked.
                int size2 = this.agreeAllLayout == null ? 0 : this.agreeAllLayout.items.size();
                Activity activity2 = this.activity;
                if (size2 > 0 && (activity2 instanceof TermsAndConditionsActivity)) {
                    Iterator it2 = this.agreeAllLayout.items.iterator();
                    while (it2.hasNext()) {
                        ((OobeCheckboxItem) it2.next()).pending = false;
                    }
                }
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                VelreViaController velreViaController3 = new VelreViaController(activity2.getString(StringRes.check_our_privacy_notice_turkey), 1);
                velreViaController3.setLinkClickListener(0, new TurkeyClickListener(this, 3));
                spannableStringBuilder3.append((CharSequence) velreViaController3.spannable);
                this.descriptionView.setText(spannableStringBuilder3);
                // One listener instance serves both the permission link and, when allowed, the
                // whole second description view.
                TurkeyClickListener turkeyClickListener = new TurkeyClickListener(this, 4);
                VelreViaController velreViaController4 = new VelreViaController(String.format(activity2.getString(StringRes.see_permission_for_app_name_and_how_they_re_used), "%1$s", activity2.getString(StringRes.app_name), "%2$s"), 1);
                velreViaController4.setLinkClickListener(0, turkeyClickListener);
                SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                spannableStringBuilder4.append((CharSequence) velreViaController4.spannable);
                this.secondDescriptionView.setText(spannableStringBuilder4);
                // When descriptions are not clickable, the view's listener is cleared with null
                // and only the link carries the listener.
                this.secondDescriptionView.setOnClickListener(!DeviceFeatures.isDescriptionClickable() ? null : turkeyClickListener);
                this.eulaCheckBox.updateView();
                this.mainAutoUpdateItem.updateView();
                Log.i("Paran_TermsAndConditionsActivityImplTurkey", "updateCheckBox()");
                if (this.agreeAllLayout != null && this.agreeAllLayout.items.size() > 0 && (activity2 instanceof TermsAndConditionsActivity)) {
                    for (OobeCheckboxItem oobeCheckboxItem2 : this.agreeAllLayout.items) {
                        TermsViewBinding termsViewBinding2 = this.binding;
                        if (termsViewBinding2.getBinding().checkedItems.get(oobeCheckboxItem2.text) != null) {
                            Log.i("Paran_TermsAndConditionsActivityImplTurkey", oobeCheckboxItem2.text + ": " + termsViewBinding2.getBinding().checkedItems.get(oobeCheckboxItem2.text));
                            oobeCheckboxItem2.setChecked(((Boolean) termsViewBinding2.getBinding().checkedItems.get(oobeCheckboxItem2.text)).booleanValue());
                        }
                    }
                }
                updateAllCheckboxState();
                // The Turkey rule matches updateContinueButton2; only the log tag differs.
                updateTurkeyContinueButton();
                return;
        }
    }

    /**
     * GDPR continue rule, in which only the EULA box matters. Example on oneui8x: at the end of
     * the text, with EULA checked and diagnostic data unchecked, the button reads Agree, is
     * enabled and uses the normal text color. Below oneui8x it always reads Agree, with the select
     * background and white text when the EULA box is checked.
     */
    public void updateContinueButton2() {
        Log.i("Paran_TermsAndConditionsActivityImplGdpr", "updateContinueButton()");
        // This is the same version check that picks the oneui8x layout; that layout styles the
        // button by text color instead of background.
        if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            if (this.binding.isScrolledToEnd()) {
                this.binding.getContinueButton().setText(StringRes.agree);
                // Diagnostic data never enters the rule, so declining it never blocks continue.
                this.binding.getContinueButton().setEnabled(this.eulaCheckBox.checkbox.isChecked());
                if (this.eulaCheckBox.checkbox.isChecked()) {
                    this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.gray_scale_text_color1));
                    return;
                } else {
                    this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.about_galaxy_wearable_gray_button_background));
                    return;
                }
            }
            // When the end is not reached yet, only the label changes; the enabled state and color
            // stay as the last call left them.
            this.binding.getContinueButton().setText(StringRes.more);
            return;
        }
        this.binding.getContinueButton().setText(StringRes.agree);
        this.binding.getContinueButton().setEnabled(this.eulaCheckBox.checkbox.isChecked());
        if (this.eulaCheckBox.checkbox.isChecked()) {
            this.binding.getContinueButton().setBackground(this.activity.getDrawable(DrawableIds.background_button_in_equalizer_select));
            this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.color_white));
            return;
        }
        this.binding.getContinueButton().setBackground(this.activity.getDrawable(DrawableIds.background_button_in_equalizer_unselect));
        this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.basic_title_sub_text_color));
    }

    /**
     * Called from the Turkey branch of onPause and gives the same result as updateContinueButton2
     * for the same boxes. For example, below oneui8x with the EULA box unchecked it shows Agree,
     * is disabled, and uses the unselect background and sub-text color.
     */
    public void updateTurkeyContinueButton() {
        Log.i("Paran_TermsAndConditionsActivityImplTurkey", "updateContinueButton()");
        if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            if (this.binding.isScrolledToEnd()) {
                this.binding.getContinueButton().setText(StringRes.agree);
                this.binding.getContinueButton().setEnabled(this.eulaCheckBox.checkbox.isChecked());
                if (this.eulaCheckBox.checkbox.isChecked()) {
                    this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.gray_scale_text_color1));
                    return;
                } else {
                    this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.about_galaxy_wearable_gray_button_background));
                    return;
                }
            }
            this.binding.getContinueButton().setText(StringRes.more);
            return;
        }
        this.binding.getContinueButton().setText(StringRes.agree);
        this.binding.getContinueButton().setEnabled(this.eulaCheckBox.checkbox.isChecked());
        if (this.eulaCheckBox.checkbox.isChecked()) {
            this.binding.getContinueButton().setBackground(this.activity.getDrawable(DrawableIds.background_button_in_equalizer_select));
            this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.color_white));
            return;
        }
        this.binding.getContinueButton().setBackground(this.activity.getDrawable(DrawableIds.background_button_in_equalizer_unselect));
        this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.basic_title_sub_text_color));
    }
}
