/*
 * Records checkbox changes for the three rows of UsaTermsImpl by index: 0 license, 1 privacy, and
 * any other the diagnostic row. Each branch mirrors the state into its binding flag on the newer
 * version, saves it under the item's text in checkedItems when allowed, then refreshes the
 * agree-all box and the continue button.
 */
package app.setup;

import android.util.Log;
import android.widget.CompoundButton;

import accessory.DeviceFeatures;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public final class UsaCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final UsaTermsImpl owner;

    public UsaCheckedListener(UsaTermsImpl usaTermsImpl, int i) {
        this.index = i;
        this.owner = usaTermsImpl;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        UsaTermsImpl usaTermsImpl = this.owner;
        switch (i) {
            case 0:
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    usaTermsImpl.binding.getBinding().termsAccepted = z;
                }
                // Saving needs the main terms activity and a pending item. onPause clears pending
                // on every item first, so that when its restores fire this listener, they are not
                // saved again.
                if ((usaTermsImpl.activity instanceof TermsAndConditionsActivity) && usaTermsImpl.eulaItem.pending) {
                    Log.i("Paran_TermsAndConditionsActivityImplUsa", usaTermsImpl.eulaItem.text + ": " + z);
                    usaTermsImpl.binding.getBinding().checkedItems.put(usaTermsImpl.eulaItem.text, Boolean.valueOf(z));
                }
                // This refresh runs on every change. On the older branch, or once scrolled to the
                // end, unchecking privacy disables the button at once.
                usaTermsImpl.updateAllCheckboxState();
                usaTermsImpl.updateContinueButton();
                break;
            case 1:
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    usaTermsImpl.binding.getBinding().dataAgreed = z;
                }
                if ((usaTermsImpl.activity instanceof TermsAndConditionsActivity) && usaTermsImpl.privacyItem.pending) {
                    Log.i("Paran_TermsAndConditionsActivityImplUsa", usaTermsImpl.privacyItem.text + ": " + z);
                    usaTermsImpl.binding.getBinding().checkedItems.put(usaTermsImpl.privacyItem.text, Boolean.valueOf(z));
                }
                usaTermsImpl.updateAllCheckboxState();
                usaTermsImpl.updateContinueButton();
                break;
            default:
                // Any index other than 0 and 1 lands here. UsaTermsImpl passes 2 for the
                // diagnostic row.
                if (DeviceFeatures.isOneUiVersionAtLeast(80000)) {
                    usaTermsImpl.binding.getBinding().diagnosticsAgreed = z;
                }
                if ((usaTermsImpl.activity instanceof TermsAndConditionsActivity) && usaTermsImpl.mainAutoUpdateItem.pending) {
                    Log.i("Paran_TermsAndConditionsActivityImplUsa", usaTermsImpl.mainAutoUpdateItem.text + ": " + z);
                    usaTermsImpl.binding.getBinding().checkedItems.put(usaTermsImpl.mainAutoUpdateItem.text, Boolean.valueOf(z));
                }
                usaTermsImpl.updateAllCheckboxState();
                usaTermsImpl.updateContinueButton();
                break;
        }
    }
}
