/*
 * Handles check changes on the three boxes of the global terms step: EULA, privacy and diagnostic
 * data. Under the version check, each branch mirrors the value into its own binding flag. When the
 * screen is TermsAndConditionsActivity and the item is pending, it stores the value in
 * checkedItems under the item's text. It then refreshes the agree-all box and the continue button
 * through the owner. The branches differ only in which item and which binding field they touch.
 */
package app.setup;

import android.app.Activity;
import android.util.Log;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

import accessory.DeviceFeatures;
import oobe.OobeCheckboxItem;

public final class GlobalCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 handles eulaItem and 1 handles privacyItem. Any other value handles mainAutoUpdateItem,
     * the diagnostic-data box.
     */
    public final int index;
    public final GlobalTermsImpl owner;

    public GlobalCheckedListener(GlobalTermsImpl globalTermsImpl, int i) {
        this.index = i;
        this.owner = globalTermsImpl;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                GlobalTermsImpl globalTermsImpl = this.owner;
                globalTermsImpl.getClass();
                // termsAccepted is the same binding field the GDPR step reads back into its EULA
                // box in onCreate2.
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    globalTermsImpl.binding.getBinding().termsAccepted = z;
                }
                Activity activity = globalTermsImpl.activity;
                // The value is written to checkedStates only inside TermsAndConditionsActivity and
                // only while the item is pending, so restores made with recording off
                // leave saved choices untouched.
                if (activity instanceof TermsAndConditionsActivity) {
                    OobeCheckboxItem oobeCheckboxItem = globalTermsImpl.eulaItem;
                    if (oobeCheckboxItem.pending) {
                        Log.i("Paran_TermsAndConditionsActivityImplGlobal", oobeCheckboxItem.text + ": " + z);
                        // The entry is keyed by the item's visible text; the sibling steps'
                        // onPause methods look entries up by that same text to re-check boxes.
                        globalTermsImpl.binding.getBinding().checkedItems.put(globalTermsImpl.eulaItem.text, Boolean.valueOf(z));
                    }
                }
                // Both refreshes read the boxes' current state, so they run after the record, once
                // the new value is in place.
                globalTermsImpl.updateAllCheckboxState();
                globalTermsImpl.updateContinueButton();
                return;
            case 1:
                GlobalTermsImpl globalTermsImpl2 = this.owner;
                globalTermsImpl2.getClass();
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    // dataAgreed is written only in this branch; the other two branches write
                    // termsAccepted and diagnosticsAgreed.
                    globalTermsImpl2.binding.getBinding().dataAgreed = z;
                }
                Activity activity2 = globalTermsImpl2.activity;
                if (activity2 instanceof TermsAndConditionsActivity) {
                    OobeCheckboxItem oobeCheckboxItem2 = globalTermsImpl2.privacyItem;
                    if (oobeCheckboxItem2.pending) {
                        Log.i("Paran_TermsAndConditionsActivityImplGlobal", oobeCheckboxItem2.text + ": " + z);
                        globalTermsImpl2.binding.getBinding().checkedItems.put(globalTermsImpl2.privacyItem.text, Boolean.valueOf(z));
                    }
                }
                globalTermsImpl2.updateAllCheckboxState();
                globalTermsImpl2.updateContinueButton();
                return;
            // Any index other than 0 or 1 lands here, so every such listener drives the
            // diagnostic-data box.
            default:
                GlobalTermsImpl globalTermsImpl3 = this.owner;
                globalTermsImpl3.getClass();
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    globalTermsImpl3.binding.getBinding().diagnosticsAgreed = z;
                }
                Activity activity3 = globalTermsImpl3.activity;
                if (activity3 instanceof TermsAndConditionsActivity) {
                    OobeCheckboxItem oobeCheckboxItem3 = globalTermsImpl3.mainAutoUpdateItem;
                    if (oobeCheckboxItem3.pending) {
                        Log.i("Paran_TermsAndConditionsActivityImplGlobal", oobeCheckboxItem3.text + ": " + z);
                        globalTermsImpl3.binding.getBinding().checkedItems.put(globalTermsImpl3.mainAutoUpdateItem.text, Boolean.valueOf(z));
                    }
                }
                globalTermsImpl3.updateAllCheckboxState();
                globalTermsImpl3.updateContinueButton();
                return;
        }
    }
}
