/*
 * Runs the global terms step. onCreate2 wraps the license, privacy and optional diagnostic rows as
 * OobeCheckboxItem objects, each with a GlobalCheckedListener and a GlobalClickListener given its
 * own index, and groups them under agreeAllLayout when it exists. onCreate2 then calls onPause,
 * which works as a refresh: it clears each item's pending flag, rebuilds the permissions
 * description, restores saved states from binding's checkedItems map, and recomputes the agree-all
 * box and the continue button. onPause and updateContinueButton read eulaItem and privacyItem, so
 * onCreate2 must run first or they hit null fields.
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
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.version.VelreViaController;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import oobe.OobeCheckboxItem;
import setupwizard.TermsViewBinding;

import java.util.Iterator;

public final class GlobalTermsImpl extends TermsStepBase {
    /**
     * These are the required rows. updateContinueButton checks only these two boxes, so the
     * optional diagnostic row never gates the button.
     */
    public OobeCheckboxItem eulaItem;
    public OobeCheckboxItem privacyItem;

    @Override
    public final int getLayoutResId() {
        // This version check, with 80000, picks the layout. The same check later decides whether
        // the stop button, the bottom view and the scroll-gated button logic are used.
        if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            return LayoutIds.layout_terms_and_conditions_oneui8x;
        } else {
            return LayoutIds.layout_terms_and_conditions;
        }
    }

    public GlobalTermsImpl(Activity activity, TermsViewBinding viewBinding) {
        super(activity, viewBinding);
    }

    @Override
    public final void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        View viewFindViewById = this.activity.findViewById(ViewIds.checkbox_item_eula);
        int i = StringRes.end_user_license_agreement;
        // Each row gets its own listener index: 0 for the license row, 1 for privacy and 2 for
        // diagnostics. The stop button gets 3 and the description link gets 4.
        GlobalCheckedListener globalCheckedListener = new GlobalCheckedListener(this, 0);
        GlobalClickListener globalClickListener = new GlobalClickListener(this, 0);
        OobeCheckboxItem oobeCheckboxItem = new OobeCheckboxItem(viewFindViewById, i, false, null, globalCheckedListener, globalClickListener);
        this.eulaItem = oobeCheckboxItem;
        OobeCheckboxItem oobeCheckboxItem2 = new OobeCheckboxItem(this.activity.findViewById(ViewIds.checkbox_item_privacy_notice), StringRes.privacy_policy, false, null, new GlobalCheckedListener(this, 1), new GlobalClickListener(this, 1));
        this.privacyItem = oobeCheckboxItem2;
        OobeCheckboxItem oobeCheckboxItem3 = new OobeCheckboxItem(this.activity.findViewById(ViewIds.checkbox_item_diagnostic_data), StringRes.sending_of_diagnostic_data_optional, false, null, new GlobalCheckedListener(this, 2), new GlobalClickListener(this, 2));
        // The optional diagnostic row goes in the inherited mainAutoUpdateItem field, not in a
        // field of this class.
        this.mainAutoUpdateItem = oobeCheckboxItem3;
        CheckBoxAllLayout checkBoxGroup = this.agreeAllLayout;
        // Items are grouped only when the base class supplies agreeAllLayout. When it is null, the
        // pending-clear and restore loops in onPause are skipped as well.
        if (checkBoxGroup != null) {
            checkBoxGroup.add(this.eulaItem);
            this.agreeAllLayout.add(this.privacyItem);
            this.agreeAllLayout.add(this.mainAutoUpdateItem);
        }
        // On the newer layout the stop button and bottom view become visible.
        // The boxes start from the agreement state held by binding.
        if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            this.binding.getStopButton().setOnClickListener(new GlobalClickListener(this, 3));
            this.binding.getStopButton().setVisibility(View.VISIBLE);
            this.binding.getContinueButton().setTextColor(this.activity.getColor(ColorResources.gray_scale_text_color1));
            this.binding.getBottomView().setVisibility(View.VISIBLE);
            // These flags are applied first. onPause, called next, then applies any checkedItems
            // entry, so a saved entry wins: termsAccepted false with a stored true for the license
            // text leaves the box checked.
            this.eulaItem.setChecked(this.binding.getBinding().termsAccepted);
            this.privacyItem.setChecked(this.binding.getBinding().dataAgreed);
            this.mainAutoUpdateItem.setChecked(this.binding.getBinding().diagnosticsAgreed);
        }
        // Runs the refresh at once, so the description, restored states and button are set as soon
        // as the rows exist.
        onPause();
    }

    @Override
    public final void onPause() {
        Log.i("Paran_TermsAndConditionsActivityImplGlobal", "refreshIsClick()");
        // Pending is cleared on every grouped item before the restores below. The loop runs only
        // with a non-null, non-empty group inside TermsAndConditionsActivity.
        if (this.agreeAllLayout != null && this.agreeAllLayout.items.size() > 0 && (this.activity instanceof TermsAndConditionsActivity)) {
            Iterator it = this.agreeAllLayout.items.iterator();
            while (it.hasNext()) {
                ((OobeCheckboxItem) it.next()).pending = false;
            }
        }
        this.activity.findViewById(ViewIds.layout_end_user_license_agreement_and_privacy_notice).setVisibility(View.GONE);
        GlobalClickListener globalClickListener = new GlobalClickListener(this, 4);
        // The first and third format arguments are the literal markers "%1$s" and "%2$s", so
        // template placeholders in those positions come out as markers again, while the app name
        // fills the second position.
        VelreViaController velreViaController = new VelreViaController(String.format(this.activity.getString(StringRes.see_permission_for_app_name_and_how_they_re_used), "%1$s", this.activity.getString(StringRes.app_name), "%2$s"), 1);
        velreViaController.setClickListener(0, globalClickListener);
        // The cast throws ClassCastException if the controller's spannable is not a
        // SpannableString. The text is then copied into a new builder, which the description view
        // receives.
        SpannableString spannableString = (SpannableString) velreViaController.spannable;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) spannableString);
        this.secondDescriptionView.setText(spannableStringBuilder);
        TextView textView = this.secondDescriptionView;
        // With description links disabled, the view's click listener is cleared to null. Otherwise
        // a tap anywhere on the text also runs the index 4 listener.
        textView.setOnClickListener(!DeviceFeatures.isDescriptionLinkEnabled() ? null : globalClickListener);
        this.eulaItem.updateView();
        this.privacyItem.updateView();
        Log.i("Paran_TermsAndConditionsActivityImplGlobal", "updateCheckBox()");
        // Restore the checked states saved for each item
        if (this.agreeAllLayout != null && this.agreeAllLayout.items.size() > 0 && (this.activity instanceof TermsAndConditionsActivity)) {
            for (OobeCheckboxItem item : this.agreeAllLayout.items) {
                // Only keys with a stored value are applied, matched by item text. A missing entry
                // leaves the box as onCreate2 set it.
                if (this.binding.getBinding().checkedItems.get(item.text) != null) {
                    Log.i("Paran_TermsAndConditionsActivityImplGlobal", item.text + ": " + this.binding.getBinding().checkedItems.get(item.text));
                    item.setChecked((Boolean) this.binding.getBinding().checkedItems.get(item.text));
                }
            }
        }
        // These run after every restore, so both the agree-all box and the button see the final
        // states.
        updateAllCheckboxState();
        updateContinueButton();
        this.mainAutoUpdateItem.updateView();
    }

    /**
     * On the older layout the button always reads Agree and is enabled only when both required
     * boxes are checked. For example, license checked and privacy unchecked gives a disabled
     * button with the unselected background and sub-text color.
     */
    public final void updateContinueButton() {
        Log.i("Paran_TermsAndConditionsActivityImplGlobal", "updateContinueButton()");
        if (!DeviceFeatures.isOneUiVersionAtLeast(80000)) {
            this.binding.getContinueButton().setEnabled(this.eulaItem.checkbox.isChecked() && this.privacyItem.checkbox.isChecked());
            this.binding.getContinueButton().setText(StringRes.agree);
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
        // On the newer layout the button shows More until binding reports it has scrolled to the
        // end, and its enabled state is left untouched. Once it has scrolled, the both-required
        // rule applies, and only the text color changes.
        if (this.binding.isScrolledToEnd()) {
            this.binding.getContinueButton().setEnabled(this.eulaItem.checkbox.isChecked() && this.privacyItem.checkbox.isChecked());
            this.binding.getContinueButton().setText(StringRes.agree);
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
