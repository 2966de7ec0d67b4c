/*
 * Reacts to a change in one of the two update checkboxes on a terms step. Mode 0 serves
 * gwUpdateItem and any other mode serves autoUpdateItem, matching how TermsStepBase attaches them.
 * Each mode stores the value in the binding when the version check passes, and records it in the
 * checked-item map when the item is pending. It then queues an analytics task and refreshes the
 * agree-all checkbox.
 */
package app.setup;

import accessory.DeviceFeatures;

import android.app.Activity;
import android.util.Log;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final TermsStepBase owner;

    public TermsCheckedListener(TermsStepBase outer, int mode) {
        this.mode = mode;
        this.owner = outer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        switch(mode) {
            case 0:
                {
                    TermsStepBase base = owner;
                    if(DeviceFeatures.isVersionAtLeast(80000)) {
                        base.binding.getBinding().autoUpdateDefault = isChecked;
                    }

                    if(base.activity instanceof TermsAndConditionsActivity) {
                        if(base.gwUpdateItem.pending) {
                            Log.i("Paran_TermsAndConditionsActivityImplAbstract", base.gwUpdateItem.text + ": " + isChecked);
                            base.binding.getBinding().checkedItems.put(base.gwUpdateItem.text, isChecked);
                        }
                    }

                    // The task is only queued here and sends its event when the step continues.
                    // Every toggle adds one task, so checking, unchecking and checking again sends
                    // three events in that order.
                    TermsStepBase.pendingActions.add(new UsageReportTask(1, isChecked));
                    base.updateAllCheckboxState();
                    break;
                }
            default:
                {
                    TermsStepBase base = owner;
                    String title = base.autoUpdateItem.text;
                    Activity activity = base.activity;
                    Log.i("Paran_TermsAndConditionsActivityImplAbstract", title + "on change: " + isChecked + " " + activity);
                    if(DeviceFeatures.isVersionAtLeast(80000)) {
                        base.binding.getBinding().autoUpdateEnabled = isChecked;
                    }

                    if(activity instanceof TermsAndConditionsActivity) {
                        if(base.autoUpdateItem.pending) {
                            Log.i("Paran_TermsAndConditionsActivityImplAbstract", base.autoUpdateItem.text + ": " + isChecked);
                            base.binding.getBinding().checkedItems.put(base.autoUpdateItem.text, isChecked);
                        }
                    }

                    // This branch queues UsageReportTask mode 0, which sends event 5311. The
                    // gwUpdateItem branch above queues mode 1, which sends event 5312.
                    TermsStepBase.pendingActions.add(new UsageReportTask(0, isChecked));
                    base.updateAllCheckboxState();
                    break;
                }
        }

    }
}
