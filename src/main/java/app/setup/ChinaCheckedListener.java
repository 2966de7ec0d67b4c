/*
 * Records a checkbox change on a Chinese terms screen and then refreshes that screen. Mode 0
 * handles the age checkbox, and any other mode handles the personal-information checkbox. When the
 * version check passes, each mode stores the new value in the binding. If the item is pending on a
 * TermsAndConditionsActivity, it also records the value by title in the binding's checked-item
 * map. It then refreshes the agree-all state and the continue button.
 */
package app.setup;

import accessory.DeviceFeatures;

import android.util.Log;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public final class ChinaCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final TermsAndConditionsChinaImpl owner;

    public ChinaCheckedListener(TermsAndConditionsChinaImpl owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        TermsAndConditionsChinaImpl impl = owner;
        switch(mode) {
            case 0:
                if(DeviceFeatures.isVersionAtLeast(80000)) {
                    impl.binding.getBinding().ageChecked = isChecked;
                }

                if(impl.activity instanceof TermsAndConditionsActivity) {
                    // Only items marked pending get an entry in the map, keyed by their displayed
                    // text, so a later change to the same item overwrites the earlier value.
                    if(impl.ageCheckBox.pending) {
                        Log.i("Paran_TermsAndConditionsActivityImplChina", impl.ageCheckBox.text + ": " + isChecked);
                        impl.binding.getBinding().checkedItems.put(impl.ageCheckBox.text, isChecked);
                    }
                }

                impl.updateAllCheckboxState();
                impl.refreshContinueButton();
                break;
            default:
                if(DeviceFeatures.isVersionAtLeast(80000)) {
                    impl.binding.getBinding().personalInfoChecked = isChecked;
                }

                if(impl.activity instanceof TermsAndConditionsActivity) {
                    if(impl.personalInfoCheckBox.pending) {
                        Log.i("Paran_TermsAndConditionsActivityImplChina", impl.personalInfoCheckBox.text + ": " + isChecked);
                        impl.binding.getBinding().checkedItems.put(impl.personalInfoCheckBox.text, isChecked);
                    }
                }

                impl.updateAllCheckboxState();
                impl.refreshContinueButton();
                break;
        }

    }
}
