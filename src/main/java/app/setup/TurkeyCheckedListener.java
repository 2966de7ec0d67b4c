/*
 * Records checkbox changes for two rows of TermsAndConditionsGdprImpl: index 0 is its license box,
 * eulaCheckBox, and every other index is its diagnostic box, mainAutoUpdateItem. Each change may
 * set a binding flag and a checkedItems entry, then refreshes the agree-all box and
 * updateTurkeyContinueButton.
 */
package app.setup;

import android.util.Log;
import android.widget.CompoundButton;

import accessory.DeviceFeatures;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public final class TurkeyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final TermsAndConditionsGdprImpl owner;

    public TurkeyCheckedListener(TermsAndConditionsGdprImpl termsAndConditionsGdprImpl, int i) {
        this.index = i;
        this.owner = termsAndConditionsGdprImpl;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        TermsAndConditionsGdprImpl termsAndConditionsGdprImpl = this.owner;
        switch (i) {
            case 0:
                // On the newer version the flag is written on every change, pending or not. It is
                // the same termsAccepted flag that GlobalTermsImpl and UsaTermsImpl read back in
                // onCreate2.
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    termsAndConditionsGdprImpl.binding.getBinding().termsAccepted = z;
                }
                // The checkedItems entry, keyed by the item's text, is written only inside
                // TermsAndConditionsActivity while the item is pending. The terms steps' onPause
                // clears pending before restoring states.
                if ((termsAndConditionsGdprImpl.activity instanceof TermsAndConditionsActivity) && termsAndConditionsGdprImpl.eulaCheckBox.pending) {
                    Log.i("Paran_TermsAndConditionsActivityImplTurkey", termsAndConditionsGdprImpl.eulaCheckBox.text + ": " + z);
                    termsAndConditionsGdprImpl.binding.getBinding().checkedItems.put(termsAndConditionsGdprImpl.eulaCheckBox.text, Boolean.valueOf(z));
                }
                termsAndConditionsGdprImpl.updateAllCheckboxState();
                termsAndConditionsGdprImpl.updateTurkeyContinueButton();
                break;
            default:
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    termsAndConditionsGdprImpl.binding.getBinding().diagnosticsAgreed = z;
                }
                if ((termsAndConditionsGdprImpl.activity instanceof TermsAndConditionsActivity) && termsAndConditionsGdprImpl.mainAutoUpdateItem.pending) {
                    Log.i("Paran_TermsAndConditionsActivityImplTurkey", termsAndConditionsGdprImpl.mainAutoUpdateItem.text + ": " + z);
                    termsAndConditionsGdprImpl.binding.getBinding().checkedItems.put(termsAndConditionsGdprImpl.mainAutoUpdateItem.text, Boolean.valueOf(z));
                }
                termsAndConditionsGdprImpl.updateAllCheckboxState();
                termsAndConditionsGdprImpl.updateTurkeyContinueButton();
                break;
        }
    }
}
