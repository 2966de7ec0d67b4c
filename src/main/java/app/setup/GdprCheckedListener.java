/*
 * Reacts to the two checkboxes of the GDPR terms step: the EULA box and the diagnostic-data box.
 * Each change may first mirror the value into a flag on the shared binding. When the screen is
 * TermsAndConditionsActivity and the item is pending, the value is then stored in checkedItems
 * under the item's text. Last, the owner recomputes the agree-all box and the continue button. The
 * owner's onPause clears pending before it restores saved values.
 */
package app.setup;

import android.app.Activity;
import android.util.Log;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.DeviceFeatures;
import oobe.OobeCheckboxItem;

public final class GdprCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Branch selector: 0 handles the EULA box. Every other value, including the 1 the owner
     * passes, handles the diagnostic-data box held in mainAutoUpdateItem.
     */
    public final int index;
    public final TermsAndConditionsGdprImpl owner;

    public GdprCheckedListener(TermsAndConditionsGdprImpl termsAndConditionsGdprImpl, int i) {
        this.index = i;
        this.owner = termsAndConditionsGdprImpl;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                TermsAndConditionsGdprImpl termsAndConditionsGdprImpl = this.owner;
                termsAndConditionsGdprImpl.getClass();
                // This is the same version check that picks the oneui8x layout. Only then is the
                // flag kept on the binding, where the owner's onCreate2 reads it back to re-check
                // the box.
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    termsAndConditionsGdprImpl.binding.getBinding().termsAccepted = z;
                }
                Activity activity = termsAndConditionsGdprImpl.activity;
                // The value is stored in checkedStates only inside TermsAndConditionsActivity and
                // only while the item is pending, so restores made by onPause do not overwrite
                // saved choices.
                if (activity instanceof TermsAndConditionsActivity) {
                    OobeCheckboxItem oobeCheckboxItem = termsAndConditionsGdprImpl.eulaCheckBox;
                    if (oobeCheckboxItem.pending) {
                        Log.i("Paran_TermsAndConditionsActivityImplGdpr", oobeCheckboxItem.text + ": " + z);
                        termsAndConditionsGdprImpl.binding.getBinding().checkedItems.put(termsAndConditionsGdprImpl.eulaCheckBox.text, Boolean.valueOf(z));
                    }
                }
                // These run after the record so the agree-all box and the continue button see the
                // new state. The continue button needs only the EULA box to be checked.
                termsAndConditionsGdprImpl.updateAllCheckboxState();
                termsAndConditionsGdprImpl.updateContinueButton2();
                return;
            default:
                TermsAndConditionsGdprImpl termsAndConditionsGdprImpl2 = this.owner;
                termsAndConditionsGdprImpl2.getClass();
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    termsAndConditionsGdprImpl2.binding.getBinding().diagnosticsAgreed = z;
                }
                Activity activity2 = termsAndConditionsGdprImpl2.activity;
                if (activity2 instanceof TermsAndConditionsActivity) {
                    OobeCheckboxItem oobeCheckboxItem2 = termsAndConditionsGdprImpl2.mainAutoUpdateItem;
                    if (oobeCheckboxItem2.pending) {
                        Log.i("Paran_TermsAndConditionsActivityImplGdpr", oobeCheckboxItem2.text + ": " + z);
                        termsAndConditionsGdprImpl2.binding.getBinding().checkedItems.put(termsAndConditionsGdprImpl2.mainAutoUpdateItem.text, Boolean.valueOf(z));
                    }
                }
                termsAndConditionsGdprImpl2.updateAllCheckboxState();
                termsAndConditionsGdprImpl2.updateContinueButton2();
                return;
        }
    }
}
